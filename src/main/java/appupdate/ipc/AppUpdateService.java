/*
 * Binder interface that requests update information, or starts an in-app update, for a named
 * package. Each call reports its result through the callback object passed in.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.InAppUpdateCallback;
import appupdate.UpdateInfoCallback;

public interface AppUpdateService extends IInterface {
    void requestUpdateInfo(String packageName, Bundle extras, UpdateInfoCallback callback) throws RemoteException;
    void requestInAppUpdate(String packageName, Bundle extras, InAppUpdateCallback callback) throws RemoteException;
}
