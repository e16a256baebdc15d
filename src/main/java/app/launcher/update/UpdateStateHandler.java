package app.launcher.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;

import com.alriza.windows.LauncherActivity;

import H4.l_2;
import s3.a_2;
import s3.d_2;
import x4.h_2;

/**
 * Kind 0 reacts to the install status in a_2.b. Any other kind reacts to availability in a_2.a.
 * Both return h_2.a.
 */
public final class UpdateStateHandler implements l_2 {
    public final int kind;
    public final LauncherActivity activity;

    public UpdateStateHandler(LauncherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object h(Object updateInfo) {
        try {
            switch(this.kind) {
                case 0: {
                    a_2 info = (a_2)updateInfo;
                    // 11 = update downloaded
                    if(info.b == 11) {
                        LauncherActivity a = this.activity;
                        // The flag blocks a second dialog while one is open. Both buttons and any
                        // dismissal clear it.
                        if(!a.updateDialogShowing) {
                            // Restart passes action 3, which reaches the default branch of
                            // UpdateDialogClickListener and completes the update. Later passes 0,
                            // which only clears the flag.
                            Dialog dialog = new AlertDialog.Builder(a).setTitle("Update Downloaded").setMessage("Please restart the app to apply the update changes").setPositiveButton("Restart", new UpdateDialogClickListener(a, 3)).setNegativeButton("Later", new UpdateDialogClickListener(a, 0)).create();
                            // The flag is set only when the dialog is really shown, so a finishing
                            // or destroyed activity leaves it false.
                            if(!a.isFinishing() && !a.isDestroyed()) {
                                dialog.setOnDismissListener(new UpdateDialogDismissListener(a));
                                a.updateDialogShowing = true;
                                dialog.show();
                            }
                        }
                    }
                    return h_2.a;
                }
                default: {
                    a_2 info2 = (a_2)updateInfo;
                    // 2 = update available
                    if(info2.a == 2) {
                        byte flags = (byte)((byte)(0 | 1) | 2);
                        if(flags != 3) {
                            StringBuilder builder = new StringBuilder();
                            if((flags & 1) == 0) {
                                builder.append(" appUpdateType");
                            }
                            if((flags & 2) == 0) {
                                builder.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                        }
                        // With no PendingIntent there is nothing to launch, so nothing happens.
                        PendingIntent intent = info2.c;
                        if(intent != null) {
                            LauncherActivity a = this.activity;
                            d_2 h = (d_2)a.updateManagerHolder.a();
                            byte flags2 = (byte)((byte)(0 | 1) | 2);
                            if(flags2 != 3) {
                                StringBuilder builder = new StringBuilder();
                                if((flags2 & 1) == 0) {
                                    builder.append(" appUpdateType");
                                }
                                if((flags2 & 2) == 0) {
                                    builder.append(" allowAssetPackDeletion");
                                }
                                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                            }
                            h.getClass();
                            // Setting info2.d stops the same info from starting the flow twice.
                            // The result comes back to onActivityResult with updateRequestCode.
                            if(intent != null && !info2.d) {
                                info2.d = true;
                                a.startIntentSenderForResult(intent.getIntentSender(), a.updateRequestCode, null, 0, 0, 0, null);
                            }
                        }
                    }
                    return h_2.a;
                }
            }
        }
        catch(Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception propagate. The return type only lets
        // callers write throw.
        throw (T)thrown;
    }
}
