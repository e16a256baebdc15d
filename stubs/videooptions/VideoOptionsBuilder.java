// Stand-in for the mobile ads SDK (not served): video options.
package videooptions;

public final class VideoOptionsBuilder {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
