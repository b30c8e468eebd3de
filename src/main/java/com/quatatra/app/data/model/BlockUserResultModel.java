package com.quatatra.app.data.model;

import o9.c_2;

public class BlockUserResultModel extends BaseModel {

    @c_2("result")
    private ResultModel resultModel;

    /**
     * Throws NullPointerException if the response has no "result" object.
     */
    public String getBlockId() {
        return resultModel.getBlockId();
    }

    public boolean isBlocked() {
        return resultModel.isBlocked();
    }

    private static class ResultModel {
        @c_2("blockId")
        private String blockId;

        @c_2("status")
        private String status;

        public String getBlockId() {
            return blockId;
        }

        /**
         * Any status other than the exact string "blocked", including null, reads as not blocked.
         */
        public boolean isBlocked() {
            return "blocked".equals(status);
        }
    }
}
