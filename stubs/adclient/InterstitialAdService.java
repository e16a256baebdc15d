// Stand-in for the mobile ads SDK (not served): an interstitial's service, holding its full-screen callback.
package adclient;

import android.os.RemoteException;

public final class InterstitialAdService {
    public FullScreenContentCallbackWrapper callback;

    public void setFullScreenContentCallback(FullScreenContentCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
