package listeners;

import com.alriza.windows.LauncherActivity;

import consent.ConsentInfo;

import consentmanager.OnConsentGatheringCompleteListener;

/**
 * Kind 6: consent update success. Shows the consent form when one is required, then tells the
 * listener that consent gathering is complete.
 */
public final class ContextListener implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final LauncherActivity activity;
    public final int kind;
    public final OnConsentGatheringCompleteListener listener;

    public ContextListener(LauncherActivity activity, int kind, OnConsentGatheringCompleteListener listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        activity.consentManager.consentInformation.client.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete);
    }
}
