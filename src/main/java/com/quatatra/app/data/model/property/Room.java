/*
 * Carries an optional person count and an optional bathroom flag, which Gson reads from JSON and
 * Android passes between components as a Parcelable. Both fields are boxed, so the parcel writes
 * an int presence flag before each value to keep null apart from 0 or false. writeToParcel and the
 * Creator must agree on the order personCount, then withBathroom.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Room implements Parcelable {
    /**
     * Android finds the creator through this static field name.
     */
    public static final Parcelable.Creator<Room> CREATOR = new Creator();
    @SerializedName("personCount")
    private Integer personCount;
    @SerializedName("withBathroom")
    private Boolean withBathroom;

    public static final class Creator implements Parcelable.Creator<Room> {
        @Override
        public final Room createFromParcel(Parcel parcel) {
            Integer personCount;
            Boolean withBathroom;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A 0 flag means null and no value follows; otherwise the next int is the value.
            // Example: personCount 2 and withBathroom true are written as 1, 2, 1, 1, and read
            // back here as 2 and true.
            if (parcel.readInt() == 0) {
                personCount = null;
            } else {
                personCount = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                withBathroom = null;
            } else {
                // The Boolean travels as an int, and any nonzero int reads as true.
                withBathroom = Boolean.valueOf(parcel.readInt() != 0);
            }
            return new Room(personCount, withBathroom);
        }

        @Override
        public final Room[] newArray(int size) {
            return new Room[size];
        }
    }

    public Room(Integer personCount, Boolean withBathroom) {
        this.personCount = personCount;
        this.withBathroom = withBathroom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getPersonCount() {
        return this.personCount;
    }

    public final Boolean getWithBathroom() {
        return this.withBathroom;
    }

    public final void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public final void setWithBathroom(Boolean withBathroom) {
        this.withBathroom = withBathroom;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer personCount = this.personCount;
        if (personCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(personCount.intValue());
        }
        Boolean withBathroom = this.withBathroom;
        if (withBathroom == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the presence flag the Boolean is written as 1 or 0, so a non-null false
            // becomes 1, 0 and a null becomes a lone 0.
            parcel.writeInt(withBathroom.booleanValue() ? 1 : 0);
        }
    }

    /**
     * Leaves both fields null, which writeToParcel encodes as two 0 flags.
     */
    public Room() {
        this(null, null);
    }
}
