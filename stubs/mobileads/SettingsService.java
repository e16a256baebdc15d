// Stand-in for the mobile ads SDK (not served): the settings service.
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Pa;

public final class SettingsService {
    public InitStatusListener initListener;
    public Pa adapterCreator;

    public void setInitListener(InitStatusListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterCreator(Pa adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
