/*
 * Runs on the handler after a binding succeeds: it builds the service interface from the binder,
 * marks the connection ready and then drains the queued tasks.
 */
package app.service.ipc;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;

final class ServiceConnectedTask extends CallbackTask {
    final ServiceConnectionImpl outer;
    final IBinder binder;

    @Override
    public final void execute() {
        BaseActivity activity = this.outer.outer;
        // The service is stored before any pending task runs, so each queued task sees it set.
        BaseActivity.setService(activity, (IInterface) BaseActivity.getBinderFactory(activity).create(this.binder));
        BaseActivity.notifyConnected(this.outer.outer);
        BaseActivity.setConnecting(this.outer.outer, false);

        // Run the tasks that were queued while the service was still connecting.
        Iterator it = BaseActivity.getPendingTasks(this.outer.outer).iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }

        // The task was built with the no-argument constructor, so if a queued task throws, the
        // exception is dropped, the later tasks are skipped and this clear is never reached.
        BaseActivity.getPendingTasks(this.outer.outer).clear();
    }

    ServiceConnectedTask(ServiceConnectionImpl outer, IBinder binder) {
        super();
        this.outer = outer;
        this.binder = binder;
    }
}
