/*
 * Relays in-app message reads and updates to the InAppMessageDataSource set at construction and
 * returns its results unchanged. The caller's sessionToken accompanies every request.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.remote.InAppMessageDataSource;

import i.x.d.i_2;

public final class InAppMessageRepository {

    private final InAppMessageDataSource dataSource;

    public InAppMessageRepository(InAppMessageDataSource dataSource) { i_2.g(dataSource, "dataSource"); this.dataSource = dataSource; }

    public final g.a.i_2<InAppMessageResponse> getInAppMessages(String sessionToken) {
        i_2.g(sessionToken, "sessionToken");
        return dataSource.getInAppMessages(sessionToken);
    }

    /**
     * sessionToken, messageId and action are passed to i_2.g before delegating, but buttonId is
     * not, so it is forwarded as given, null included.
     */
    public final g.a.i_2<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String buttonId) {
        i_2.g(sessionToken, "sessionToken");
        i_2.g(messageId, "messageId");
        i_2.g(action, "action");
        return dataSource.updateInAppMessage(sessionToken, messageId, action, buttonId);
    }
}
