/*
 * Clears the activity's updateDialogShowing flag however the dialog closes, whether by a button or
 * by cancelling, so UpdateStateHandler can show it again.
 */
package app.launcher.update;

import android.content.DialogInterface;

import com.alriza.windows.LauncherActivity;

public final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    public final LauncherActivity activity;

    public UpdateDialogDismissListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.updateDialogShowing = false;
    }
}
