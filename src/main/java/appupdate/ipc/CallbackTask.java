/*
 * Runnable base class whose run calls execute and hands any Exception to the optional
 * TaskCompletion listener. With no listener the exception is dropped. Errors that are not
 * Exceptions still propagate.
 */
package appupdate.ipc;

import tasks.TaskCompletion;

public abstract class CallbackTask implements Runnable {
    public final TaskCompletion listener;

    public abstract void execute();

    public CallbackTask() {
        this.listener = null;
    }

    public CallbackTask(TaskCompletion listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletion listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        }
    }
}
