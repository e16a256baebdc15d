/*
 * Performs one of two teardown steps on the update service connection, chosen by kind. Kind 0
 * releases one reference to a ServiceManager and unbinds when none remain. Any other kind unlinks
 * the death recipient of the ServiceManager held by a ConnectionHolder. target must match the type
 * kind expects, or a cast throws ClassCastException. This constructor leaves the listener null, so
 * CallbackTask.run drops that exception.
 */
package appupdate.ipc;

import core.ConnectionHolder;

public final class UnbindTask extends CallbackTask {
    public final Object target;
    public final int kind;

    public UnbindTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Executes the unbinding logic based on the task type.
    @Override
    public final void execute() {
        if (kind == 0) {
            synchronized (((ServiceManager) target).lock) {
                handleUnbindTask();
            }
        } else {
            handleUnlinkTask();
        }
    }


    // Handles the unbinding for the primary case.
    private void handleUnbindTask() {
        ServiceManager serviceManager = (ServiceManager) target;

        // Example: refCount 2 is decremented to 1 and the connection stays open. refCount 1 drops
        // to 0 and falls through to unbind. refCount 0 skips the decrement and unbinds at once.
        if (serviceManager.refCount.get() > 0 && serviceManager.refCount.decrementAndGet() > 0) {
            serviceManager.logger.debug("Leaving the connection open for other ongoing calls.");
            return;
        }

        if (serviceManager.service != null) {
            serviceManager.logger.debug("Unbind from service.");
            // Unbinds only when a service is set, but cleanup below runs on every path that gets
            // past the reference check.
            serviceManager.context.unbindService(serviceManager.serviceConnection);
            serviceManager.bound = false;
            serviceManager.service = null;
            serviceManager.serviceConnection = null;
        }

        serviceManager.cleanup();
    }


    // Handles the unlinking-death-recipient logic for the secondary case.
    private void handleUnlinkTask() {
        ConnectionHolder castedTarget = (ConnectionHolder) target;
        ServiceManager serviceManager = (ServiceManager) castedTarget.manager;
        serviceManager.logger.debug("unlinkToDeath");
        // service must still be set. If an unbind has already cleared it, this throws
        // NullPointerException, which run drops.
        serviceManager.service.asBinder().unlinkToDeath(serviceManager.deathRecipient, 0);
        serviceManager.service = null;
        serviceManager.bound = false;
    }

}
