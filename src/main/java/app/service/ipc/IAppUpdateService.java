/*
 * Binder interface of two update calls, each carrying a package name, a Bundle and an
 * AppUpdateCallback; neither call returns a value.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAppUpdateService extends IInterface {
    void startUpdate(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException;

    void requestUpdateInfo(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException;
}
