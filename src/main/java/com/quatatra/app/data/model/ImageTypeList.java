/*
 * An ArrayList of ImageType that can itself be put in a Parcel. It writes its elements as a typed
 * list and reads them back into a fresh instance through CREATOR.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ImageTypeList extends ArrayList<ImageType> implements Parcelable {

    public ImageTypeList() {
    }

    /**
     * Copies the elements of the given list. The argument must not be null, because
     * ArrayList.addAll throws on null.
     */
    public ImageTypeList(List<ImageType> imageTypeList) {
        addAll(imageTypeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    /**
     * Starts empty, then appends each ImageType read from the parcel using ImageType.CREATOR.
     */
    private ImageTypeList(Parcel in) {
        in.readTypedList(this, ImageType.CREATOR);
    }

    public static final Parcelable.Creator<ImageTypeList> CREATOR = new Parcelable.Creator<ImageTypeList>() {
        @Override
        public ImageTypeList createFromParcel(Parcel source) {
            return new ImageTypeList(source);
        }

        @Override
        public ImageTypeList[] newArray(int size) {
            return new ImageTypeList[size];
        }
    };
}
