// Stand-in for the mobile ads SDK (not served): hands a loaded native ad to the app's listener.
package com.google.android.gms.internal.ads;

import mobileads.OnNativeAdLoadedListener;

public final class NativeAdLoadedDispatcher {
    public final int kind;
    public final OnNativeAdLoadedListener listener;

    public NativeAdLoadedDispatcher(int kind, OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void dispatch(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
