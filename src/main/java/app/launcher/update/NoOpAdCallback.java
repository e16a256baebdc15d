package app.launcher.update;

import mobileads.VideoLifecycleCallbacks;

/**
 * The empty onVideoEnd() makes this a callback that reacts to nothing. NativeAdBinder attaches it.
 */
public final class NoOpAdCallback extends VideoLifecycleCallbacks {
    @Override  // mobileads.VideoLifecycleCallbacks
    public final void onVideoEnd() {
    }
}
