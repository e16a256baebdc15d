/*
 * Binder interface that delivers update information, or an update failure, as a Bundle.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface AppUpdateCallback extends IInterface {
    void onUpdateInfo(Bundle extras);
    void onUpdateFailed(Bundle extras);
}
