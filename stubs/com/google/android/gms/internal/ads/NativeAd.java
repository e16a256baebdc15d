// Stand-in for the mobile ads SDK (not served): a native ad, with the assets that whoever queued it set.
// Only a test or the start example queues one.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import mobileads.MediaContent;

import java.util.ArrayDeque;
import java.util.Queue;

public final class NativeAd {
    public static final Queue<NativeAd> queued = new ArrayDeque<>();
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String price;
    public String store;
    public Double starRating;
    public Image iconImage;
    public MediaContent media;
    public boolean destroyed;

    public String getBody() {
        return body;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        destroyed = true;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public MediaContent getMediaContent() {
        return media;
    }

    public String getPrice() {
        return price;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStore() {
        return store;
    }

    /** An image asset. */
    public static final class Image {
        public final Drawable imageDrawable;

        public Image(Drawable imageDrawable) {
            this.imageDrawable = imageDrawable;
        }
    }
}
