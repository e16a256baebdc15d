/*
 * Reacts to the remote update service dying. It fails every pending task of the owning
 * ServiceManager with a RemoteException naming the service, empties the queue, then runs the
 * manager's cleanup while holding its lock. If a binder-death listener is registered, it throws
 * ClassCastException before any of that, and none of those steps happen.
 */
package appupdate.ipc;

import android.os.IBinder;
import android.os.RemoteException;

import tasks.TaskCompletion;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceManager owner;

    public ServiceDeathRecipient(ServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        ServiceManager owner = this.owner;
        owner.logger.debug("reportBinderDeath");
        // A registered death listener cannot be handled here.
        if (owner.binderDeathListener.get() != null) {
            throw new ClassCastException();
        }
        owner.logger.debug("%s : Binder has died.", owner.serviceName);
        // Fail every pending task with the binder death.
        for (CallbackTask task : owner.tasks) {
            // String.valueOf turns a null serviceName into "null", so the message then reads "null
            // : Binder has died.".
            RemoteException e = new RemoteException(String.valueOf(owner.serviceName).concat(" : Binder has died."));
            TaskCompletion listener = task.listener;
            if (listener != null) {
                listener.setException(e);
            }
        }
        owner.tasks.clear();
        synchronized (owner.lock) {
            owner.cleanup();
        }
    }
}
