/*
 * Pairs a coin count with a category id, filled from the JSON keys coins and category, and carries
 * both through a Parcel as two ints.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BumpCoin implements Parcelable {
    public static final Parcelable.Creator<BumpCoin> CREATOR = new Creator();
    @SerializedName("coins")
    private int coins;
    @SerializedName("category")
    private int categoryId;

    public BumpCoin(int coins, int categoryId) {
        this.coins = coins;
        this.categoryId = categoryId;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // coins is written before categoryId, and createFromParcel relies on that order; both are
        // ints, so a swap would not fail but would exchange the values.
        parcel.writeInt(this.coins);
        parcel.writeInt(this.categoryId);
    }

    public static final class Creator implements Parcelable.Creator<BumpCoin> {
        @Override
        public final BumpCoin createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readInt becomes coins and the
            // second becomes categoryId.
            return new BumpCoin(parcel.readInt(), parcel.readInt());
        }

        @Override
        public final BumpCoin[] newArray(int size) {
            return new BumpCoin[size];
        }
    }
}
