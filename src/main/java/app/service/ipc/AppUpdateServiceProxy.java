/*
 * Client-side proxy that turns IAppUpdateService calls into binder transactions sent without a
 * reply parcel. Any outcome can reach the caller only through the AppUpdateCallback binder written
 * into the request.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends BaseBinderProxy implements IAppUpdateService {
    @Override
    public final void startUpdate(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException {
        // Writes the package name, then the Bundle, then the callback binder, and the receiving
        // end must read them in that order. Code 3 selects startUpdate.
        Parcel parcel = obtainParcel();
        parcel.writeString(packageName);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeBinder(parcel, callback);
        this.transactRemote(3, parcel);
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle bundle, AppUpdateCallback callback) throws RemoteException {
        // Same layout as startUpdate, sent with code 2.
        Parcel parcel = this.obtainParcel();
        parcel.writeString(packageName);
        ParcelHelper.writeParcelable(parcel, bundle);
        ParcelHelper.writeBinder(parcel, callback);
        this.transactRemote(2, parcel);
    }

    AppUpdateServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }
}
