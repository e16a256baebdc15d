// Stand-in for the mobile ads SDK (not served): a native ad, with the assets that whoever queued it set.
// Only a test or the start example queues one.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import c2.K0;

import java.util.ArrayDeque;
import java.util.Queue;

public final class Pb {
    public static final Queue<Pb> queued = new ArrayDeque<>();
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String price;
    public String store;
    public Double starRating;
    public Image c;
    public K0 media;
    public boolean destroyed;

    public String a() {
        return body;
    }

    public String b() {
        return headline;
    }

    public void e() {
        destroyed = true;
    }

    public String f() {
        return advertiser;
    }

    public String g() {
        return callToAction;
    }

    public K0 h() {
        return media;
    }

    public String i() {
        return price;
    }

    public Double j() {
        return starRating;
    }

    public String k() {
        return store;
    }

    /** An image asset: x is its drawable. */
    public static final class Image {
        public final Drawable x;

        public Image(Drawable x) {
            this.x = x;
        }
    }
}
