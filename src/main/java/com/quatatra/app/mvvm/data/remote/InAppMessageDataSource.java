package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;

import g.a.i_2;

/**
 * In-app message calls; both methods take the session token as their first argument.
 */
public interface InAppMessageDataSource {
    i_2<InAppMessageResponse> getInAppMessages(String sessionToken);
    i_2<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String version);
}
