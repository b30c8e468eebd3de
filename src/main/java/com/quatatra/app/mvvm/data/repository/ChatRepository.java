/*
 * Forwards chat operations to a ChatDataSource: archiving, listing the inbox in full or by ad, the
 * latest message by type, unread counts, saving a chat and marking messages read. Each method
 * passes its arguments, each with its name, to Intrinsics.g. It then returns the data source's Single
 * result unchanged, keeping no state beyond the data source set in the constructor.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.data.model.ArchiveMessagesParameterModel;
import com.quatatra.app.data.model.ArchiveMessagesResultModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.GetUnreadMessagesAndActivitiesCountResponse;
import com.quatatra.app.data.model.InboxModel;
import com.quatatra.app.data.model.LatestMessageByTypeModel;
import com.quatatra.app.data.model.UnreadMessageCountResultModel;
import com.quatatra.app.mvvm.data.remote.ChatDataSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Single;

public final class ChatRepository {
   private final ChatDataSource dataSource;

   public ChatRepository(ChatDataSource dataSource) {
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final Single<ArchiveMessagesResultModel> archive(ArchiveMessagesParameterModel parameter) {
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      return this.dataSource.archive(parameter);
   }

   /**
    * Takes a HashMap, while the other map-taking methods accept any Map with values of any type,
    * so callers building a body for getInbox must use a HashMap.
    */
   public final Single<InboxModel> getInbox(HashMap<String, Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.getInbox(body);
   }

   public final Single<InboxModel> getInboxByAd(String adId, int page, int limit) {
      Intrinsics.checkNotNullParameter(adId, "adId");
      return this.dataSource.getInboxByAd(adId, page, limit);
   }

   public final Single<LatestMessageByTypeModel> getLatestMessageByType(String ad, String buyer) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Intrinsics.checkNotNullParameter(buyer, "buyer");
      return this.dataSource.getLatestMessageByType(ad, buyer);
   }

   /**
    * The map is forwarded as it is, and which keys it needs is left to the data source rather than
    * checked here.
    */
   public final Single<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.getUnreadMessageCount(body);
   }

   public final Single<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.getUnreadMessagesAndActivitiesCount(body);
   }

   /**
    * Like updateToRead, only the body map reaches the data source, and nothing is added to it
    * here.
    */
   public final Single<BaseModel> saveChatToParse(Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.saveChatToParse(body);
   }

   public final Single<BaseModel> updateToRead(Map<String, ? extends Object> body) {
      Intrinsics.checkNotNullParameter(body, "body");
      return this.dataSource.updateToRead(body);
   }
}
