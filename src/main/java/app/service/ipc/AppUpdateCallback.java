/*
 * Binder-capable callback with two Bundle-carrying methods, which AppUpdateCallbackStub dispatches
 * by transaction codes 2 and 3.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateCallback extends IInterface {
    void onUpdateCompleted(Bundle bundle) throws RemoteException;

    void onUpdateInfo(Bundle bundle) throws RemoteException;
}
