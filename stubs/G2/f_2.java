// Stand-in for the mobile ads SDK (not served): a native ad's video controller.
package G2;

import V1.q_2;

public final class f_2 {
    public Object controller;
    public q_2 callbacks;

    public void C(Object controller) {
        this.controller = controller;
    }

    public void y(q_2 callbacks) {
        this.callbacks = callbacks;
    }
}
