package app.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;

import io.reactivex.Single;

/**
 * Declares reading a session's in-app messages and updating one message by id with an action and
 * extra data.
 */
public interface InAppMessageDataSource {
   Single<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String updateData);

   Single<InAppMessageResponse> getInAppMessages(String sessionToken);
}
