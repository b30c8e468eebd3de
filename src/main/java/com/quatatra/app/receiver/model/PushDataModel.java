package com.quatatra.app.receiver.model;

/**
 * The push payload that Parse delivers under "com.parse.Data", read with Gson: a chat push carries
 * chatInfo, a marketing push only alert and title, an activity push activityExtraInfo (a JSON
 * string).
 */
public class PushDataModel {
    private String alert;
    private String title;
    private ChatInfo chatInfo;
    private String activityExtraInfo;

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public String getActivityExtraInfo() {
        return activityExtraInfo;
    }

    /**
     * The chat that a chat push belongs to.
     */
    public static class ChatInfo {
        private String channel;
        private String displayName;

        public String getChannel() {
            return channel;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
