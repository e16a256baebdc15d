// Stand-in for the mobile ads SDK (not served): the flag names.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final String INIT_ON_BACKGROUND_THREAD = "init_on_bg_thread";
    public static final String LOAD_ON_BACKGROUND_THREAD = "load_on_bg_thread";

    /** Loads the flags for the context: the stand-in's flags are fixed. */
    public static void loadFlags(Context context) {
    }
}
