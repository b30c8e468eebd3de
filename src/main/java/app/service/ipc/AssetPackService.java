/*
 * Binder interface of ten calls, each taking the caller's package name and ending with an
 * AssetPackCallback. Three take a List and one Bundle, five take two Bundles, and two take a
 * single Bundle. None returns a value, so any result has to come back through the callback.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetPackService extends IInterface {
    /**
     * The List is raw, so nothing at compile time fixes its element type.
     */
    void getPackStates(String packageName, List list, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    void requestDownload(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback) throws RemoteException;

    void cancelDownload(String packageName, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    void removePack(String packageName, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback) throws RemoteException;

    void getSessionState(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback) throws RemoteException;

    void startDownload(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback) throws RemoteException;

    void requestDownloadInfo(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback) throws RemoteException;

    void getPackStatesForNames(String packageName, List names, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    void removePackNames(String packageName, List names, Bundle bundle, AssetPackCallback callback) throws RemoteException;
}
