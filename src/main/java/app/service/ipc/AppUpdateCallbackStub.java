/*
 * Receiving side of AppUpdateCallback: it decodes incoming transactions and routes them to two
 * abstract methods that subclasses implement.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends BinderStub implements AppUpdateCallback {
    @Override
    protected final boolean dispatchTransaction(int method, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 2 goes to onUpdateInfo and code 3 to onUpdateCompleted, each with one typed Bundle
        // read from the parcel. Any other code returns false, so the transaction is reported as
        // unhandled.
        switch (method) {
            case 2:
                this.onUpdateInfo((Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR));
                break;
            case 3:
                this.onUpdateCompleted((Bundle) ParcelHelper.readTyped(parcel, Bundle.CREATOR));
                break;
            default:
                return false;
        }

        return true;
    }

    public AppUpdateCallbackStub() {
        // Senders must write this same descriptor as their interface token, because BinderStub
        // checks it before dispatch.
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public abstract void onUpdateCompleted(Bundle bundle) throws RemoteException;

    @Override
    public abstract void onUpdateInfo(Bundle bundle) throws RemoteException;
}
