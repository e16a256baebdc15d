package app.launcher.update;

import Q2.i_2;
import Q2.p_2;
import V4.w_2;
import s3.d_2;
import s3.f_2;
import s3.j;
import u3.a_2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alriza.windows.LauncherActivity;

// Action 0 clears the dialog flag, 1 closes the activity, 2 opens the store page,
// any other value completes a downloaded update.
public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values other than 0, 1 and 2 all reach the default branch. UpdateStateHandler passes 3 for
     * Restart.
     */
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
                // Any exception from startActivity is ignored, such as no app handling market:
                // links. The dialog closes either way.
                try {
                    a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + a.getPackageName())));
                }
                catch(Exception unused) {
                }
                break;
            }
            default: {
                d_2 h = (d_2)a.updateManagerHolder.a();
                String packageName = h.b.getPackageName();
                j manager = h.a;
                // Without manager.a nothing is posted. Error code -9 is logged under the PlayCore
                // tag and handed to a new p_2 instead.
                if(manager.a == null) {
                    Object[] args = {-9};
                    w_2 logger = j.e;
                    logger.getClass();
                    if(Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", w_2.d(logger.w, "onError(%d)", args));
                    }
                    new p_2().j(new a_2(-9));
                }
                else {
                    Object[] args = {packageName};
                    j.e.c("completeUpdate(%s)", args);
                    i_2 result = new i_2();
                    f_2 task = new f_2(manager, result, result, packageName, 1);
                    // task carries packageName. task2 wraps it and is posted through manager.a.a()
                    // rather than run inside this click callback.
                    f_2 task2 = new f_2(manager.a, result, result, task, 2);
                    manager.a.a().post(task2);
                }
                // The flag is cleared on both paths, so a later downloaded state can show the
                // dialog again.
                a.updateDialogShowing = false;
                break;
            }
        }
    }
}
