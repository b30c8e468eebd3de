/*
 * Handler task for a lost connection: listeners are notified before the service reference is
 * cleared, so they can still read it during notification.
 */
package app.service.ipc;

final class ServiceDisconnectedTask extends CallbackTask {
    final ServiceConnectionImpl outer;

    @Override
    public final void execute() {
        BaseActivity.notifyDisconnected(this.outer.outer);
        BaseActivity.setService(this.outer.outer, null);
        BaseActivity.setConnecting(this.outer.outer, false);
    }

    ServiceDisconnectedTask(ServiceConnectionImpl outer) {
        super();
        this.outer = outer;
    }
}
