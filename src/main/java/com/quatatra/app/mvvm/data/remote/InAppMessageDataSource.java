/*
 * Declares fetching in-app messages for a session and sending an update, with an action and a
 * version string, for one message picked by messageId.
 */
package com.quatatra.app.mvvm.data.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;

import io.reactivex.Single;

public interface InAppMessageDataSource {
    Single<InAppMessageResponse> getInAppMessages(String sessionToken);
    Single<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String version);
}
