/*
 * Handles three kinds of events for the launcher activity: drawer menu selections, the end of
 * consent gathering, and a loaded native ad. All three work through the shared activity.
 * consentGatheringComplete() asks the activity to load a native ad when ads may be requested.
 * Loaded ads arrive in onNativeAdLoaded(), which inflates an ad card, registers and fills its
 * views, and swaps the card into the activity's ad container. The activity's nativeAd field keeps
 * only the ad now shown, because each accepted ad destroys the previous one.
 */
package app.launcher.update;

import mobileads.VideoController;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import androidx.viewbinding.ViewBindings;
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

import mobileads.MediaContent;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAd;
import com.alriza.windows.LauncherActivity;
import com.google.android.material.navigation.NavigationView;

import consent.ConsentInfo;
import g2.j;
import mobileads.OnNativeAdLoadedListener;
import kotlin.jvm.internal.Intrinsics;
import consentmanager.OnConsentGatheringCompleteListener;
import consentmanager.ConsentManager;
import widget.LauncherViews;

/**
 * Puts a loaded native ad into the activity's ad container. consentGatheringComplete() handles consent and the options
 * menu.
 */
public final class NativeAdBinder implements OnNativeAdLoadedListener, OnConsentGatheringCompleteListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * The activity all three callbacks act on. They read or replace its consentManager, binding
     * and nativeAd fields and start other activities through it.
     */
    public final LauncherActivity activity;

    public NativeAdBinder(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The drawer's items open the same links as ActivityDVD's menu items; the drawer then closes.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        LauncherActivity launcherActivity = this.activity;
        // An id that matches no case opens nothing but still reaches the drawer close below.
        switch(item.getItemId()) {
            case R.id.share:
                try {
                    // Opens this app's own store listing through the market scheme. Any failure,
                    // including having no app to handle the link, is silently ignored.
                    launcherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + launcherActivity.getPackageName())));
                }
                catch(Exception e) {
                }
                break;
            case R.id.more_apps:
                try {
                    // Opens the developer's page in a store app. Only ActivityNotFoundException is
                    // caught here, so other exceptions from this call propagate.
                    launcherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper")));
                }
                catch(ActivityNotFoundException anfe) {
                    // Falls back to the same developer page on the web when no app takes the
                    // market link. An exception thrown by this fallback is not caught.
                    launcherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
                break;
            case R.id.help:
                try {
                    // Opens the project's README in whatever app handles web links, and ignores
                    // any failure.
                    launcherActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example-dev/example-repo/blob/master/README.md")));
                }
                catch(Exception e) {
                }
                break;
        }
        // Runs for every selection, matched or not, so the drawer closes after each tap.
        launcherActivity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled, so the navigation view shows it as the
        // selected item.
        return true;
    }

    /**
     * If consentInformation.canRequestAds() is true, the native ad is loaded. The options menu is then invalidated
     * only when the stored privacy options status is REQUIRED. A null consent manager passes the
     * field name to Intrinsics.throwUninitializedPropertyAccessException.
     */
    public void consentGatheringComplete() {
        LauncherActivity launcherActivity = this.activity;
        ConsentManager manager = launcherActivity.consentManager;
        // consentManager is read twice, here and again below, and each read is checked on its own.
        // A missing manager stops the method before any ad load or menu change.
        if(manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            return;
        }
        // Ad loading depends only on canRequestAds(). It runs before the privacy-options check
        // that follows and does not depend on its outcome.
        if(manager.consentInformation.canRequestAds()) {
            Log.e("consentTest", "if 1");
            launcherActivity.loadNativeAd();
        }
        ConsentManager manager2 = launcherActivity.consentManager;
        if(manager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentManager");
            return;
        }
        ConsentInfo consentInfo = manager2.consentInformation;
        boolean initialized;
        // requestStarted is read under consentInfo.lock. Until it is true, the stored status is not read and
        // counts as unknown.
        synchronized(consentInfo.lock) {
            initialized = consentInfo.requestStarted;
        }
        // 1 = unknown, 2 = not required, 3 = required
        int status;
        if(initialized) {
            // The status is stored as an enum constant name in the consent preferences, and a
            // missing key reads as "UNKNOWN". Example: a stored "NOT_REQUIRED" gives status 2, so
            // the menu is left as it is.
            String string = consentInfo.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if(string == null) {
                // A null stored value is treated as an error, not as unknown.
                throw new NullPointerException("Name is null");
            }
            if(!string.equals("UNKNOWN")) {
                if(string.equals("NOT_REQUIRED")) {
                    status = 2;
                }
                else {
                    if(!string.equals("REQUIRED")) {
                        // Any stored text other than the three known names fails here with the
                        // enum lookup message, so the menu step is never reached.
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
        if(status == 3) {
            launcherActivity.invalidateOptionsMenu();
        }
    }

    /**
     * A newly loaded ad is shown only while the activity is alive and stable. If the activity is
     * destroyed, finishing or changing configuration, the new ad gets destroy() and is never stored.
     */
    @Override  // mobileads.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        LauncherActivity launcherActivity = this.activity;
        // All three checks must pass. Otherwise control drops to destroy() at the end, and the
        // activity's current ad and container are left untouched.
        if(!launcherActivity.isDestroyed() && !launcherActivity.isFinishing() && !launcherActivity.isChangingConfigurations()) {
            // The previous ad gets destroy() before it is replaced. This keeps only the newest ad in
            // nativeAd.
            NativeAd previousAd = launcherActivity.nativeAd;
            // This is null on the first ad, so nothing is destroyed then.
            if(previousAd != null) {
                previousAd.destroy();
            }
            // The ad is stored before any view lookup. If a required view turns out to be missing
            // and the method throws, nativeAd already refers to loadedAd and the previous ad has
            // already been destroyed.
            launcherActivity.nativeAd = loadedAd;
            // Inflated without a parent and not attached. The root is cast to CardView later and
            // added to the ad container by hand.
            View root = launcherActivity.getLayoutInflater().inflate(2131492893, null, false);
            boolean hasVideo = false;
            // Holds the id of the view being looked up, reported if it is missing
            int missingId = 2131296330;
            TextView advertiserView = (TextView)ViewBindings.findChildViewById(root, 2131296330);
            if(advertiserView != null) {
                missingId = 2131296331;
                ImageView iconView = (ImageView)ViewBindings.findChildViewById(root, 2131296331);
                if(iconView != null) {
                    missingId = 2131296332;
                    TextView bodyView = (TextView)ViewBindings.findChildViewById(root, 2131296332);
                    if(bodyView != null) {
                        missingId = 2131296333;
                        Button callToActionButton = (Button)ViewBindings.findChildViewById(root, 2131296333);
                        if(callToActionButton != null) {
                            missingId = 2131296334;
                            TextView headlineView = (TextView)ViewBindings.findChildViewById(root, 2131296334);
                            if(headlineView != null) {
                                missingId = 2131296335;
                                MediaView mediaView = (MediaView)ViewBindings.findChildViewById(root, 2131296335);
                                if(mediaView != null) {
                                    missingId = 2131296336;
                                    TextView priceView = (TextView)ViewBindings.findChildViewById(root, 2131296336);
                                    if(priceView != null) {
                                        missingId = 2131296337;
                                        RatingBar starRatingBar = (RatingBar)ViewBindings.findChildViewById(root, 2131296337);
                                        if(starRatingBar != null) {
                                            missingId = 2131296338;
                                            TextView storeView = (TextView)ViewBindings.findChildViewById(root, 2131296338);
                                            if(storeView != null) {
                                                missingId = 2131296339;
                                                // This view is only checked for presence. It is
                                                // never registered or filled.
                                                if((TextView)ViewBindings.findChildViewById(root, 2131296339) != null) {
                                                    // Unlike the other lookups, this one sets missingId
                                                    // only after it fails, below.
                                                    NativeAdView nativeAdView = (NativeAdView)ViewBindings.findChildViewById(root, 2131296615);
                                                    if(nativeAdView != null) {
                                                        // The inflated root is itself the card that goes
                                                        // into the container, and nativeAdView is a child
                                                        // inside it.
                                                        CardView cardView = (CardView)root;
                                                        // Each asset view is registered with nativeAdView
                                                        // and filled before the ad is attached with
                                                        // setNativeAd() below.
                                                        nativeAdView.setMediaView(mediaView);
                                                        nativeAdView.setHeadlineView(headlineView);
                                                        nativeAdView.setBodyView(bodyView);
                                                        nativeAdView.setCallToActionView(callToActionButton);
                                                        nativeAdView.setIconView(iconView);
                                                        nativeAdView.setPriceView(priceView);
                                                        nativeAdView.setStarRatingView(starRatingBar);
                                                        nativeAdView.setStoreView(storeView);
                                                        nativeAdView.setAdvertiserView(advertiserView);
                                                        // The headline is set without a null check, unlike
                                                        // the optional assets that follow.
                                                        headlineView.setText(loadedAd.getHeadline());
                                                        MediaContent mediaContent = loadedAd.getMediaContent();
                                                        // Without media content the media view is left
                                                        // empty.
                                                        if(mediaContent != null) {
                                                            mediaView.setMediaContent(mediaContent);
                                                        }
                                                        // A missing optional text asset hides its view with
                                                        // INVISIBLE (4), which keeps its space in the
                                                        // layout. A present one is shown with VISIBLE (0)
                                                        // and gets its text.
                                                        if(loadedAd.getBody() == null) {
                                                            bodyView.setVisibility(4);
                                                        }
                                                        else {
                                                            bodyView.setVisibility(0);
                                                            bodyView.setText(loadedAd.getBody());
                                                        }
                                                        if(loadedAd.getCallToAction() == null) {
                                                            callToActionButton.setVisibility(4);
                                                        }
                                                        else {
                                                            callToActionButton.setVisibility(0);
                                                            callToActionButton.setText(loadedAd.getCallToAction());
                                                        }
                                                        // Only the icon uses GONE (8) when absent, so its
                                                        // space collapses instead of staying blank.
                                                        if(loadedAd.iconImage == null) {
                                                            iconView.setVisibility(8);
                                                        }
                                                        else {
                                                            iconView.setImageDrawable(loadedAd.iconImage == null ? null : ((Drawable)loadedAd.iconImage.imageDrawable));
                                                            iconView.setVisibility(0);
                                                        }
                                                        if(loadedAd.getPrice() == null) {
                                                            priceView.setVisibility(4);
                                                        }
                                                        else {
                                                            priceView.setVisibility(0);
                                                            priceView.setText(loadedAd.getPrice());
                                                        }
                                                        if(loadedAd.getStore() == null) {
                                                            storeView.setVisibility(4);
                                                        }
                                                        else {
                                                            storeView.setVisibility(0);
                                                            storeView.setText(loadedAd.getStore());
                                                        }
                                                        if(loadedAd.getStarRating() == null) {
                                                            starRatingBar.setVisibility(4);
                                                        }
                                                        else {
                                                            // The rating arrives as a Double and is narrowed to
                                                            // float for the RatingBar. For example, 4.5 becomes
                                                            // 4.5f.
                                                            Double d = loadedAd.getStarRating();
                                                            Intrinsics.checkNotNull(d);
                                                            starRatingBar.setRating(((float)((double)d)));
                                                            starRatingBar.setVisibility(0);
                                                        }
                                                        if(loadedAd.getAdvertiser() == null) {
                                                            advertiserView.setVisibility(4);
                                                        }
                                                        else {
                                                            advertiserView.setText(loadedAd.getAdvertiser());
                                                            advertiserView.setVisibility(0);
                                                        }
                                                        // Attached only after every asset view has been
                                                        // registered and filled.
                                                        nativeAdView.setNativeAd(loadedAd);
                                                        MediaContent adMedia = loadedAd.getMediaContent();
                                                        VideoController videoController = null;
                                                        // Video handling runs only when the ad has media
                                                        // content.
                                                        if(adMedia != null) {
                                                            VideoController mediaVideoController = adMedia.videoController;
                                                            try {
                                                                // The source's video controller goes to setDelegate only when it is non-null. A
                                                                // RemoteException is logged, and mediaVideoController still becomes
                                                                // the controller.
                                                                if(adMedia.getSource().getVideoController() != null) {
                                                                    mediaVideoController.setDelegate(adMedia.getSource().getVideoController());
                                                                }
                                                            }
                                                            catch(RemoteException remoteException0) {
                                                                j.g("Exception occurred while getting video controller", remoteException0);
                                                            }
                                                            videoController = mediaVideoController;
                                                        }
                                                        // videoController is non-null exactly when media
                                                        // content exists. hasVideo stays false if hasVideoContent() throws, so no
                                                        // callback is attached then.
                                                        if(videoController != null) {
                                                            try {
                                                                hasVideo = adMedia.getSource().hasVideoContent();
                                                            }
                                                            catch(RemoteException remoteException1) {
                                                                j.g("", remoteException1);
                                                            }
                                                            if(hasVideo) {
                                                                // NoOpAdCallback has an empty onVideoEnd(), so this attaches
                                                                // a callback that does nothing.
                                                                videoController.setVideoLifecycleCallbacks(new NoOpAdCallback());
                                                            }
                                                        }
                                                        // Each binding read is null-checked. A missing
                                                        // binding throws either before the container changes
                                                        // or, on the second read, after the container has
                                                        // been emptied.
                                                        LauncherViews binding = launcherActivity.binding;
                                                        if(binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            return;
                                                        }
                                                        ((FrameLayout)binding.adContainer).removeAllViews();
                                                        LauncherViews binding2 = launcherActivity.binding;
                                                        if(binding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            return;
                                                        }
                                                        ((FrameLayout)binding2.adContainer).addView(cardView);
                                                        // Returning here skips the missing-view throw and
                                                        // the destroy() below, so the shown ad stays alive
                                                        // until a later ad replaces it.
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
            // Reached only when a required view lookup failed. getResourceName turns missingId
            // into the view's full resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
        }
        // Reached only when the activity check failed. loadedAd was never stored, so it is
        // released here.
        loadedAd.destroy();
    }
}
