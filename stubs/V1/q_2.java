// Stand-in for the mobile ads SDK (not served): video lifecycle callbacks.
package V1;

public abstract class q_2 {
    /** The video ended. */
    public void a() {
    }
}
