// Stand-in for the mobile ads SDK (not served): its feature flags, all off.
package mobileads;

import com.google.android.gms.internal.ads.N7;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<String, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(N7.Wa, false);
        flags.put(N7.Xa, false);
    }
}
