package app.launcher.update;

import V1.q_2;

/**
 * The empty a() makes this a callback that reacts to nothing. NativeAdBinder attaches it.
 */
public final class NoOpAdCallback extends q_2 {
    @Override  // V1.q_2
    public final void a() {
    }
}
