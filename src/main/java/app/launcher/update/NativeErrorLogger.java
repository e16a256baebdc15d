package app.launcher.update;

import android.util.Log;

import ads.AdListener;
import ads.LoadAdError;

/**
 * Only logs the error's code and message under the MainLayout tag. It does not retry or notify.
 */
public final class NativeErrorLogger extends AdListener {
    @Override  // ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("MainLayout", "native code =  " + loadAdError.code);
        Log.e("MainLayout", "native msg =  " + loadAdError.message);
    }
}
