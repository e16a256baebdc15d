// Stand-in for the mobile ads SDK (not served): carries the app's full-screen callback.
package adclient;

import ads.FullScreenContentCallback;

public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
