/*
 * Holds an overall current count against a max, together with two error message strings, mapped
 * from JSON by Gson annotations and parceled as a Parcelable. writeToParcel emits current, max,
 * errorMessageEn and errorMessage. The Creator reads them back in that order into the constructor.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Total implements Parcelable {
    @SerializedName("current")
    private int current;

    @SerializedName("errorMessageEn")
    private String errorMessageEn;

    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * No relation between current and max is enforced here; any pair of ints is stored as given.
     */
    @SerializedName("max")
    private int max;

    public static final Parcelable.Creator<Total> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Total> {
        @Override
        public final Total createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The two leading ints are current then max. Because they share a type, reading them
            // in the wrong order would swap them without any error.
            return new Total(
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public final Total[] newArray(int size) {
            return new Total[size];
        }
    }

    /**
     * Both messages may be null, because no Intrinsics.checkNotNullParameter call is made on them.
     */
    public Total(int current, int max, String errorMessageEn, String errorMessage) {
        this.current = current;
        this.max = max;
        this.errorMessageEn = errorMessageEn;
        this.errorMessage = errorMessage;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final String getErrorMessageEn() {
        return this.errorMessageEn;
    }

    public final int getMax() {
        return this.max;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorMessageEn(String errorMessageEn) {
        this.errorMessageEn = errorMessageEn;
    }

    public final void setMax(int max) {
        this.max = max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.current);
        out.writeInt(this.max);
        // writeString accepts null and readString returns it, so null messages come back as null.
        out.writeString(this.errorMessageEn);
        out.writeString(this.errorMessage);
    }
}
