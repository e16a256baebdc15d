// Stand-in for the mobile ads SDK (not served): the flag names.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class N7 {
    public static final String Wa = "init_on_bg_thread";
    public static final String Xa = "load_on_bg_thread";

    /** Loads the flags for the context: the stand-in's flags are fixed. */
    public static void a(Context context) {
    }
}
