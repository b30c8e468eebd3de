/*
 * Parsed upload reply. isSuccess compares the status to "OK", and getImageTypeList returns the
 * image list from the nested data object under the key image.
 */
package com.quatatra.app.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UploadImageResponseModel {

    private String status;
    private Data data;

    /**
     * Case-insensitive, so "ok" also counts. A null status gives false rather than throwing,
     * because the literal is the receiver.
     */
    public boolean isSuccess() {
        return "OK".equalsIgnoreCase(status);
    }

    public List<ImageType> getImageTypeList() {
        return Data.getImageTypeList(this.data);
    }

    private static class Data {
        @SerializedName("image")
        private List<ImageType> imageTypeList;

        /**
         * Throws NullPointerException when the reply had no data object.
         */
        static List getImageTypeList(Data data) {
            return data.getImageTypeList();
        }

        private List<ImageType> getImageTypeList() {
            return imageTypeList;
        }
    }
}
