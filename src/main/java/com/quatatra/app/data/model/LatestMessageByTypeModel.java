/*
 * Holds a response made of a status, a message, an eligibility flag and a Result that groups the
 * latest MessageHistory for each of six message types. No @SerializedName is used, so if Gson
 * fills this model the JSON keys must equal the field names. Result and MessageHistory are inner,
 * non-static classes. Building one in code therefore needs an enclosing LatestMessageByTypeModel
 * instance, as in model.new Result().
 */
package com.quatatra.app.data.model;

public class LatestMessageByTypeModel {
    private boolean isEligible;
    private String message;
    /**
     * Package-private, unlike the other fields, so classes in this package can set it without
     * calling setResult.
     */
    Result result;
    private int status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEligible() {
        return isEligible;
    }

    public void setEligible(boolean eligible) {
        isEligible = eligible;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Each of the six slots is null unless the source had an entry of that type, so check a slot
     * before reading from it.
     */
    public class Result {
        MessageHistory firstResponse;
        MessageHistory acceptOffer;
        MessageHistory chatToBuy;
        MessageHistory firstResponseToSeller;
        MessageHistory makeOffer;
        MessageHistory rejectOffer;

        public MessageHistory getAcceptOffer() {
            return acceptOffer;
        }

        public MessageHistory getChatToBuy() {
            return chatToBuy;
        }

        public MessageHistory getFirstResponse() {
            return firstResponse;
        }

        public MessageHistory getFirstResponseToSeller() {
            return firstResponseToSeller;
        }

        public MessageHistory getMakeOffer() {
            return makeOffer;
        }

        public MessageHistory getRejectOffer() {
            return rejectOffer;
        }

        public void setAcceptOffer(MessageHistory acceptOffer) {
            this.acceptOffer = acceptOffer;
        }

        public void setChatToBuy(MessageHistory chatToBuy) {
            this.chatToBuy = chatToBuy;
        }

        public void setFirstResponse(MessageHistory firstResponse) {
            this.firstResponse = firstResponse;
        }

        public void setFirstResponseToSeller(MessageHistory firstResponseToSeller) {
            this.firstResponseToSeller = firstResponseToSeller;
        }

        public void setMakeOffer(MessageHistory makeOffer) {
            this.makeOffer = makeOffer;
        }

        public void setRejectOffer(MessageHistory rejectOffer) {
            this.rejectOffer = rejectOffer;
        }
    }

    /**
     * One stored message, tied to an ad, a buyer and a seller. It has no setters and no
     * constructor arguments, so its fields stay null unless they are set reflectively during
     * parsing.
     */
    public class MessageHistory {
        private String adId;
        private String buyerId;
        private String createdAt;
        private String id;
        private String message;
        private String messageType;
        private String sellerId;
        private String updatedAt;

        public String getAdId() {
            return adId;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
