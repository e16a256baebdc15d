/*
 * Process-wide interstitial ad state shared with AdLoadCallback and AdDismissCallback: the current
 * ad, a loading flag, and the activity to refresh once the ad closes. loadAd starts a request only
 * when no load is running and no ad is held.
 */
package app.launcher.update;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import ads.AdRequest;
import builders.AdRequestConfig;
import interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InterstitialAdManager {
    /**
     * AdDismissCallback casts this to Refreshable, so any activity stored here must implement it.
     */
    public static FragmentActivity callback = null;
    public static final AtomicBoolean loading = new AtomicBoolean(false);
    public static InterstitialAd interstitialAd = null;
    public static String adUnitId = "";

    public static void loadAd(FragmentActivity context) {
        if (!loading.get() && interstitialAd == null) {
            loading.set(true);
            AdRequestConfig transport = new AdRequestConfig(18);
            AdRequest adRequest = new AdRequest(transport);
            Log.e("ads_Logs", "ad-Request = interstitial");
            InterstitialAd.load(context, adUnitId, adRequest, new AdLoadCallback());
        }
    }
}
