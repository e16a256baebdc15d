// Stand-in for the consent SDK (not served): the consent information, kept in SharedPreferences.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    public static final String PRIVACY_OPTIONS = "privacy_options_requirement_status";
    public final Object lock = new Object();
    public boolean requestStarted;
    public final SharedPreferences preferences;
    public final ConsentClient client;

    public ConsentInfo(Context context) {
        preferences = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
        client = new ConsentClient(this);
    }

    /** Ads may be requested once a consent update has recorded the requirement. */
    public boolean canRequestAds() {
        return !"UNKNOWN".equals(preferences.getString(PRIVACY_OPTIONS, "UNKNOWN"));
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
