package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.model.InAppMessageUpdate;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

/**
 * Forwards to InAppMessageService, wrapping the version for the update call.
 */
public final class InAppMessageDataSourceImpl implements InAppMessageDataSource {
    private final InAppMessageService apiService;

    public InAppMessageDataSourceImpl(InAppMessageService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public Single<InAppMessageResponse> getInAppMessages(String sessionToken) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        return apiService.getInAppMessages(sessionToken);
    }

    /**
     * version is the only argument not passed through Intrinsics.checkNotNullParameter; it is wrapped in an
     * InAppMessageUpdate, which becomes the request body, while messageId and action go to the
     * service as separate arguments.
     */
    @Override
    public Single<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String version) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(action, "action");
        return apiService.updateInAppMessage(sessionToken, messageId, action, new InAppMessageUpdate(version));
    }
}
