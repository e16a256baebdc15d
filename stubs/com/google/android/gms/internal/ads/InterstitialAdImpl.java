// Stand-in for the mobile ads SDK (not served): a loaded interstitial. Showing it tells its full-screen callback
// that the ad was dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adclient.InterstitialAdService;

import interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final InterstitialAdService adService = new InterstitialAdService();

    @Override
    public void show(Activity activity) {
        if (adService.callback != null) {
            adService.callback.callback.onAdDismissedFullScreenContent();
        }
    }
}
