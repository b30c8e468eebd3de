/*
 * Represents a township with an id, names under the keys nameEn and nameMm, an int order and a
 * boolean extra flag. Gson reads it from JSON and Android passes it between components as a
 * Parcelable. The constructor and setters keep id and both names non-null, while order and extra
 * are primitives that default to 0 and false. writeToParcel and the Creator share the fixed order
 * id, nameEn, nameMm, order, extra, with no presence flags because none of these values can be
 * null.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Township implements Parcelable {
    /**
     * Android finds the creator through this static field name.
     */
    public static final Parcelable.Creator<Township> CREATOR = new Creator();
    @SerializedName("extra")
    private boolean extra;
    @SerializedName("id")
    private String id;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("nameMm")
    private String nameMm;
    @SerializedName("order")
    private int order;

    public static final class Creator implements Parcelable.Creator<Township> {
        @Override
        public final Township createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read in the write order, which is also the constructor's parameter order.
            // extra arrives as an int, and any nonzero value reads as true.
            return new Township(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Township[] newArray(int size) {
            return new Township[size];
        }
    }

    public Township(String id, String nameEn, String nameMm, int order, boolean extra) {
        // Throws on a null id or name, so every constructed instance has all three strings set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameMm, "nameMm");
        this.id = id;
        this.nameEn = nameEn;
        this.nameMm = nameMm;
        this.order = order;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean getExtra() {
        return this.extra;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameMm() {
        return this.nameMm;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setExtra(boolean extra) {
        this.extra = extra;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setNameEn(String nameEn) {
        Intrinsics.checkNotNullParameter(nameEn, "<set-?>");
        this.nameEn = nameEn;
    }

    public final void setNameMm(String nameMm) {
        Intrinsics.checkNotNullParameter(nameMm, "<set-?>");
        this.nameMm = nameMm;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameMm);
        parcel.writeInt(this.order);
        // extra is written as 1 for true and 0 for false.
        parcel.writeInt(this.extra ? 1 : 0);
    }
}
