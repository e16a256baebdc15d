// Stand-in for the mobile ads SDK (not served): a native ad's video controller.
package mobileads;

public final class VideoController {
    public Object delegate;
    public VideoLifecycleCallbacks callbacks;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
