// Stand-in for the mobile ads SDK (not served): its feature flags, all off.
package mobileads;

import com.google.android.gms.internal.ads.AdFlags;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<String, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(AdFlags.INIT_ON_BACKGROUND_THREAD, false);
        flags.put(AdFlags.LOAD_ON_BACKGROUND_THREAD, false);
    }
}
