// Stand-in for the mobile ads SDK (not served): the loader's service. Ads are unpaid here: a load hands on the
// native ad that a test queued, and otherwise answers "no fill" (code 3) to the ad listener.
package mobileads;

import android.os.RemoteException;

import V1.c_2;
import V1.j;

import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.s9;

public final class LoaderBuilderService {
    public final String adUnitId;
    public s9 nativeAdListener;
    public K8 nativeAdOptions;
    public c_2 adListener;

    public LoaderBuilderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(s9 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(K8 options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void loadAd(RequestData request) throws RemoteException {
        Pb ad = Pb.queued.poll();
        if (ad != null && nativeAdListener != null) {
            nativeAdListener.a(ad);
        } else if (adListener != null) {
            adListener.b(new j(3, "No fill."));
        }
    }
}
