/*
 * Wraps one final url; with no annotation, it is serialised by its field name.
 */
package com.quatatra.app.data.model;

public class UploadImageRequestModel {

    private final String url;

    public UploadImageRequestModel(String url) {
        this.url = url;
    }
}
