package app.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.model.InAppMessageUpdate;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import ee.j_2;
import yc.h_2;

public final class InAppMessageDataSourceImpl implements InAppMessageDataSource {
   private final InAppMessageService inAppMessageService;

   public InAppMessageDataSourceImpl(InAppMessageService apiService) {
      j_2.g(apiService, "apiService");
      this.inAppMessageService = apiService;
   }

   @Override
   public h_2<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String updateData) {
      // The token, message id and action must not be null; updateData is not checked before it is
      // wrapped.
      j_2.g(sessionToken, "sessionToken");
      j_2.g(messageId, "messageId");
      j_2.g(action, "action");
      // updateData goes in its own InAppMessageUpdate request body, while the other three go as
      // separate arguments.
      return this.inAppMessageService.updateInAppMessage(sessionToken, messageId, action, new InAppMessageUpdate(updateData));
   }

   @Override
   public h_2<InAppMessageResponse> getInAppMessages(String sessionToken) {
      j_2.g(sessionToken, "sessionToken");
      return this.inAppMessageService.getInAppMessages(sessionToken);
   }
}
