/*
 * Base for in-process implementations of IAppUpdateService, plus an asInterface helper that turns
 * a raw IBinder into a usable interface.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class AppUpdateServiceStub extends BinderStub implements IAppUpdateService {
    /**
     * A null binder yields null. If queryLocalInterface finds an IAppUpdateService registered
     * under the descriptor in this process, that object is used directly; otherwise calls go
     * through a new AppUpdateServiceProxy.
     */
    public static IAppUpdateService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            return iInterface instanceof IAppUpdateService ? (IAppUpdateService)iInterface : new AppUpdateServiceProxy(binder);
        }
    }

    @Override
    public abstract void startUpdate(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException;

    @Override
    public abstract void requestUpdateInfo(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException;

    protected AppUpdateServiceStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}
