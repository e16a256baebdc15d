/*
 * Tests the launcher: drawer links, the buttons that open the DVD and USB screens, one-time mobile
 * ads start-up, consent deciding the native ad request, native ad display and cleanup, and back.
 * Consent, the queued native ads and the ads settings singleton are static, so each test resets
 * them first. Start-up and native ad results are read back from log lines tagged MainLayout.
 */
package com.alriza.windows;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.launcher.update.NativeAdBinder;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAd;
import consent.ConsentInfo;
import java.time.Duration;
import listeners.IndexedListener;
import mobileads.SettingsManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import usb_bootable.ActivityUSB;
import consentmanager.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The web store page opened when no app handles the market link.
     */
    private static final String WEB = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
    /**
     * Native ad views with the rating bar last; indices 0 to 5 are checked as text and 1 to 6 for
     * visibility.
     */
    private static final int[] ids = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price,
        R.id.ad_store, R.id.ad_advertiser, R.id.ad_stars};

    @Before
    public void reset() {
        ConsentManager.instance = null;
        NativeAd.queued.clear();
        // Marks mobile ads as not started and drops waiting listeners, so each test starts ads
        // afresh.
        SettingsManager s = SettingsManager.getInstance();
        s.initialized = false;
        s.initializing = false;
        s.listeners.clear();
    }

    private static LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    /**
     * Steps the drawer's scroller and the looper twenty times at 50 ms, so an open or close slide
     * runs to its end.
     */
    private static void slide(DrawerLayout d) {
        for (int i = 0; i < 20; i++) {
            d.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Counts log lines under the MainLayout tag that start with prefix.
     */
    private static long logs(String prefix) {
        return ShadowLog.getLogsForTag("MainLayout").stream().filter(l -> l.msg.startsWith(prefix)).count();
    }

    /**
     * Takes the next started activity, checks it is a view intent and returns its data; with none
     * started it throws NullPointerException.
     */
    private static String opened(ShadowActivity sa) {
        Intent i = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void drawerOpensAndItsItemsOpenLinks() {
        LauncherActivity a = start();
        DrawerLayout d = a.binding.drawerLayout;
        // The menu icon opens the drawer, but isDrawerOpen is only true once the slide finishes.
        a.binding.menuIcon.performClick();
        slide(d);
        assertTrue(d.isDrawerOpen(GravityCompat.START));
        Menu m = a.binding.navigationView.getMenu();
        ShadowActivity sa = shadowOf(a);
        // Share opens the app's store page by market URI and closes the drawer.
        m.performIdentifierAction(R.id.share, 0);
        assertEquals("market://details?id=com.alriza.windows", opened(sa));
        slide(d);
        assertFalse(d.isDrawerOpen(GravityCompat.START));
        m.performIdentifierAction(R.id.more_apps, 0);
        assertEquals("market://developer?id=ExampleDeveloper", opened(sa));
        m.performIdentifierAction(R.id.help, 0);
        assertEquals("https://github.com/example-dev/example-repo/blob/master/README.md", opened(sa));

        // nothing handles market: nor the help link; only the web store page resolves
        shadowOf(a.getApplication()).checkActivities(true);
        // With activity checks on, only intents that something resolves are started; a single
        // resolver is registered, for the web store page.
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), ri);
        // With no market handler, more apps falls back to the web page, while share and help start
        // nothing.
        m.performIdentifierAction(R.id.more_apps, 0);
        assertEquals(WEB, opened(sa));
        m.performIdentifierAction(R.id.share, 0);
        m.performIdentifierAction(R.id.help, 0);
        assertNull(sa.getNextStartedActivity());
    }

    @Test
    public void buttonsOpenDvdAndUsbScreens() {
        LauncherActivity a = start();
        ShadowActivity sa = shadowOf(a);
        // The primary button opens the DVD screen and the secondary the USB screen; onClick with
        // the menu icon starts nothing.
        a.binding.primaryButton.performClick();
        assertEquals(ActivityDVD.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        a.binding.secondaryButton.performClick();
        assertEquals(ActivityUSB.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        a.onClick(a.binding.menuIcon);
        assertNull(sa.getNextStartedActivity());
    }

    @Test
    public void mobileAdsInitialiseOnceAndQueueWhileInitialising() {
        // The first launcher starts mobile ads and logs the adapter states once; the second finds
        // them started and adds no listener.
        SettingsManager s = SettingsManager.getInstance();
        start();
        assertTrue(s.initialized);
        assertFalse(s.initializing);
        assertEquals(1, logs("init status"));
        start();
        assertEquals(1, logs("init status"));
        assertTrue(s.listeners.isEmpty());

        // While a start is marked in progress, a new launcher queues its listener instead of
        // starting again, and nothing new is logged.
        s.initialized = false;
        s.initializing = true;
        start();
        assertEquals(1, s.listeners.size());
        assertEquals(1, logs("init status"));
    }

    @Test
    public void consentDecidesTheNativeAdRequest() {
        // On start the consent request has begun, the stored privacy options read NOT_REQUIRED,
        // and the native ad has been requested.
        LauncherActivity a = start();
        ConsentInfo ci = a.consentManager.consentInformation;
        assertTrue(ci.requestStarted);
        assertEquals("NOT_REQUIRED", ci.preferences.getString(ConsentInfo.PRIVACY_OPTIONS, null));
        assertTrue(a.adRequested.get());

        a.adRequested.set(false);
        NativeAd ad = new NativeAd();
        NativeAd.queued.add(ad);
        // Kind 18 with a NativeAdBinder as target: a failed consent update still completes
        // gathering, which requests an ad and binds the queued one.
        new IndexedListener(18, new NativeAdBinder(a)).onConsentInfoUpdateFailure("offline");
        assertTrue(a.adRequested.get());
        assertSame(ad, a.nativeAd);

        // REQUIRED completes without error, while an unknown value such as LATER throws
        // IllegalArgumentException.
        ci.preferences.edit().putString(ConsentInfo.PRIVACY_OPTIONS, "REQUIRED").commit();
        new NativeAdBinder(a).consentGatheringComplete();
        ci.preferences.edit().putString(ConsentInfo.PRIVACY_OPTIONS, "LATER").commit();
        assertThrows(IllegalArgumentException.class, () -> new NativeAdBinder(a).consentGatheringComplete());
    }

    @Test
    public void nativeAdIsShownReplacedAndDestroyed() {
        // With nothing queued, the load logs "native code =  3" once.
        start();
        assertEquals(1, logs("native code =  3"));

        NativeAd ad = new NativeAd();
        ad.headline = "Head";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.price = "Free";
        ad.store = "Play";
        ad.advertiser = "Acme";
        ad.starRating = 4.5;
        ColorDrawable icon = new ColorDrawable();
        ad.iconImage = new NativeAd.Image(icon);
        NativeAd.queued.add(ad);
        // A launcher set up with an ad queued shows it as one card in the ad container, with every
        // text, the 4.5 rating and the icon filled in.
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity a = c.get();
        assertEquals(1, a.binding.adContainer.getChildCount());
        CardView card = (CardView) a.binding.adContainer.getChildAt(0);
        assertSame(ad, ((NativeAdView) card.findViewById(R.id.native_ad_view)).nativeAd);
        String[] texts = {"Head", "Body", "Install", "Free", "Play", "Acme"};
        for (int i = 0; i < 6; i++) {
            assertEquals(texts[i], ((TextView) card.findViewById(ids[i])).getText().toString());
        }
        assertEquals(4.5f, ((RatingBar) card.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertSame(icon, ((android.widget.ImageView) card.findViewById(R.id.ad_app_icon)).getDrawable());

        NativeAd bare = new NativeAd();
        // A new ad destroys the previous one and replaces the card; with no fields set, its
        // optional views are hidden, the icon as GONE and the rest INVISIBLE.
        new NativeAdBinder(a).onNativeAdLoaded(bare);
        assertTrue(ad.destroyed);
        assertEquals(1, a.binding.adContainer.getChildCount());
        View card2 = a.binding.adContainer.getChildAt(0);
        for (int i = 1; i < 7; i++) {
            assertEquals(View.INVISIBLE, card2.findViewById(ids[i]).getVisibility());
        }
        assertEquals(View.GONE, card2.findViewById(R.id.ad_app_icon).getVisibility());

        NativeAd later = new NativeAd();
        NativeAd.queued.add(later);
        // A further loadNativeAd call leaves the queued ad untaken.
        a.loadNativeAd();
        assertSame(later, NativeAd.queued.peek());

        // Destroying the activity destroys its held ad; an ad arriving afterwards is destroyed at
        // once and never replaces the held one.
        c.destroy();
        assertTrue(bare.destroyed);
        new NativeAdBinder(a).onNativeAdLoaded(later);
        assertTrue(later.destroyed);
        assertSame(bare, a.nativeAd);
    }

    @Test
    public void backFinishesTheLauncher() {
        LauncherActivity a = start();
        // Back finishes the launcher directly, with no interstitial step.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }
}
