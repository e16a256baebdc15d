/*
 * Builds a Play Core AppUpdateManager for the held activity on every get call; wrapped in
 * MemoizedProvider, the first manager is kept and later calls reuse it.
 */
package providers;

import android.app.Activity;

import appupdate.ipc.Provider;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Kind 1: makes the activity's AppUpdateManager.
 */
public final class InstanceProvider implements Provider {
    public final Activity activity;
    public final int kind;

    public InstanceProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return AppUpdateManagerFactory.create(activity);
    }
}
