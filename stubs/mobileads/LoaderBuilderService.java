// Stand-in for the mobile ads SDK (not served): the loader's service. Ads are unpaid here: a load hands on the
// native ad that a test queued, and otherwise answers "no fill" (code 3) to the ad listener.
package mobileads;

import android.os.RemoteException;

import ads.AdListener;
import ads.LoadAdError;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.NativeAd;
import com.google.android.gms.internal.ads.NativeAdLoadedDispatcher;

public final class LoaderBuilderService {
    public final String adUnitId;
    public NativeAdLoadedDispatcher nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListener adListener;

    public LoaderBuilderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(NativeAdLoadedDispatcher listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
        nativeAdOptions = options;
    }

    public void loadAd(RequestData request) throws RemoteException {
        NativeAd ad = NativeAd.queued.poll();
        if (ad != null && nativeAdListener != null) {
            nativeAdListener.dispatch(ad);
        } else if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        }
    }
}
