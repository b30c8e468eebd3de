/*
 * Reports, for one category id, a current count against a max, together with two error message
 * strings, mapped from JSON by Gson annotations and parceled as a Parcelable. The Creator reads
 * the three ints, then the two strings, in the order writeToParcel emits them, and passes them
 * positionally to the constructor. No string is null-checked, so both may be null in memory and in
 * the parcel.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PerCategory implements Parcelable {
    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("current")
    private int current;

    /**
     * The English text sits under "errorMessageEn", while the plain key "errorMessage" maps to the
     * other field. Only these annotation strings link each field to its key.
     */
    @SerializedName("errorMessageEn")
    private String errorMessageEn;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("max")
    private int max;

    public static final Parcelable.Creator<PerCategory> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PerCategory> {
        @Override
        public final PerCategory createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Three ints in a row, categoryId, current and max, all share a type. Mixing up any
            // two still compiles and runs, but it swaps their values.
            return new PerCategory(
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString()
            );
        }

        @Override
        public final PerCategory[] newArray(int size) {
            return new PerCategory[size];
        }
    }

    public PerCategory(int categoryId, int current, int max, String errorMessageEn, String errorMessage) {
        this.categoryId = categoryId;
        this.current = current;
        this.max = max;
        this.errorMessageEn = errorMessageEn;
        this.errorMessage = errorMessage;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final int getCurrent() {
        return current;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getErrorMessageEn() {
        return errorMessageEn;
    }

    public final int getMax() {
        return max;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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
        out.writeInt(this.categoryId);
        out.writeInt(this.current);
        // max is written third, matching the constructor's parameter order rather than the field
        // declarations, where it comes last. The read side depends on this position.
        out.writeInt(this.max);
        out.writeString(this.errorMessageEn);
        out.writeString(this.errorMessage);
    }
}
