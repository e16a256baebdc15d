// Stand-in for the consent SDK (not served): the client that runs consent requests.
package consent;

import android.app.Activity;

public final class ConsentClient {
    public final ConsentInfo info;
    public final ConsentExecutor executor = new ConsentExecutor();

    public ConsentClient(ConsentInfo info) {
        this.info = info;
    }

    /** The stand-in never requires a consent form, so none is shown and onDone runs at once. */
    public void loadAndShowConsentFormIfRequired(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
