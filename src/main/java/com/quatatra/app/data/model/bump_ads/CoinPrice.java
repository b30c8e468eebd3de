/*
 * Describes one coin package price as JSON-mapped ints and strings, plus optional nested
 * TotalAmount and PackageDescription objects, and carries it through a Parcel. Constructor
 * parameters follow the parcel layout, not the field declaration order: amount, coins, gst, extra,
 * id, then totalAmount, description and descriptionEn. writeToParcel writes in that sequence, and
 * createFromParcel passes its reads straight into the constructor in the same sequence. These
 * three orders must stay aligned.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CoinPrice implements Parcelable {
    public static final Parcelable.Creator<CoinPrice> CREATOR = new Creator();
    @SerializedName("amount")
    private int amount;
    @SerializedName("coins")
    private int coins;
    @SerializedName("description")
    private PackageDescription description;
    @SerializedName("descriptionEn")
    private PackageDescription descriptionEn;
    @SerializedName("extra")
    private String extra;
    @SerializedName("gst")
    private int gst;
    @SerializedName("id")
    private String id;
    /**
     * totalAmount is a separate nested object from the JSON; this class does not compute it from
     * amount and gst.
     */
    @SerializedName("totalAmount")
    private TotalAmount totalAmount;

    /**
     * Only id is checked for null and throws if missing; extra and the three nested objects may be
     * null.
     */
    public CoinPrice(int amount, int coins, int gst, String extra, String id, TotalAmount totalAmount, PackageDescription description, PackageDescription descriptionEn) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.amount = amount;
        this.coins = coins;
        this.gst = gst;
        this.extra = extra;
        this.id = id;
        this.totalAmount = totalAmount;
        this.description = description;
        this.descriptionEn = descriptionEn;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final int getGst() {
        return this.gst;
    }

    public final void setGst(int gst) {
        this.gst = gst;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final TotalAmount getTotalAmount() {
        return this.totalAmount;
    }

    public final void setTotalAmount(TotalAmount totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final PackageDescription getDescription() {
        return this.description;
    }

    public final void setDescription(PackageDescription description) {
        this.description = description;
    }

    public final PackageDescription getDescriptionEn() {
        return this.descriptionEn;
    }

    public final void setDescriptionEn(PackageDescription descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.amount);
        parcel.writeInt(this.coins);
        // gst is written third, after coins, to match its constructor position rather than its
        // place among the field declarations.
        parcel.writeInt(this.gst);
        parcel.writeString(this.extra);
        parcel.writeString(this.id);
        TotalAmount totalAmount = this.totalAmount;
        // Each nested object is preceded by a presence int: 0 means null and nothing follows, 1
        // means its own fields follow. With only description set, the tail is 0, 1, then
        // description's fields, then 0.
        if (totalAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            totalAmount.writeToParcel(parcel, flags);
        }
        PackageDescription description = this.description;
        if (description == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            description.writeToParcel(parcel, flags);
        }
        PackageDescription descriptionEn = this.descriptionEn;
        if (descriptionEn == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            descriptionEn.writeToParcel(parcel, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<CoinPrice> {
        @Override
        public final CoinPrice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag is read just before its object:
            // three ints, two strings, then flag and TotalAmount, flag and description, flag and
            // descriptionEn. A null id makes the constructor throw.
            return new CoinPrice(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TotalAmount.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : PackageDescription.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : PackageDescription.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CoinPrice[] newArray(int size) {
            return new CoinPrice[size];
        }
    }
}
