// Stand-in for the mobile ads SDK (not served): video options as sent with a request.
package mobileads;

import videooptions.VideoOptionsBuilder;

public final class VideoSettings {
    public final boolean startMuted;

    public VideoSettings(VideoOptionsBuilder builder) {
        startMuted = builder.startMuted;
    }
}
