/*
 * Runs every task for one bound service on a single handler thread. execute and unbind post
 * wrapper tasks to that thread. For each task, runTask decides whether to start binding, queue the
 * task or run it at once. The connection and unbind code share service, connecting, connection and
 * pendingTasks through the static accessors, with no lock around them. A binder death posts an
 * unbind the same way a caller's unbind does.
 */
package app.service.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the connection to one remote service (the Play Store's update or asset pack service):
 * binds on the first task, queues the tasks that arrive while binding, and runs every task on its
 * own handler thread. The static accessors are what the tasks and the ServiceConnectionImpl use.
 */
public final class BaseActivity {
    private final Context context;
    private final Logger logger;
    private final String tag;
    private final Intent intent;
    private final BinderFactory binderFactory;
    private final List<CallbackTask> pendingTasks = new ArrayList<>();
    /**
     * Kept in one field so that unlinkToDeath in notifyDisconnected gets the same recipient object
     * that notifyConnected linked.
     */
    private final IBinder.DeathRecipient deathRecipient = this::onBinderDied;
    /**
     * Set to true just before bindService and cleared through setConnecting or on a failed bind;
     * while it is true, new tasks only join pendingTasks.
     */
    private boolean connecting;
    private ServiceConnection connection;
    private IInterface service;
    private Handler handler;

    public BaseActivity(Context context, String tag, Intent intent, BinderFactory binderFactory) {
        this.context = context;
        this.logger = new Logger(tag);
        this.tag = tag;
        this.intent = intent;
        this.binderFactory = binderFactory;
    }

    /** Runs the task against the service, binding first if needed; failures go to callback. */
    public void execute(CallbackTask task, TaskCompletionSource callback) {
        getHandler().post(new CompletionTask(this, callback, task));
    }

    public void unbind() {
        getHandler().post(new UnbindTask(this));
    }

    public IInterface getService() {
        return service;
    }

    /**
     * Creates the handler thread lazily on first use. The lock lets concurrent first callers end
     * up with one shared thread, and the thread is started before its looper is read.
     */
    Handler getHandler() {
        synchronized (this) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(tag, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    private void onBinderDied() {
        logger.d("reportBinderDeath");
        getHandler().post(new UnbindTask(this));
    }

    /**
     * Chooses among three cases. With no service and no bind under way, the task is queued and
     * binding starts. While binding, the task only joins the queue. Once a service is set, the
     * task runs at once.
     */
    static void runTask(BaseActivity manager, CallbackTask task) {
        if (manager.service == null && !manager.connecting) {
            manager.logger.d("Initiate binding to the service.");
            // The task is queued before bindService, so a failed bind reports its error through
            // failPendingTasks like any other waiting task.
            manager.pendingTasks.add(task);
            manager.connection = new ServiceConnectionImpl(manager, null);
            manager.connecting = true;
            // When bindService returns false, connecting is reset and every queued task fails at
            // once instead of waiting for a connection.
            if (!manager.context.bindService(manager.intent, manager.connection, Context.BIND_AUTO_CREATE)) {
                manager.logger.d("Failed to bind to the service.");
                manager.connecting = false;
                failPendingTasks(manager, "Failed to bind to the service.");
            }
        } else if (manager.connecting) {
            manager.logger.d("Waiting to bind to the service.");
            manager.pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    /**
     * Each waiting task gets its own RemoteException with the same message, and the queue is then
     * emptied so that no task is reported twice.
     */
    private static void failPendingTasks(BaseActivity manager, String message) {
        for (CallbackTask task : manager.pendingTasks) {
            task.reportError(new RemoteException(message));
        }
        manager.pendingTasks.clear();
    }

    static Logger getLogger(BaseActivity manager) {
        return manager.logger;
    }

    static Context getContext(BaseActivity manager) {
        return manager.context;
    }

    static BinderFactory getBinderFactory(BaseActivity manager) {
        return manager.binderFactory;
    }

    static IInterface getService(BaseActivity manager) {
        return manager.service;
    }

    static void setService(BaseActivity manager, IInterface service) {
        manager.service = service;
    }

    static void setConnecting(BaseActivity manager, boolean connecting) {
        manager.connecting = connecting;
    }

    static List<CallbackTask> getPendingTasks(BaseActivity manager) {
        return manager.pendingTasks;
    }

    static ServiceConnection getConnection(BaseActivity manager) {
        return manager.connection;
    }

    static void setConnection(BaseActivity manager, ServiceConnection connection) {
        manager.connection = connection;
    }

    /** Watches the bound service, so that its death unbinds and fails what still waits. */
    static void notifyConnected(BaseActivity manager) {
        manager.logger.d("linkToDeath");
        try {
            // linkToDeath throws RemoteException when the remote side is already gone. The failure
            // is only logged, and no death notice will arrive for this binder.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.d("linkToDeath failed: %s", e);
        }
    }

    static void notifyDisconnected(BaseActivity manager) {
        manager.logger.d("unlinkToDeath");
        // Precondition: service must still be set, since asBinder is called on it directly.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
    }

    static void onUnbound(BaseActivity manager) {
        failPendingTasks(manager, manager.tag + " : Binder has died.");
    }

    /** Turns the bound binder into the service interface (the stub's asInterface). */
    public interface BinderFactory {
        Object create(IBinder binder);
    }

    static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        /**
         * The message is formatted only when the tag allows debug logging, so a disabled call
         * costs just the isLoggable check. Locale.US keeps number formatting the same on every
         * device locale.
         */
        void d(String format, Object... args) {
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(Locale.US, format, args));
            }
        }
    }
}
