/*
 * Reacts to an AppUpdateInfo passed in as the function's argument, in a mode fixed at
 * construction. In mode 0, at most one restart dialog shows at a time, guarded by the activity's
 * updateDialogShowing flag, which the click and dismiss listeners clear. Otherwise the immediate
 * update flow starts through the activity's update manager.
 */
package app.launcher.update;

import android.app.AlertDialog;
import android.app.Dialog;

import com.alriza.windows.LauncherActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reacts to the install status. Any other kind reacts to the update availability.
 * Both return Unit.INSTANCE.
 */
public final class UpdateStateHandler implements Function1 {
    public final int kind;
    public final LauncherActivity activity;

    public UpdateStateHandler(LauncherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        try {
            switch(this.kind) {
                case 0: {
                    AppUpdateInfo info = (AppUpdateInfo)updateInfo;
                    // 11 = update downloaded
                    if(info.installStatus() == InstallStatus.DOWNLOADED) {
                        LauncherActivity a = this.activity;
                        // Skips the dialog while one is already shown, so repeated callbacks for
                        // the same download do not stack dialogs.
                        if(!a.updateDialogShowing) {
                            // Restart passes action 3, which reaches the listener's default branch
                            // and completes the update. Later passes 0, which only clears the
                            // flag.
                            Dialog dialog = new AlertDialog.Builder(a).setTitle("Update Downloaded").setMessage("Please restart the app to apply the update changes").setPositiveButton("Restart", new UpdateDialogClickListener(a, 3)).setNegativeButton("Later", new UpdateDialogClickListener(a, 0)).create();
                            // If the activity is finishing or destroyed, the built dialog is
                            // dropped and the flag stays false.
                            if(!a.isFinishing() && !a.isDestroyed()) {
                                dialog.setOnDismissListener(new UpdateDialogDismissListener(a));
                                // The flag is set before show(), and the dismiss listener clears
                                // it again.
                                a.updateDialogShowing = true;
                                dialog.show();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    AppUpdateInfo info2 = (AppUpdateInfo)updateInfo;
                    // 2 = update available
                    if(info2.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        // The library starts the immediate flow at most once for one info; the
                        // result comes back to onActivityResult with requestCode.
                        LauncherActivity a = this.activity;
                        ((AppUpdateManager) a.updateHolder.get()).startUpdateFlowForResult(info2, AppUpdateType.IMMEDIATE, a, a.requestCode);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable thrown) {
            // Any throwable, checked or not, leaves invoke() unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts throwing a checked
        // exception from a method that does not declare it.
        throw (T)thrown;
    }
}
