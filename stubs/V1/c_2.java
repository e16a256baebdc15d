// Stand-in for the mobile ads SDK (not served): the ad listener.
package V1;

public abstract class c_2 {
    /** The load failed. */
    public void b(j loadAdError) {
    }
}
