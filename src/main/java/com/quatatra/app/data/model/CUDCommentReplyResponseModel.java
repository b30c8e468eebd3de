package com.quatatra.app.data.model;

import o9.c_2;

public class CUDCommentReplyResponseModel extends BaseModel {
    @c_2("result")
    private Result result;

    /**
     * Throws NullPointerException if the response has no "result" object.
     */
    public String getReplyId() {
        return Result.extractReplyId(result);
    }

    private static class Result {
        @c_2("replyId")
        private String replyId;

        /**
         * The result argument must not be null.
         */
        static String extractReplyId(Result result) {
            return result.replyId;
        }
    }
}
