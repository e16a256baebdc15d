// Stand-in for the mobile ads SDK (not served): told how an interstitial load ended.
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
