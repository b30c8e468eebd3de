package com.quatatra.app.data.model;

import o9.c_2;

public class CUDCommentResponseModel extends BaseModel {
    @c_2("result")
    private Result result;

    /**
     * Throws NullPointerException if the response has no "result" object.
     */
    public String getCommentId() {
        return Result.extractCommentId(result);
    }

    private static class Result {
        @c_2("commentId")
        private String commentId;

        /**
         * The result argument must not be null.
         */
        static String extractCommentId(Result result) {
            return result.commentId;
        }

    }

}
