/*
 * Holds one named variant of an image as two strings, which Gson reads from JSON and which travel
 * between Android components as a Parcelable. writeToParcel writes field and then value, and the
 * Parcel constructor reads them back in the same order. Changing one order without the other would
 * swap the two strings.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One size of an uploaded image: field names the size (origin, medium_view, xlarge_view ...) and
 * value holds its path or full URL (see SushiHandler.getImageUrl).
 */
public class ImageType implements Parcelable {
    @SerializedName("field")
    private String field;
    @SerializedName("value")
    private String value;

    public ImageType(String field, String value) {
        this.field = field;
        this.value = value;
    }

    protected ImageType(Parcel in) {
        field = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel. newArray only
     * sizes an array of nulls.
     */
    public static final Creator<ImageType> CREATOR = new Creator<ImageType>() {
        @Override
        public ImageType createFromParcel(Parcel in) {
            return new ImageType(in);
        }

        @Override
        public ImageType[] newArray(int size) {
            return new ImageType[size];
        }
    };

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(field);
        dest.writeString(value);
    }
}
