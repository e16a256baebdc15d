/*
 * Runs the DVD screen under Robolectric on a very tall screen and checks its tabs and pages,
 * options menu, list editing, and the interstitial and banner ads. The interstitial manager and
 * the ad queues are static, so each test resets them first; a queued ad is what the next load
 * hands back. start builds the screen, and settle then waits for image loading before anything is
 * read.
 */
package com.alriza.windows;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;
import adclient.FullScreenContentCallbackWrapper;
import ads.AdError;
import ads.AdView;
import ads.FullScreenContentCallback;
import app.launcher.update.AdDismissCallback;
import app.launcher.update.InterstitialAdManager;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import interstitial.InterstitialAd;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import ui.TitledPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every row on screen
public class ActivityDVDTest {
    @Before
    public void reset() {
        // Clears the loading flag, the held ad, its callback and both queues, so one test's ad is
        // never shown in the next.
        InterstitialAdManager.loading.set(false);
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.callback = null;
        InterstitialAd.queued.clear();
        AdView.queued.clear();
    }

    static ActivityDVD start() throws Exception {
        ActivityDVD a = Robolectric.buildActivity(ActivityDVD.class).setup().get();
        settle();
        return a;
    }

    static void settle() throws Exception { // Glide decodes on its own threads
        // Ten rounds of 50 ms looper time plus 50 ms real sleep, about half a second each, let
        // background decodes finish and post their results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Finds the page whose app Fragment has the given position argument; a page the pager has not
     * created raises AssertionError.
     */
    static RecyclerView page(ActivityDVD a, int p) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof Fragment && f.getArguments().getInt("position") == p) return (RecyclerView) f.getView();
        throw new AssertionError("no page " + p);
    }

    /**
     * Assumes the row is laid out; an off-screen row has no holder and throws
     * NullPointerException, which the tall screen prevents.
     */
    static View row(RecyclerView rv, int i) { return rv.findViewHolderForAdapterPosition(i).itemView; }

    static String text(View row, int id) { return ((TextView) row.findViewById(id)).getText().toString(); }

    static boolean hasImage(View row) { return ((ImageView) row.findViewById(R.id.imageview)).getDrawable() != null; }

    @Test
    public void showsTabsAndPagesOfSteps() throws Exception {
        ActivityDVD a = start();
        assertEquals("Methods CD-DVD", a.getSupportActionBar().getTitle());
        // The action bar shows the title and an up arrow.
        assertNotEquals(0, a.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        String[] labels = {"CD-DVD-Power ISO", "CD-WinISO", "DVD-WinISO", "Make a Bootable ISO Image File",
                "Burn Bootable ISO file", "Windows 8 Bootable DVD - WinISO"};
        // The tab strip's first child holds one TextView per tab, six here, in the same order as
        // the pages.
        LinearLayout tabs = (LinearLayout) a.tabStrip.getChildAt(0);
        assertEquals(6, tabs.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(labels[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            // getItem builds a fresh page whose position argument equals its index.
            Fragment f = (Fragment) ((TitledPagerAdapter) a.pager.getAdapter()).getItem(i);
            assertEquals(i, f.getArguments().getInt("position"));
        }
        // Page 0 pairs titles from t_a with definitions from a; each row shows its 1-based number,
        // the title followed by " :", the definition and an image.
        String[] t = a.getResources().getStringArray(R.array.t_a), d = a.getResources().getStringArray(R.array.a);
        RecyclerView rv = page(a, 0);
        assertEquals(t.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < t.length; i++) {
            View r = row(rv, i);
            assertEquals(String.valueOf(i + 1), text(r, R.id.position_txt));
            assertEquals(t[i] + " :", text(r, R.id.title_txt));
            assertEquals(d[i], text(r, R.id.def_txt));
            assertTrue("row " + i, hasImage(r));
        }
        a.pager.setCurrentItem(3);
        settle();
        assertEquals(3, a.tabIndex);
        // The pager keeps one page on each side by default, so selecting 3 also creates pages 2
        // and 4; on each, row 0 has no image and row 1 has one.
        for (int p = 2; p <= 4; p++) {
            assertFalse("page " + p, hasImage(row(page(a, p), 0)));
            assertTrue("page " + p, hasImage(row(page(a, p), 1)));
        }
    }

    /**
     * Depth-first search of the view tree for the first ActionMenuView, or null if there is none.
     */
    static ActionMenuView menuView(View v) {
        if (v instanceof ActionMenuView) return (ActionMenuView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ActionMenuView m = menuView(((ViewGroup) v).getChildAt(i));
            if (m != null) return m;
        }
        return null;
    }

    @Test
    public void optionsMenuHoldsTheLinksAndHelpOpensItsPage() throws Exception {
        ActivityDVD a = start();
        Menu menu = menuView(a.getWindow().getDecorView()).getMenu();
        // Three items: rate app, more apps and help; help is handled and starts a view intent for
        // its page.
        assertEquals(3, menu.size());
        assertEquals("Rate app", menu.findItem(R.id.share).getTitle().toString());
        assertEquals("More apps", menu.findItem(R.id.more_apps).getTitle().toString());
        assertTrue(menu.performIdentifierAction(R.id.help, 0));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://github.com/example-dev/example-repo/blob/master/README.md", i.getDataString());
    }

    @Test
    public void addAndDeleteItemChangeTheListAndTheRows() throws Exception {
        ActivityDVD a = start();
        RecyclerView rv = page(a, 0);
        // The adapter edits this list in place, so the test reads changes straight from it.
        ArrayList<DataObject> list = new ArrayList<>();
        list.add(new DataObject("d1", "t1"));
        list.add(new DataObject("d2", "t2"));
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(a, list, 0);
        rv.setAdapter(adapter);
        // Inserting at 1 moves t2 to index 2; the rows catch up after settle.
        adapter.addItem(new DataObject("dn", "tn"), 1);
        settle();
        assertEquals("tn", list.get(1).getTitleText());
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, rv.getChildCount());
        assertEquals("tn :", text(row(rv, 1), R.id.title_txt));
        // Deleting index 0 leaves tn first; with two items left, index 2 is out of range and
        // throws IndexOutOfBoundsException.
        adapter.deleteItem(0);
        settle();
        assertEquals(2, list.size());
        assertEquals(2, rv.getChildCount());
        assertEquals("tn :", text(row(rv, 0), R.id.title_txt));
        assertThrows(IndexOutOfBoundsException.class, () -> adapter.deleteItem(2));
    }

    @Test
    public void loadAdRetriesAfterAFailureButNotWhileLoadingOrHolding() throws Exception {
        ActivityDVD a = start(); // nothing queued: the load fails
        // The failed load clears the loading flag, so a later call can load again.
        assertFalse(InterstitialAdManager.loading.get());
        InterstitialAdImpl ad = new InterstitialAdImpl(), next = new InterstitialAdImpl();
        InterstitialAd.queued.add(ad);
        // With an ad queued, loadAd takes it and holds it as interstitialAd.
        InterstitialAdManager.loadAd(a);
        assertSame(ad, InterstitialAdManager.interstitialAd);
        InterstitialAd.queued.add(next);
        InterstitialAdManager.loadAd(a); // an ad waits
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loading.set(true);
        InterstitialAdManager.loadAd(a); // a load runs
        // Neither a held ad nor a running load let loadAd take next, so it is still at the head of
        // the queue.
        assertSame(next, InterstitialAd.queued.peek());
    }

    @Test
    public void homeShowsTheInterstitialAndItsDismissalFinishes() throws Exception {
        InterstitialAdImpl ad = new InterstitialAdImpl();
        InterstitialAd.queued.add(ad);
        ActivityDVD a = start();
        // Keeps the app's own callback, then swaps in one that only records that the ad was shown.
        FullScreenContentCallbackWrapper app = ad.adService.callback;
        boolean[] shown = {false};
        ad.adService.callback = new FullScreenContentCallbackWrapper(new FullScreenContentCallback() {
            @Override public void onAdDismissedFullScreenContent() { shown[0] = true; } // still on screen
        });
        // Home with an ad held shows it instead of finishing; finishing waits until the ad is
        // dismissed.
        assertTrue(a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(shown[0]);
        assertFalse(a.isFinishing());
        // The app's dismiss callback clears the held ad and finishes the screen.
        app.callback.onAdDismissedFullScreenContent();
        assertNull(InterstitialAdManager.interstitialAd);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backShowsTheInterstitialAndAFailedShowRefreshesTheLastResumedScreen() throws Exception {
        InterstitialAd.queued.add(new InterstitialAdImpl());
        ActivityDVD a = start();
        // Back with an ad loaded at start ends with the ad cleared and the screen finishing.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertNull(InterstitialAdManager.interstitialAd);
        assertTrue(a.isFinishing());

        // Of two screens started in order, a failed show clears the ad and finishes only the last
        // resumed one.
        ActivityDVD first = start(), last = start();
        InterstitialAdManager.interstitialAd = new InterstitialAdImpl();
        new AdDismissCallback().onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(first.isFinishing());
        assertTrue(last.isFinishing());
    }

    @Test
    public void withoutAnInterstitialHomeAndBackFinish() throws Exception {
        // With no ad held, home and back each finish at once.
        ActivityDVD home = start(), back = start();
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        back.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
        assertTrue(back.isFinishing());
    }

    @Test
    public void showsTheQueuedBannerInTheContainer() throws Exception {
        // The queued view is what the banner's load puts inside the AdView, which itself is the
        // container's first child.
        View banner = new View(RuntimeEnvironment.getApplication());
        AdView.queued.add(banner);
        ActivityDVD a = start();
        AdView adView = (AdView) a.container.getChildAt(0);
        assertSame(banner, adView.getChildAt(0));
    }
}
