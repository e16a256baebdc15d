/*
 * Client-side Binder proxy that sends update requests to a remote IAppUpdateService. Each method
 * writes the interface token, the package name, a presence marker of 1, the Bundle and then the
 * callback binder. It sends this as a one-way transaction with no reply parcel, so results arrive
 * only through the callback. Transaction code 2 asks for update information and code 3 starts an
 * in-app update. The parcel is recycled in finally, even when transact throws.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.InAppUpdateCallback;
import appupdate.UpdateInfoCallback;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void requestInAppUpdate(String packageName, Bundle params, InAppUpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(packageName);
        int flags = ParcelFlags.value;
        data.writeInt(1);
        // params must be non-null. The 1 written before it tells the receiver that a Bundle
        // follows.
        params.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle params, UpdateInfoCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        data.writeString(packageName);
        int flags = ParcelFlags.value;
        data.writeInt(1);
        params.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
