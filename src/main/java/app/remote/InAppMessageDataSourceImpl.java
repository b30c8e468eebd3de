/*
 * Implements InAppMessageDataSource over one InAppMessageService, checking the session token,
 * message id and action for null and wrapping the update data before the call.
 */
package app.remote;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;
import com.quatatra.app.mvvm.data.model.InAppMessageUpdate;
import com.quatatra.app.mvvm.data.remote.api_service.InAppMessageService;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class InAppMessageDataSourceImpl implements InAppMessageDataSource {
   private final InAppMessageService inAppMessageService;

   public InAppMessageDataSourceImpl(InAppMessageService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.inAppMessageService = apiService;
   }

   @Override
   public Single<BaseModelKT> updateInAppMessage(String sessionToken, String messageId, String action, String updateData) {
      Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
      Intrinsics.checkNotNullParameter(messageId, "messageId");
      Intrinsics.checkNotNullParameter(action, "action");
      // updateData is the only argument left unchecked; it is wrapped in an InAppMessageUpdate so
      // the service receives an object, not the bare string, and a null value is wrapped as is.
      return this.inAppMessageService.updateInAppMessage(sessionToken, messageId, action, new InAppMessageUpdate(updateData));
   }

   @Override
   public Single<InAppMessageResponse> getInAppMessages(String sessionToken) {
      Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
      return this.inAppMessageService.getInAppMessages(sessionToken);
   }
}
