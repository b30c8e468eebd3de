/*
 * Unbinds through the stored connection only when a service is set, then resets the connection
 * state. onUnbound runs in every case, even when nothing was bound.
 */
package app.service.ipc;

final class UnbindTask extends CallbackTask {
    final BaseActivity outer;

    @Override
    public final void execute() {
        BaseActivity activity = this.outer;
        if (BaseActivity.getService(activity) != null) {
            BaseActivity.getLogger(activity).d("Unbind from service.");
            BaseActivity outer = this.outer;
            BaseActivity.getContext(outer).unbindService(BaseActivity.getConnection(outer));
            BaseActivity.setConnecting(this.outer, false);
            BaseActivity.setService(this.outer, null);
            BaseActivity.setConnection(this.outer, null);
        }

        // Here outer refers to the field, because the local variable of the same name went out of
        // scope at the end of the if block.
        BaseActivity.onUnbound(outer);
    }

    UnbindTask(BaseActivity outer) {
        super();
        this.outer = outer;
    }
}
