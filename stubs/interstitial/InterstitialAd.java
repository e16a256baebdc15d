// Stand-in for the mobile ads SDK (not served): the interstitial ad. Ads are unpaid here: a load answers "no fill"
// unless a test queued an interstitial first.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import ads.LoadAdError;

import com.google.android.gms.internal.ads.InterstitialAdImpl;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class InterstitialAd {
    public static final Queue<InterstitialAdImpl> queued = new ArrayDeque<>();

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAdImpl ad = queued.poll();
        if (ad == null) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            callback.onAdLoaded(ad);
        }
    }

    public abstract void show(Activity activity);
}
