// Stand-in for the consent SDK (not served): a consent update. It records consent as not required and
// calls the success listener on the main thread.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import requests.RequestParameters;

public final class ConsentRequestTask implements Runnable {
    public final ConsentClient client;
    public final Activity activity;
    public final RequestParameters parameters;
    public final ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess;
    public final ConsentInfo.OnConsentInfoUpdateFailureListener onFailure;
    public final int kind;

    public ConsentRequestTask(ConsentClient client, Activity activity, RequestParameters parameters,
                              ConsentInfo.OnConsentInfoUpdateSuccessListener onSuccess,
                              ConsentInfo.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.client = client;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.info.preferences.edit().putString(ConsentInfo.PRIVACY_OPTIONS, "NOT_REQUIRED").apply();
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
