/*
 * Represents a division with an id, two names, a display order and its list of Township entries,
 * read from JSON and storable in an Android Parcel. writeToParcel flattens the fields in a fixed
 * order, and the nested Creator reads them back in exactly that order, rebuilding both the
 * township list and the single optional township through Township.CREATOR. The township field has
 * no @SerializedName and is separate from the list; it is parceled after the list, behind a
 * presence flag.
 */
package com.quatatra.app.data.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Division implements Parcelable {
    /**
     * Android finds this static field by name when it recreates a Division from a Parcel.
     */
    public static final Parcelable.Creator<Division> CREATOR = new Creator();
    @SerializedName("id")
    private String id;
    @SerializedName("nameEn")
    private String nameEn;
    @SerializedName("nameMm")
    private String nameMm;
    /**
     * A primitive int, so a missing JSON key leaves the order at 0 rather than null.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("townships")
    private List<Township> townshipList;
    private Township township;

    /**
     * id, nameEn, nameMm and townshipList must be non-null, or the check throws; township is the
     * only argument that may be null.
     */
    public Division(String id, String nameEn, String nameMm, int order, List<Township> townshipList, Township township) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(nameEn, "nameEn");
        Intrinsics.checkNotNullParameter(nameMm, "nameMm");
        Intrinsics.checkNotNullParameter(townshipList, "townshipList");
        this.id = id;
        this.nameEn = nameEn;
        this.nameMm = nameMm;
        this.order = order;
        this.townshipList = townshipList;
        this.township = township;
    }

    @Override
    public int describeContents() {
        return 0;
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

    public final Township getTownship() {
        return this.township;
    }

    public final List<Township> getTownshipList() {
        return this.townshipList;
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

    public final void setTownship(Township township) {
        this.township = township;
    }

    public final void setTownshipList(List<Township> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.townshipList = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For two townships and no single township, the output is: three strings, order, 2, the
        // first township, the second township, and then 0.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.nameEn);
        parcel.writeString(this.nameMm);
        parcel.writeInt(this.order);
        List<Township> list = this.townshipList;
        // townshipList must be non-null here, because size() is called on it with no check.
        parcel.writeInt(list.size());
        for (Township item : list) {
            item.writeToParcel(parcel, flags);
        }
        Township township = this.township;
        if (township == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        township.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<Division> {
        @Override
        public final Division createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String nameEn = parcel.readString();
            String nameMm = parcel.readString();
            int order = parcel.readInt();
            // This count sets how many Township records the loop reads, so any change to the write
            // order has to be mirrored here.
            int size = parcel.readInt();
            ArrayList<Township> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(Township.CREATOR.createFromParcel(parcel));
            }
            // A leading 0 marks a missing township
            Township township = parcel.readInt() == 0 ? null : Township.CREATOR.createFromParcel(parcel);
            // If a null string is read back, the constructor's checks throw, so id and both names
            // must be non-null when the division is written.
            return new Division(id, nameEn, nameMm, order, list, township);
        }

        @Override
        public final Division[] newArray(int size) {
            return new Division[size];
        }
    }
}
