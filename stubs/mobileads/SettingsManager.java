// Stand-in for the mobile ads SDK (not served): the initialisation state. initialize marks the SDK initialised
// and tells each queued listener.
package mobileads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public SettingsService service;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new SettingsService();
        }
    }

    /** The adapters' states: the stand-in has no mediation adapters. */
    public Map<String, String> initializationStatus() {
        return Collections.emptyMap();
    }

    public void initialize(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(initializationStatus());
        }
    }
}
