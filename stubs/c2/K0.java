// Stand-in for the mobile ads SDK (not served): a native ad's media content: its source a and its video
// controller b.
package c2;

import G2.f_2;

public final class K0 {
    public final Source a;
    public final f_2 b = new f_2();

    public K0(Source a) {
        this.a = a;
    }

    public interface Source {
        /** The video controller, or null. */
        Object f();

        /** Whether the content has a video. */
        boolean l();
    }
}
