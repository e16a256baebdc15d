package app.launcher.update;

import android.util.Log;

import V1.c_2;
import V1.j;

/**
 * Only logs the error's a and b under the MainLayout tag. It does not retry or notify.
 */
public final class NativeErrorLogger extends c_2 {
    @Override  // V1.c_2
    public final void b(j loadAdError) {
        Log.e("MainLayout", "native code =  " + loadAdError.a);
        Log.e("MainLayout", "native msg =  " + loadAdError.b);
    }
}
