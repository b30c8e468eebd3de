/*
 * Wraps a "result" array of chat history entries, each a flat record of string fields read through
 * getters with no setters.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class ChatHistoriesModel extends BaseModel
{
    @SerializedName("result")
    private ChatHistoryModel[] chatHistoryModels;

    public ChatHistoryModel[] getChatHistoryModels()
    {
        return chatHistoryModels;
    }

    public static class ChatHistoryModel
    {
        private String adId;
        private String sellerId;
        private String buyerId;
        private String message;
        private String messageType;
        private String objectId;
        /**
         * Timestamps are kept as raw strings; nothing here parses them into dates.
         */
        private String createdAt;
        private String updatedAt;

        public String getAdId()
        {
            return adId;
        }

        public String getSellerId()
        {
            return sellerId;
        }

        public String getBuyerId()
        {
            return buyerId;
        }

        public String getMessage()
        {
            return message;
        }

        public String getMessageType()
        {
            return messageType;
        }

        public String getObjectId()
        {
            return objectId;
        }

        public String getCreatedAt()
        {
            return createdAt;
        }

        public String getUpdatedAt()
        {
            return updatedAt;
        }
    }
}
