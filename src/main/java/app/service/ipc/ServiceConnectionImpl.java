/*
 * Binder connection listener that logs each event and posts a task to BaseActivity's handler, so
 * every state change happens in the posted tasks and not inside the callback itself.
 */
package app.service.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {
    final BaseActivity outer;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        BaseActivity.getLogger(this.outer).d("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        BaseActivity activity = this.outer;
        // The binder travels inside the task, and ServiceConnectedTask builds the interface from
        // it later.
        ServiceConnectedTask task = new ServiceConnectedTask(this, binder);
        activity.getHandler().post(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseActivity.getLogger(this.outer).d("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        BaseActivity activity = this.outer;
        // The disconnect is deferred in the same way, so connect and disconnect tasks run in the
        // order they were posted on one handler.
        ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
        activity.getHandler().post(task);
    }

    ServiceConnectionImpl(BaseActivity outer, AccessMarker marker) {
        this.outer = outer;
    }
}
