package app.service.ipc;

/**
 * Runnable that routes any exception from execute to its completion callback instead of letting it
 * escape.
 */
public abstract class CallbackTask implements Runnable {
    private final tasks.TaskCompletion callback;

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            this.reportError(e);
        }

    }

    protected abstract void execute();

    final tasks.TaskCompletion getCallback() {
        return callback;
    }

    /**
     * Without a callback the exception is silently dropped.
     */
    public final void reportError(Exception e) {
        tasks.TaskCompletion callback = this.callback;
        if (callback != null) {
            callback.setException(e);
        }

    }

    CallbackTask() {
        callback = null;
    }

    public CallbackTask(tasks.TaskCompletion callback) {
        this.callback = callback;
    }
}
