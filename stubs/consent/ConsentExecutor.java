// Stand-in for the consent SDK (not served): runs consent requests as they are queued.
package consent;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
