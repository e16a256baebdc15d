/*
 * Handles the result of an interstitial ad load started by InterstitialAdManager.loadAd and writes
 * it into the manager's shared static state. Both outcomes clear the loading flag, so a later
 * loadAd call can request again. A failure leaves interstitialAd null. A success stores the ad and
 * attaches an AdDismissCallback through the ad's remote service, so that closing the ad, or
 * failing to show it, clears the ad and refreshes the host.
 */
package app.launcher.update;

import android.os.RemoteException;
import android.util.Log;

import adclient.FullScreenContentCallbackWrapper;
import adclient.InterstitialAdService;
import ads.LoadAdError;
import adutil.AdClientLog;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ads_Logs", "onAdFailedToLoad = interstitial");
        InterstitialAdManager.loading.set(false);
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        InterstitialAdManager.loading.set(false);
        InterstitialAdManager.interstitialAd = ad;
        Log.e("ads_Logs", "onAdLoaded = interstitial");
        InterstitialAd loadedAd = InterstitialAdManager.interstitialAd;
        if (loadedAd != null) {
            AdDismissCallback dismissCallback = new AdDismissCallback();
            // The cast assumes the loaded ad is an InterstitialAdImpl. If its adService is null,
            // no dismiss callback is attached.
            InterstitialAdImpl adImpl = (InterstitialAdImpl) loadedAd;
            try {
                InterstitialAdService service = adImpl.adService;
                if (service != null) {
                    service.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(dismissCallback));
                }
            } catch (RemoteException e) {
                AdClientLog.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
