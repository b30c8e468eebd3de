/*
 * Represents one property type with an id, names under the keys nameEn and nameMm, and an optional
 * icon. Gson fills it from JSON inside Type's lists, and it is a Parcelable so it can be passed
 * between Android components. id and both names must not be null: the constructor and their
 * setters throw on null, while icon may be null. writeToParcel and the Creator must keep the same
 * string order.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PropertyType implements Parcelable {
    /**
     * Android finds the creator through this static field name.
     */
    public static final Parcelable.Creator<PropertyType> CREATOR = new Creator();
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("nameMm")
    private String nameMm;

    public static final class Creator implements Parcelable.Creator<PropertyType> {
        @Override
        public final PropertyType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Strings are read in the write order nameMm, nameEn, id, icon, which is also the
            // constructor's parameter order, so they pass straight through. If a null is read for
            // id or either name, the constructor throws.
            return new PropertyType(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PropertyType[] newArray(int size) {
            return new PropertyType[size];
        }
    }

    public PropertyType(String nameMm, String nameEn, String id, String icon) {
        // Throws on a null nameMm, nameEn or id, so every constructed instance has all three set.
        Intrinsics.checkNotNullParameter(nameMm, "nameMm");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(id, "id");
        this.nameMm = nameMm;
        this.nameEn = nameEn;
        this.id = id;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getIcon() {
        return this.icon;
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

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(String id) {
        // Applies the same non-null rule as the constructor, and "<set-?>" is the label used in
        // the exception message.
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

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.nameMm);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.id);
        // icon may be null, because Parcel.writeString accepts null and readString returns it as
        // null.
        parcel.writeString(this.icon);
    }
}
