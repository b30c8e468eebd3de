/*
 * Request body pairing a user id with a read flag; both are final, set once, and have no getters.
 */
package com.quatatra.app.data.model;

public class MakeActivityReadRequestBodyModel {
    private final String userId;
    private final boolean read;

    public MakeActivityReadRequestBodyModel(String userId, boolean read) {
        this.userId = userId;
        this.read = read;
    }
}
