// Stand-in for the mobile ads SDK (not served): hands a loaded native ad to the app's listener.
package com.google.android.gms.internal.ads;

import h3.e_2;

public final class s9 {
    public final int kind;
    public final e_2 listener;

    public s9(int kind, e_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(Pb ad) {
        listener.d(ad);
    }
}
