/*
 * Handles a button click on the update dialogs by running the action fixed at construction. Action
 * 0 and the default action both clear the activity's updateDialogShowing flag, so a later
 * install-status callback can show the dialog again.
 */
package app.launcher.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.alriza.windows.LauncherActivity;

// Action 0 clears the dialog flag, 1 closes the activity, 2 opens the store page,
// any other value completes a downloaded update.
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LauncherActivity activity;

    public UpdateDialogClickListener(LauncherActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherActivity a = this.activity;
        switch(this.action) {
            case 0: {
                a.updateDialogShowing = false;
                break;
            }
            case 1: {
                a.finish();
                break;
            }
            case 2: {
                // Any failure to open the store page is ignored.
                try {
                    a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + a.getPackageName())));
                }
                catch(Exception unused) {
                }
                break;
            }
            default: {
                ((AppUpdateManager) a.updateHolder.get()).completeUpdate();
                // The flag is cleared only after completeUpdate() returns. If that call throws,
                // the flag stays set.
                a.updateDialogShowing = false;
                break;
            }
        }
    }
}
