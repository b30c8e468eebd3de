/*
 * Message type strings; IMAGE_ONLY's "image-only" is the value that selects the image-only dialog
 * layout.
 */
package com.quatatra.app.mvvm.utils;

public enum InAppMessageType {
    TEXT_ONLY("text-only"),
    TEXT_AND_IMAGE("image-and-text"),
    IMAGE_ONLY("image-only");
    
    private final String type;

    private InAppMessageType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
