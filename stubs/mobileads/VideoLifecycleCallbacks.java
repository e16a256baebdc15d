// Stand-in for the mobile ads SDK (not served): video lifecycle callbacks.
package mobileads;

public abstract class VideoLifecycleCallbacks {
    /** The video ended. */
    public void onVideoEnd() {
    }
}
