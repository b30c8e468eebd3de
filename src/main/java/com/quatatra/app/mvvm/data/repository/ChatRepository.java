/*
 * Forwards chat operations to a ChatDataSource: archiving, listing the inbox in full or by ad, the
 * latest message by type, unread counts, saving a chat and marking messages read. Each method
 * passes its arguments, each with its name, to i_2.g. It then returns the data source's g.a.i_2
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

import i.x.d.i_2;

import java.util.HashMap;
import java.util.Map;

public final class ChatRepository {
   private final ChatDataSource dataSource;

   public ChatRepository(ChatDataSource dataSource) {
      i_2.g(dataSource, "dataSource");
      this.dataSource = dataSource;
   }

   public final g.a.i_2<ArchiveMessagesResultModel> archive(ArchiveMessagesParameterModel parameter) {
      i_2.g(parameter, "parameter");
      return this.dataSource.archive(parameter);
   }

   /**
    * Takes a HashMap, while the other map-taking methods accept any Map with values of any type,
    * so callers building a body for getInbox must use a HashMap.
    */
   public final g.a.i_2<InboxModel> getInbox(HashMap<String, Object> body) {
      i_2.g(body, "body");
      return this.dataSource.getInbox(body);
   }

   public final g.a.i_2<InboxModel> getInboxByAd(String adId, int page, int limit) {
      i_2.g(adId, "adId");
      return this.dataSource.getInboxByAd(adId, page, limit);
   }

   public final g.a.i_2<LatestMessageByTypeModel> getLatestMessageByType(String ad, String buyer) {
      i_2.g(ad, "ad");
      i_2.g(buyer, "buyer");
      return this.dataSource.getLatestMessageByType(ad, buyer);
   }

   /**
    * The map is forwarded as it is, and which keys it needs is left to the data source rather than
    * checked here.
    */
   public final g.a.i_2<UnreadMessageCountResultModel> getUnreadMessageCount(Map<String, ? extends Object> body) {
      i_2.g(body, "body");
      return this.dataSource.getUnreadMessageCount(body);
   }

   public final g.a.i_2<GetUnreadMessagesAndActivitiesCountResponse> getUnreadMessagesAndActivitiesCount(Map<String, ? extends Object> body) {
      i_2.g(body, "body");
      return this.dataSource.getUnreadMessagesAndActivitiesCount(body);
   }

   /**
    * Like updateToRead, only the body map reaches the data source, and nothing is added to it
    * here.
    */
   public final g.a.i_2<BaseModel> saveChatToParse(Map<String, ? extends Object> body) {
      i_2.g(body, "body");
      return this.dataSource.saveChatToParse(body);
   }

   public final g.a.i_2<BaseModel> updateToRead(Map<String, ? extends Object> body) {
      i_2.g(body, "body");
      return this.dataSource.updateToRead(body);
   }
}
