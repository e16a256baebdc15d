package app.launcher.update;

import ads.AdError;
import ads.FullScreenContentCallback;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

/**
 * Clearing the shared ad after a dismissal or a failed show lets InterstitialAdManager.loadAd
 * fetch a new one.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    // Executes when the ad is dismissed.
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("ads_Logs", "onAdDismissedFullScreenContent = interstitial");

        // Clear the interstitialAd reference.
        InterstitialAdManager.interstitialAd = null;

        // Call the callback's refresh method if it's not null.
        FragmentActivity callback = InterstitialAdManager.callback;
        // The registered activity must implement Refreshable, or this cast throws
        // ClassCastException.
        if (callback != null) {
            ((Refreshable) callback).refresh();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clear the interstitialAd reference.
        InterstitialAdManager.interstitialAd = null;

        // Call the callback's refresh method if it's not null.
        FragmentActivity callback = InterstitialAdManager.callback;
        if (callback != null) {
            ((Refreshable) callback).refresh();
        }
    }
}
