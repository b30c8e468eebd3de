/*
 * Any non-null "result" value, whatever its type, counts as blocked.
 */
package com.quatatra.app.data.model;

public class CheckIsBlockedUserResultModel extends BaseModel {

    private Object result;

    public boolean isBlockedUser() {
        return result != null;
    }
}
