/*
 * Base for local implementations of AssetPackService under the IAssetModuleService descriptor. Its
 * asInterface helper chooses between a local object and a wrapper around a remote binder.
 * Subclasses supply all ten operations, and the constructor registers the descriptor so that
 * lookups in the same process find the instance directly.
 */
package app.service.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public abstract class AssetPackServiceStub extends BinderStub implements AssetPackService {

    /**
     * A null binder gives null. A binder from this process whose registered interface is an
     * AssetPackService is returned as it is; any other binder is wrapped in SelectedModelAdapter,
     * which must be assignable to AssetPackService for this return to compile.
     */
    public static AssetPackService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
            return iInterface instanceof AssetPackService ? (AssetPackService)iInterface : new SelectedModelAdapter(binder);
        }
    }

    /**
     * These overrides only redeclare the interface methods as abstract and add no behavior, so
     * every concrete subclass must implement all ten.
     */
    @Override
    public abstract void getPackStates(String packageName, List list, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    @Override
    public abstract void requestDownload(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback2) throws RemoteException;

    @Override
    public abstract void cancelDownload(String packageName, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    @Override
    public abstract void removePack(String packageName, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    @Override
    public abstract void notifyChunkTransferred(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback2) throws RemoteException;

    @Override
    public abstract void getSessionState(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback2) throws RemoteException;

    @Override
    public abstract void startDownload(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback2) throws RemoteException;

    @Override
    public abstract void requestDownloadInfo(String packageName, Bundle bundle1, Bundle bundle2, AssetPackCallback callback2) throws RemoteException;

    @Override
    public abstract void getPackStatesForNames(String packageName, List names, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    @Override
    public abstract void removePackNames(String packageName, List names, Bundle bundle, AssetPackCallback callback) throws RemoteException;

    /**
     * The IAssetModuleService descriptor is passed to BinderStub.
     */
    protected AssetPackServiceStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
