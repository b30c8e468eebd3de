/*
 * Gson model for the inbox: the "result" key holds a JSON array, and each element becomes a
 * ChatModel describing one conversation about an ad. Most ChatModel fields have no
 * @SerializedName, so each takes the JSON key of the same name. Getters expose every field, but
 * only four fields have setters.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InboxModel extends BaseModel {
    /**
     * The "result" value is a JSON array, not an object, so it maps straight to the list. The list
     * is null if the key is absent.
     */
    @SerializedName("result")
    private List<ChatModel> chatModelList;

    public List<ChatModel> getChatModelList() {
        return chatModelList;
    }

    public static class ChatModel {
        private String adId;
        private String adOwner;
        private String channelName;
        /**
         * Filled from "messageUpdatedAt", so getCreatedAt returns whatever that key held.
         */
        @SerializedName("messageUpdatedAt")
        private String createdAt;
        /**
         * The JSON keys are "isBuyer" and "isRead", the same as the field names, while the
         * accessors drop the prefix (setBuyer, setRead).
         */
        private boolean isBuyer;
        private boolean isRead;
        private String image;
        private String lastMessage;
        private String lastUser;
        private String messageType;
        private boolean offChat;
        private String price;
        private String profileImage;
        private String title;
        private String userId;
        private String userName;
        /**
         * Held alongside the single profileImage string; both are read as sent, and nothing here
         * links one to the other.
         */
        private ImageType[] profileImages;

        public String getAdId() {
            return adId;
        }

        public String getAdOwner() {
            return adOwner;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getImage() {
            return image;
        }

        public String getLastMessage() {
            return lastMessage;
        }

        public String getLastUser() {
            return lastUser;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getPrice() {
            return price;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public ImageType[] getProfileImages() {
            return profileImages;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isBuyer() {
            return isBuyer;
        }

        public boolean isOffChat() {
            return offChat;
        }

        public boolean isRead() {
            return isRead;
        }

        /**
         * Setters exist only for isBuyer, lastMessage, isRead and userName, so these are the only
         * fields that can change after parsing.
         */
        public void setBuyer(boolean buyer) {
            isBuyer = buyer;
        }

        public void setLastMessage(String lastMessage) {
            this.lastMessage = lastMessage;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
