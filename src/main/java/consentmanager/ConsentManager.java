package consentmanager;

import android.content.Context;

import consent.ConsentInfo;

/**
 * The app's single consent manager: the consent SDK's information for the application context.
 */
public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final Object lock = new Object();
    public final ConsentInfo consentInformation;

    public ConsentManager(Context context) {
        consentInformation = new ConsentInfo(context);
    }
}
