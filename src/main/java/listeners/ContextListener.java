package listeners;

import com.alriza.windows.LauncherActivity;

import consent.ConsentInfo;

import l2.b_2;

/**
 * Kind 6: consent update success. Shows the consent form when one is required, then tells the
 * listener that consent gathering is complete.
 */
public final class ContextListener implements ConsentInfo.OnConsentInfoUpdateSuccessListener {
    public final LauncherActivity activity;
    public final int kind;
    public final b_2 listener;

    public ContextListener(LauncherActivity activity, int kind, b_2 listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        activity.consentManager.consentInformation.client.loadAndShowConsentFormIfRequired(activity, listener::a);
    }
}
