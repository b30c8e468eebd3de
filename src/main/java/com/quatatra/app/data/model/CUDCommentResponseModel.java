/*
 * Reads the comment id out of the nested "result" object; getCommentId throws NullPointerException
 * when result is null because extractCommentId dereferences it unchecked.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

public class CUDCommentResponseModel extends BaseModel {
    @SerializedName("result")
    private Result result;

    public String getCommentId() {
        return Result.extractCommentId(result);
    }

    private static class Result {
        @SerializedName("commentId")
        private String commentId;

        static String extractCommentId(Result result) {
            return result.commentId;
        }

    }

}
