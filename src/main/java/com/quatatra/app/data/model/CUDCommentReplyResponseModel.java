/*
 * Reads the reply id out of the nested "result" object; getReplyId throws NullPointerException
 * when result is null because extractReplyId dereferences it unchecked.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class CUDCommentReplyResponseModel extends BaseModel {
    @SerializedName("result")
    private Result result;

    public String getReplyId() {
        return Result.extractReplyId(result);
    }

    private static class Result {
        @SerializedName("replyId")
        private String replyId;

        static String extractReplyId(Result result) {
            return result.replyId;
        }
    }
}
