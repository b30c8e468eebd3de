/*
 * Holds one category's maximum and bilingual message, keyed by categoryId, mapped from JSON by
 * Gson annotations and parceled as a Parcelable. writeToParcel writes categoryId, max, messageEn
 * and messageMy in that order, and the Creator reads them back in the same order straight into the
 * constructor.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Category implements Parcelable {
    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("max")
    private int max;

    @SerializedName("messageEn")
    private String messageEn;

    @SerializedName("messageMy")
    private String messageMy;

    public static final Parcelable.Creator<Category> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Category> {
        @Override
        public final Category createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The argument order equals the write order. The two ints come first, so swapping
            // their reads would exchange categoryId and max without any error.
            return new Category(
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public final Category[] newArray(int size) {
            return new Category[size];
        }
    }

    /**
     * Messages may be null here, because these setters and the constructor have no Intrinsics.checkNotNullParameter call.
     */
    public Category(int categoryId, int max, String messageEn, String messageMy) {
        this.categoryId = categoryId;
        this.max = max;
        this.messageEn = messageEn;
        this.messageMy = messageMy;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getMax() {
        return this.max;
    }

    public final String getMessageEn() {
        return this.messageEn;
    }

    public final String getMessageMy() {
        return this.messageMy;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    public final void setMessageEn(String messageEn) {
        this.messageEn = messageEn;
    }

    public final void setMessageMy(String messageMy) {
        this.messageMy = messageMy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.categoryId);
        out.writeInt(this.max);
        // writeString accepts null and readString returns null for it, so null messages survive
        // the round trip unchanged.
        out.writeString(this.messageEn);
        out.writeString(this.messageMy);
    }
}
