// Stand-in for the mobile ads SDK (not served): loads a native ad on another thread.
package tasks;

import adloader.NativeLoader;

import adutil.AdLog;

import android.os.RemoteException;

import mobileads.RequestData;
import mobileads.RequestParcelFactory;

/**
 * Loads an ad through the loader's service, logging any RemoteException rather than throwing.
 */
public final class TaskRunnable implements Runnable {
    public final NativeLoader loader;
    public final RequestData request;
    public final int kind;
    public final boolean flag;

    public TaskRunnable(NativeLoader loader, RequestData request, int kind, boolean flag) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            loader.loaderService.loadAd(RequestParcelFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
