/*
 * Holds a rejection description in two languages and passes it between Android components as a
 * Parcelable. Gson fills the two fields from the JSON keys my and en. writeToParcel writes the Mm
 * string and then the En string, and CREATOR reads them back in that same order into the checking
 * constructor.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RejectReason implements Parcelable {
    /**
     * Gson reads and writes this field under the key my, not under the field name.
     */
    @SerializedName("my")
    private String descriptionMm;
    @SerializedName("en")
    private String descriptionEn;

    /**
     * Rebuilds an instance from a parcel. The first readString becomes descriptionMm and the
     * second descriptionEn, mirroring writeToParcel, so swapping either side would swap the two
     * languages.
     */
    public static final Creator<RejectReason> CREATOR = new Creator<RejectReason>() {
        public RejectReason createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Both reads go through the constructor's null checks, so a null string in the parcel
            // makes the rebuild throw instead of producing an instance.
            return new RejectReason(parcel.readString(), parcel.readString());
        }

        public RejectReason[] newArray(int n) {
            return new RejectReason[n];
        }
    };

    /**
     * Both descriptions are checked by Intrinsics.checkNotNullParameter, so neither may be null when building one directly.
     */
    public RejectReason(String descriptionMm, String descriptionEn) {
        Intrinsics.checkNotNullParameter(descriptionMm, "descriptionMm");
        Intrinsics.checkNotNullParameter(descriptionEn, "descriptionEn");
        this.descriptionMm = descriptionMm;
        this.descriptionEn = descriptionEn;
    }

    public final String getDescriptionEn() {
        return this.descriptionEn;
    }

    public final String getDescriptionMm() {
        return this.descriptionMm;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final void setDescriptionEn(String descriptionEn) {
        // The setters apply the same non-null rule as the constructor.
        Intrinsics.checkNotNullParameter(descriptionEn, "<set-?>");
        this.descriptionEn = descriptionEn;
    }

    public final void setDescriptionMm(String descriptionMm) {
        Intrinsics.checkNotNullParameter(descriptionMm, "<set-?>");
        this.descriptionMm = descriptionMm;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.descriptionMm);
        parcel.writeString(this.descriptionEn);
    }
}
