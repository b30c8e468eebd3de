/*
 * Holds image-upload limits and a Packages object from JSON and passes them between components as
 * a Parcelable. Parceling writes the maximum, then the minimum, and then lets Packages append its
 * own fields to the same parcel. CREATOR reads back in that same order, handing the parcel's
 * remaining data to Packages.CREATOR. Any change to the field order in writeToParcel must be
 * matched in createFromParcel.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TopUp implements Parcelable {
    @SerializedName("maximumImagesToUpload")
    private int maxImageUpload;
    /**
     * Gson matches this key exactly as it is spelled here, so the JSON must use the same spelling
     * for the minimum to be filled.
     */
    @SerializedName("miminumImagesToUpload")
    private int minImageUpload;
    @SerializedName("packages")
    private Packages packages;

    public static final Creator<TopUp> CREATOR = new Creator<TopUp>() {
        public TopUp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the maximum and the second is the minimum, as written at the
            // start of writeToParcel. Packages.CREATOR then continues from the current parcel
            // position, so the two ints must be read first.
            return new TopUp(parcel.readInt(), parcel.readInt(), Packages.CREATOR.createFromParcel(parcel));
        }

        public TopUp[] newArray(int n) {
            return new TopUp[n];
        }
    };

    /**
     * Only packages is checked by Intrinsics.checkNotNullParameter; the two image limits are plain ints and default to zero
     * when absent.
     */
    public TopUp(int maxImageUpload, int minImageUpload, Packages packages) {
        Intrinsics.checkNotNullParameter(packages, "packages");
        this.maxImageUpload = maxImageUpload;
        this.minImageUpload = minImageUpload;
        this.packages = packages;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public final int getMaxImageUpload() {
        return this.maxImageUpload;
    }

    public final int getMinImageUpload() {
        return this.minImageUpload;
    }

    public final Packages getPackages() {
        return this.packages;
    }

    public final void setMaxImageUpload(int maxImageUpload) {
        this.maxImageUpload = maxImageUpload;
    }

    public final void setMinImageUpload(int minImageUpload) {
        this.minImageUpload = minImageUpload;
    }

    public final void setPackages(Packages packages2) {
        // Keeps the non-null rule on packages, which writeToParcel relies on when it calls
        // packages.writeToParcel.
        Intrinsics.checkNotNullParameter(packages2, "<set-?>");
        this.packages = packages2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.maxImageUpload);
        parcel.writeInt(this.minImageUpload);
        // Packages writes its fields inline and no class name is recorded, which is why the reader
        // calls Packages.CREATOR directly instead of a generic readParcelable.
        this.packages.writeToParcel(parcel, flags);
    }
}
