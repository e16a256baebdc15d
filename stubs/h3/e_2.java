// Stand-in for the mobile ads SDK (not served): told when a native ad has loaded.
package h3;

import com.google.android.gms.internal.ads.Pb;

public interface e_2 {
    void d(Pb ad);
}
