// Stand-in for the mobile ads SDK (not served): its client log.
package g2;

import android.util.Log;

public final class j {
    public static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
