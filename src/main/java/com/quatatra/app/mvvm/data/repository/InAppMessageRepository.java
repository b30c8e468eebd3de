/*
 * Relays in-app message reads and updates to the InAppMessageDataSource set at construction and
 * returns its results unchanged. The caller's sessionToken accompanies every request.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class InAppMessageRepository {

    private final InAppMessageDataSource dataSource;

    public InAppMessageRepository(InAppMessageDataSource dataSource) { Intrinsics.checkNotNullParameter(dataSource, "dataSource"); this.dataSource = dataSource; }

    public final Single<InAppMessageResponse> getInAppMessages(String sessionToken) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        return dataSource.getInAppMessages(sessionToken);
    }

    /**
     * sessionToken, messageId and action are passed to Intrinsics.checkNotNullParameter before delegating, but buttonId is
     * not, so it is forwarded as given, null included.
     */
    public final Single<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String buttonId) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(action, "action");
        return dataSource.updateInAppMessage(sessionToken, messageId, action, buttonId);
    }
}
