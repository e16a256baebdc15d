// Stand-in for the mobile ads SDK (not served): initialises on another thread.
package mobileads;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final SettingsManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(SettingsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
