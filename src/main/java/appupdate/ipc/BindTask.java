/*
 * Runs once a service connection delivers its binder. It wraps the binder as an AppUpdateService,
 * stores it on the ServiceManager, registers the manager's death recipient, then runs the tasks
 * queued during binding and clears the queue. If queryLocalInterface finds an implementation in
 * this process, that object is used directly; otherwise calls go through AppUpdateServiceProxy.
 */
package appupdate.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import core.ConnectionHolder;

public final class BindTask extends CallbackTask {
    public final ConnectionHolder serviceHolder;
    public final IBinder binder;

    public BindTask(ConnectionHolder serviceHolder, IBinder binder) {
        this.serviceHolder = serviceHolder;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceManager serviceManager = (ServiceManager) serviceHolder.manager;
        int marker = AppUpdateServiceStub.MARKER;
        AppUpdateService updateService;
        if (binder == null) {
            updateService = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            updateService = localInterface instanceof AppUpdateService
                    ? (AppUpdateService) localInterface
                    : new AppUpdateServiceProxy(binder);
        }

        serviceManager.service = updateService;
        serviceManager.logger.debug("linkToDeath");

        try {
            // With a null binder, service is null here and this line throws NullPointerException.
            // CallbackTask.run catches it, and the queued tasks then never run.
            serviceManager.service.asBinder().linkToDeath(serviceManager.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged; the service is still stored and used.
            serviceManager.logger.error(e, "linkToDeath failed", new Object[0]);
        }

        serviceManager.bound = false;

        for (Runnable task : serviceManager.tasks) {
            task.run();
        }

        // The queue is cleared after the loop, so each queued task runs exactly once and is then
        // dropped.
        serviceManager.tasks.clear();
    }
}
