// Stand-in for the mobile ads SDK (not served): native ad options as sent with a request.
package com.google.android.gms.internal.ads;

import mobileads.VideoSettings;

public final class NativeAdOptionsParcel {
    public final VideoSettings videoSettings;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, VideoSettings videoSettings, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int flags) {
        this.videoSettings = videoSettings;
    }
}
