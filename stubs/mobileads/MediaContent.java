// Stand-in for the mobile ads SDK (not served): a native ad's media content: its source and its video
// controller.
package mobileads;

import android.os.RemoteException;

public final class MediaContent {
    private final Source source;
    public final VideoController videoController = new VideoController();

    public MediaContent(Source source) {
        this.source = source;
    }

    public Source getSource() {
        return source;
    }

    public interface Source {
        /** The video controller, or null. */
        Object getVideoController() throws RemoteException;

        /** Whether the content has a video. */
        boolean hasVideoContent() throws RemoteException;
    }
}
