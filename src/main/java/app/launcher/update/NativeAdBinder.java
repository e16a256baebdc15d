package app.launcher.update;

import G2.f_2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;

import c2.K0;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Pb;
import com.alriza.windows.LauncherActivity;
import com.google.android.material.navigation.NavigationView;

import consent.ConsentInfo;
import g2.j;
import h3.e_2;
import kotlin.jvm.internal.Intrinsics;
import l2.b_2;
import v4.ConsentManager;
import widget.LauncherViews;

/**
 * Puts a loaded native ad into the activity's ad container. a() handles consent and the options
 * menu.
 */
public final class NativeAdBinder implements e_2, b_2, NavigationView.OnNavigationItemSelectedListener {
    public final LauncherActivity activity;

    public NativeAdBinder(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer's items open the same links as ActivityDVD's menu items; the drawer then closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        LauncherActivity a = this.activity;
        switch(item.getItemId()) {
            case R.id.share:
                try {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.getPackageName())));
                }
                catch(Exception e) {
                }
                break;
            case R.id.more_apps:
                try {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper")));
                }
                catch(ActivityNotFoundException anfe) {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
                break;
            case R.id.help:
                try {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev/example-repo/blob/master/README.md")));
                }
                catch(Exception e) {
                }
                break;
        }
        a.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * If consentInformation.canRequestAds() is true, the native ad is loaded. The options menu is then invalidated
     * only when the stored privacy options status is REQUIRED. A null consent manager passes the
     * field name to Intrinsics.throwUninitializedPropertyAccessException.
     */
    public void a() {
        LauncherActivity a = this.activity;
        ConsentManager manager = a.consentManager;
        if(manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            return;
        }
        if(manager.consentInformation.canRequestAds()) {
            Log.e("consentTest", "if 1");
            a.loadNativeAd();
        }
        ConsentManager manager2 = a.consentManager;
        if(manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            return;
        }
        ConsentInfo s = manager2.consentInformation;
        boolean initialized;
        // s.requestStarted is read under s.lock. Until it is true, the stored status is not read and
        // counts as unknown.
        synchronized(s.lock) {
            initialized = s.requestStarted;
        }
        // 1 = unknown, 2 = not required, 3 = required
        int status;
        if(initialized) {
            // The stored name is matched the way Enum.valueOf would match it. Any value other than
            // UNKNOWN, NOT_REQUIRED or REQUIRED throws IllegalArgumentException.
            String string = s.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if(string == null) {
                throw new NullPointerException("Name is null");
            }
            if(!string.equals("UNKNOWN")) {
                if(string.equals("NOT_REQUIRED")) {
                    status = 2;
                }
                else {
                    if(!string.equals("REQUIRED")) {
                        throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                                .concat(string));
                    }
                    status = 3;
                }
            }
            else {
                status = 1;
            }
        }
        else {
            status = 1;
        }
        // Status 1 and 2 leave the menu untouched. Only 3 makes the activity recreate it.
        if(status == 3) {
            a.invalidateOptionsMenu();
        }
    }

    /**
     * A newly loaded ad is shown only while the activity is alive and stable. If the activity is
     * destroyed, finishing or changing configuration, the new ad gets e() and is never stored.
     */
    @Override  // h3.e_2
    public final void d(Pb pb) {
        LauncherActivity a = this.activity;
        if(!a.isDestroyed() && !a.isFinishing() && !a.isChangingConfigurations()) {
            // The previous ad gets e() before it is replaced. This keeps only the newest ad in
            // nativeAd.
            Pb pb2 = a.nativeAd;
            if(pb2 != null) {
                pb2.e();
            }
            a.nativeAd = pb;
            View root = a.getLayoutInflater().inflate(2131492893, null, false);
            boolean z = false;
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = 2131296330;
            // Every view below is required. The lookups stop at the first null, and the final
            // throw reports the id held in missingId. For example, a missing body view reports
            // 2131296332.
            TextView advertiserView = (TextView)a_2.g(root, 2131296330);
            if(advertiserView != null) {
                missingId = 2131296331;
                ImageView iconView = (ImageView)a_2.g(root, 2131296331);
                if(iconView != null) {
                    missingId = 2131296332;
                    TextView bodyView = (TextView)a_2.g(root, 2131296332);
                    if(bodyView != null) {
                        missingId = 2131296333;
                        Button callToActionButton = (Button)a_2.g(root, 2131296333);
                        if(callToActionButton != null) {
                            missingId = 2131296334;
                            TextView headlineView = (TextView)a_2.g(root, 2131296334);
                            if(headlineView != null) {
                                missingId = 2131296335;
                                MediaView mediaView = (MediaView)a_2.g(root, 2131296335);
                                if(mediaView != null) {
                                    missingId = 2131296336;
                                    TextView priceView = (TextView)a_2.g(root, 2131296336);
                                    if(priceView != null) {
                                        missingId = 2131296337;
                                        RatingBar starRatingBar = (RatingBar)a_2.g(root, 2131296337);
                                        if(starRatingBar != null) {
                                            missingId = 2131296338;
                                            TextView storeView = (TextView)a_2.g(root, 2131296338);
                                            if(storeView != null) {
                                                missingId = 2131296339;
                                                if((TextView)a_2.g(root, 2131296339) != null) {
                                                    // This lookup does not update missingId first. It is
                                                    // set just below, only when this view is missing.
                                                    NativeAdView nativeAdView = (NativeAdView)a_2.g(root, 2131296615);
                                                    if(nativeAdView != null) {
                                                        // The layout root must be a CardView, or this cast
                                                        // throws ClassCastException.
                                                        CardView cardView = (CardView)root;
                                                        // Every asset view is registered with NativeAdView
                                                        // before any is filled.
                                                        nativeAdView.setMediaView(mediaView);
                                                        nativeAdView.setHeadlineView(headlineView);
                                                        nativeAdView.setBodyView(bodyView);
                                                        nativeAdView.setCallToActionView(callToActionButton);
                                                        nativeAdView.setIconView(iconView);
                                                        nativeAdView.setPriceView(priceView);
                                                        nativeAdView.setStarRatingView(starRatingBar);
                                                        nativeAdView.setStoreView(storeView);
                                                        nativeAdView.setAdvertiserView(advertiserView);
                                                        headlineView.setText(pb.b());
                                                        K0 mediaContent = pb.h();
                                                        if(mediaContent != null) {
                                                            mediaView.setMediaContent(mediaContent);
                                                        }
                                                        // Missing text assets and the rating use INVISIBLE
                                                        // (4), so their space is kept. A missing icon uses
                                                        // GONE (8) and collapses.
                                                        if(pb.a() == null) {
                                                            bodyView.setVisibility(4);
                                                        }
                                                        else {
                                                            bodyView.setVisibility(0);
                                                            bodyView.setText(pb.a());
                                                        }
                                                        if(pb.g() == null) {
                                                            callToActionButton.setVisibility(4);
                                                        }
                                                        else {
                                                            callToActionButton.setVisibility(0);
                                                            callToActionButton.setText(pb.g());
                                                        }
                                                        if(pb.c == null) {
                                                            iconView.setVisibility(8);
                                                        }
                                                        else {
                                                            iconView.setImageDrawable(pb.c == null ? null : ((Drawable)pb.c.x));
                                                            iconView.setVisibility(0);
                                                        }
                                                        if(pb.i() == null) {
                                                            priceView.setVisibility(4);
                                                        }
                                                        else {
                                                            priceView.setVisibility(0);
                                                            priceView.setText(pb.i());
                                                        }
                                                        if(pb.k() == null) {
                                                            storeView.setVisibility(4);
                                                        }
                                                        else {
                                                            storeView.setVisibility(0);
                                                            storeView.setText(pb.k());
                                                        }
                                                        if(pb.j() == null) {
                                                            starRatingBar.setVisibility(4);
                                                        }
                                                        else {
                                                            // RatingBar takes a float, so the Double rating is
                                                            // narrowed. For example, 4.5 becomes 4.5f.
                                                            Double d = pb.j();
                                                            Intrinsics.checkNotNull(d);
                                                            starRatingBar.setRating(((float)((double)d)));
                                                            starRatingBar.setVisibility(0);
                                                        }
                                                        if(pb.f() == null) {
                                                            advertiserView.setVisibility(4);
                                                        }
                                                        else {
                                                            advertiserView.setText(pb.f());
                                                            advertiserView.setVisibility(0);
                                                        }
                                                        // setNativeAd runs only after every asset view is
                                                        // assigned and filled.
                                                        nativeAdView.setNativeAd(pb);
                                                        K0 on = pb.h();
                                                        f_2 videoController = null;
                                                        if(on != null) {
                                                            f_2 f2 = on.b;
                                                            try {
                                                                if(false) {
                                                                    throw (RemoteException)null;
                                                                }
                                                                // on.a.f() goes to f2.C only when it is non-null. A
                                                                // RemoteException is logged, and f2 still becomes
                                                                // the controller.
                                                                if(on.a.f() != null) {
                                                                    f2.C(on.a.f());
                                                                }
                                                            }
                                                            catch(RemoteException remoteException0) {
                                                                j.g("Exception occurred while getting video controller", remoteException0);
                                                            }
                                                            videoController = f2;
                                                        }
                                                        // videoController is non-null exactly when media
                                                        // content exists. z stays false if l() throws, so no
                                                        // callback is attached then.
                                                        if(videoController != null) {
                                                            on.getClass();
                                                            try {
                                                                if(false) {
                                                                    throw (RemoteException)null;
                                                                }
                                                                z = on.a.l();
                                                            }
                                                            catch(RemoteException remoteException1) {
                                                                j.g("", remoteException1);
                                                            }
                                                            if(z) {
                                                                // NoOpAdCallback has an empty a(), so this attaches
                                                                // a callback that does nothing.
                                                                videoController.y(new NoOpAdCallback());
                                                            }
                                                        }
                                                        // If binding is null, the method returns here
                                                        // without showing anything, even though nativeAd was
                                                        // already replaced.
                                                        LauncherViews binding = a.binding;
                                                        if(binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            return;
                                                        }
                                                        ((FrameLayout)binding.adContainer).removeAllViews();
                                                        LauncherViews binding2 = a.binding;
                                                        if(binding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            return;
                                                        }
                                                        ((FrameLayout)binding2.adContainer).addView(cardView);
                                                        return;
                                                    }
                                                    missingId = 2131296615;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The message carries the resource name
            // of missingId.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        pb.e();
    }
}
