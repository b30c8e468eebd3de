/*
 * Carries an error's code, status and message as nullable values; the class has only getters, so
 * nothing in it sets them.
 */
package com.quatatra.app.data.repository_implementaion.model;

public class BaseErrorModel {
    private Integer code;
    private Integer status;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
