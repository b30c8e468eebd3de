/*
 * Describes a number of coins with an expiry string and a warning flag, read from the JSON keys
 * coins, warn and expireAt, and carries them through a Parcel as int, int and string.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CoinExpire implements Parcelable {
    public static final Parcelable.Creator<CoinExpire> CREATOR = new Creator();
    @SerializedName("coins")
    private int coins;
    @SerializedName("warn")
    private boolean warn;
    @SerializedName("expireAt")
    private String expireAt;

    /**
     * Only expireAt is checked; a null there throws, so both a parcel and a caller must supply it.
     */
    public CoinExpire(int coins, boolean warn, String expireAt) {
        Intrinsics.checkNotNullParameter(expireAt, "expireAt");
        this.coins = coins;
        this.warn = warn;
        this.expireAt = expireAt;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final boolean getWarn() {
        return this.warn;
    }

    public final void setWarn(boolean warn) {
        this.warn = warn;
    }

    public final String getExpireAt() {
        return this.expireAt;
    }

    public final void setExpireAt(String expireAt) {
        Intrinsics.checkNotNullParameter(expireAt, "<set-?>");
        this.expireAt = expireAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.coins);
        // The boolean is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(this.warn ? 1 : 0);
        parcel.writeString(this.expireAt);
    }

    public static final class Creator implements Parcelable.Creator<CoinExpire> {
        @Override
        public final CoinExpire createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right argument evaluation reads coins, then the warn flag, then expireAt,
            // matching the write order; a null expireAt makes the constructor throw.
            return new CoinExpire(parcel.readInt(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final CoinExpire[] newArray(int size) {
            return new CoinExpire[size];
        }
    }
}
