package app.service.ipc;

import android.os.IInterface;

/**
 * The callback binder that AssetPackService calls answer through
 * (com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback).
 */
public interface AssetPackCallback extends IInterface {
}
