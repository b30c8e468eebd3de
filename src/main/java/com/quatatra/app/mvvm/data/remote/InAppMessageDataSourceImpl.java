package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.model.InAppMessageUpdate;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import i.x.d.i_2;

/**
 * Forwards to InAppMessageService, wrapping the version for the update call.
 */
public final class InAppMessageDataSourceImpl implements InAppMessageDataSource {
    private final InAppMessageService apiService;

    public InAppMessageDataSourceImpl(InAppMessageService apiService) {
        i_2.g(apiService, "apiService");
        this.apiService = apiService;
    }

    @Override
    public g.a.i_2<InAppMessageResponse> getInAppMessages(String sessionToken) {
        i_2.g(sessionToken, "sessionToken");
        return apiService.getInAppMessages(sessionToken);
    }

    /**
     * version is the only argument not passed through i_2.g; it is wrapped in an
     * InAppMessageUpdate, which becomes the request body, while messageId and action go to the
     * service as separate arguments.
     */
    @Override
    public g.a.i_2<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String version) {
        i_2.g(sessionToken, "sessionToken");
        i_2.g(messageId, "messageId");
        i_2.g(action, "action");
        return apiService.updateInAppMessage(sessionToken, messageId, action, new InAppMessageUpdate(version));
    }
}
