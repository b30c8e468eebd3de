/*
 * Loads the in-app messages for a session and reports an action on one of them. Both calls go
 * through InAppMessageDataSource and are keyed by the session token.
 */
package app.repository;

import com.quatatra.app.data.model.BaseModelKT;
import com.quatatra.app.mvvm.data.model.InAppMessageResponse;

import app.remote.InAppMessageDataSource;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageRepository {
    private final InAppMessageDataSource dataSource;

    public InAppMessageRepository(InAppMessageDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final Single<InAppMessageResponse> getInAppMessages(String sessionToken) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        return this.dataSource.getInAppMessages(sessionToken);
    }

    /**
     * Maps to updateInAppMessage. jsonString is the only argument left unchecked and may be null,
     * while the other three fail at once when null.
     */
    public final Single<BaseModelKT> actOnInAppMessage(String sessionToken, String messageId, String action, String jsonString) {
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(action, "action");
        return this.dataSource.updateInAppMessage(sessionToken, messageId, action, jsonString);
    }
}
