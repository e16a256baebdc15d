// Stand-in for the mobile ads SDK (not served): the ad listener.
package ads;

public abstract class AdListener {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
