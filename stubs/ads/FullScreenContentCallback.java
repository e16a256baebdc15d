// Stand-in for the mobile ads SDK (not served): told when a full-screen ad closes or fails to show.
package ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
