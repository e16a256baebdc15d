package app.launcher.update;

import android.util.Log;

import java.util.Map;

import mobileads.OnInitializationCompleteListener;

/**
 * Only logs the adapters' states once mobile ads initialisation is complete.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(Map<String, String> adapterStatus) {
        Log.e("MainLayout", "init status =  " + adapterStatus);
    }
}
