// Stand-in for the mobile ads SDK (not served): the settings service.
package mobileads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class SettingsService {
    public InitStatusListener initListener;
    public AdapterCreator adapterCreator;

    public void setInitListener(InitStatusListener initListener) throws RemoteException {
        this.initListener = initListener;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
