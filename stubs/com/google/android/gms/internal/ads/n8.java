// Stand-in for the mobile ads SDK (not served): the thread-choice flags, all off.
package com.google.android.gms.internal.ads;

public final class n8 {
    public static final n8 a = new n8();
    public static final n8 b = new n8();
    public static final n8 c = new n8();

    public Object p() {
        return Boolean.FALSE;
    }
}
