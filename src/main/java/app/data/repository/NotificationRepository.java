/*
 * Eagerly created singleton that forwards unread-count, chat-saving and read-marking requests for
 * a user to the shared CommonAPIClient.
 */
package app.data.repository;

import com.quatatra.app.data.api_client.CommonAPIClient;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.pubnub.PubNubHandler;

import io.reactivex.Single;

public class NotificationRepository {
    private static final NotificationRepository INSTANCE = new NotificationRepository();

    private static CommonAPIClient apiClient;

    public static NotificationRepository getInstance() {
        return INSTANCE;
    }

    private NotificationRepository() {
        apiClient = CommonAPIClient.getInstance();
    }

    public Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadCount(String u_id) {
        return apiClient.getUnreadMessagesAndActivitiesCount2(u_id);
    }

    /**
     * The PubNubHandler.ChatModel is handed to saveChat unchanged along with u_id.
     */
    public Single<BaseModel> sendChatMessage(String u_id, PubNubHandler.ChatModel modelData) {
        return apiClient.saveChat(u_id, modelData);
    }

    /**
     * Marks one channel read for u_id through the client's markChannelAsRead.
     */
    public Single<BaseModel> markConversationRead(String u_id, String channel) {
        return apiClient.markChannelAsRead(u_id, channel);
    }
}
