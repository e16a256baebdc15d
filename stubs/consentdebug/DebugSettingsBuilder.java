// Stand-in for the consent SDK (not served): debug settings for consent requests.
package consentdebug;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettingsBuilder {
    public final Context context;
    public int debugGeography;
    public final List<String> testDeviceIds = new ArrayList<>();

    public DebugSettingsBuilder(Context context) {
        this.context = context;
    }

    public DebugSettingsBuilder build() {
        return this;
    }
}
