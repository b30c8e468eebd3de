package app.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;

import yc.h_2;

/**
 * updateData is the only argument a caller may leave unset.
 */
public interface InAppMessageDataSource {
   h_2<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String updateData);

   h_2<InAppMessageResponse> getInAppMessages(String sessionToken);
}
