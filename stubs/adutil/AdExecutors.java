// Stand-in for the mobile ads SDK (not served): its executors.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
    public static final Executor secondary = Executors.newCachedThreadPool();
}
