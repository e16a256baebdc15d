// Stand-in for the mobile ads SDK (not served): the client's log.
package adutil;

import android.util.Log;

public final class AdClientLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
