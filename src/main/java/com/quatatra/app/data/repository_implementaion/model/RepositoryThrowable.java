/*
 * A Throwable carrying the repository's status, optionally a numeric code and the HTTP response
 * code as a string, with the message kept by Throwable. Fields that a shorter constructor does not
 * take stay null, so callers must handle a null code or httpResponseCode.
 */
package com.quatatra.app.data.repository_implementaion.model;

import lombok.Getter;

public class RepositoryThrowable extends Throwable {
    @Getter
    private Integer status;
    @Getter private Integer code;
    @Getter private String httpResponseCode;


    public RepositoryThrowable(Integer status, String message) {
        super(message);
        this.status = status;
    }

    public RepositoryThrowable(Integer status, String message, String httpResponseCode) {
        super(message);
        this.status = status;
        this.httpResponseCode = httpResponseCode;
    }

    public RepositoryThrowable(Integer status, Integer code, String message, String httpResponseCode) {
        super(message);
        this.status = status;
        this.code = code;
        this.httpResponseCode = httpResponseCode;
    }
}
