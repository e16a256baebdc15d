// Stand-in for the mobile ads SDK (not served): told when a native ad has loaded.
package mobileads;

import com.google.android.gms.internal.ads.NativeAd;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
