// Stand-in for the mobile ads SDK (not served): the thread-choice flags, all off.
package com.google.android.gms.internal.ads;

public final class ThreadFlag {
    public static final ThreadFlag initOnBackgroundThread = new ThreadFlag();
    public static final ThreadFlag initOnSecondaryThread = new ThreadFlag();
    public static final ThreadFlag loadOnBackgroundThread = new ThreadFlag();

    public Object value() {
        return Boolean.FALSE;
    }
}
