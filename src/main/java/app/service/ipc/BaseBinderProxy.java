/*
 * Client half of a binder pair: it holds the remote binder and its descriptor, and builds and
 * sends request parcels for subclasses.
 */
package app.service.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token is written first because the receiving stub checks it before it reads any
        // argument.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void transactRemote(int method, Parcel parcel) throws RemoteException {
        try {
            this.remote.transact(method, parcel, null, 1);
        } finally {
            // The parcel is recycled even when transact throws, so callers must not touch it after
            // this call. The reply is null, so nothing is read back.
            parcel.recycle();
        }
    }

    protected BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
