package com.quatatra.library.imagepicker.model;

/**
 * One image of the gallery query: its bucket (folder) and its path or content Uri string.
 */
public class Image {

    private final int bucketId;
    private final String bucketName;
    private final String path;

    public Image(int bucketId, String bucketName, String path) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.path = path;
    }

    public int getBucketId() {
        return bucketId;
    }

    public String getPath() {
        return path;
    }
}
