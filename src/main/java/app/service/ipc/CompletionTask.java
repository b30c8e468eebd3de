/*
 * Runs another CallbackTask through BaseActivity.runTask, so an exception thrown there fails the
 * TaskCompletionSource given at construction.
 */
package app.service.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

final class CompletionTask extends CallbackTask {
    final BaseActivity outer;
    final CallbackTask task;

    @Override
    public final void execute() {
        BaseActivity.runTask(this.outer, this.task);
    }

    CompletionTask(BaseActivity outer, TaskCompletionSource callback, CallbackTask task) {
        super(callback);
        this.outer = outer;
        this.task = task;
    }
}
