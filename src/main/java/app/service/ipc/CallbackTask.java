/*
 * Runnable base that calls execute and sends any Exception it throws to an optional
 * TaskCompletionSource, so the exception never escapes run.
 */
package app.service.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CallbackTask implements Runnable {
    private final TaskCompletionSource callback;

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            this.reportError(e);
        }

    }

    protected abstract void execute();

    final TaskCompletionSource getCallback() {
        return callback;
    }

    /**
     * When there is no completion source, as after the no-argument constructor, the exception is
     * dropped without notice.
     */
    public final void reportError(Exception e) {
        TaskCompletionSource callback = this.callback;
        if (callback != null) {
            callback.setException(e);
        }

    }

    CallbackTask() {
        callback = null;
    }

    public CallbackTask(TaskCompletionSource callback) {
        this.callback = callback;
    }
}
