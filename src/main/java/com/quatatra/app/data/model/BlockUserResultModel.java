/*
 * Exposes the block id and block state from the nested "result" object of a block-user response.
 * Both getters dereference resultModel, so they throw NullPointerException when the response had
 * no result.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class BlockUserResultModel extends BaseModel {

    @SerializedName("result")
    private ResultModel resultModel;

    public String getBlockId() {
        return resultModel.getBlockId();
    }

    public boolean isBlocked() {
        return resultModel.isBlocked();
    }

    private static class ResultModel {
        @SerializedName("blockId")
        private String blockId;

        @SerializedName("status")
        private String status;

        public String getBlockId() {
            return blockId;
        }

        public boolean isBlocked() {
            // Only the exact, case-sensitive status "blocked" counts; null or any other value
            // gives false.
            return "blocked".equals(status);
        }
    }
}
