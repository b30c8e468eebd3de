/*
 * Holds one integer amount per payment account, read by Gson from snake_case JSON keys, and passes
 * them between components as a Parcelable. Four amounts are plain ints that default to zero, while
 * the integrated_kbz_pay amount is a nullable Integer. writeToParcel writes AYA, CB, KBZ and Wave,
 * then a presence flag and, only when the flag is 1, the KPay value. CREATOR reads in the same
 * order and turns a zero flag back into null.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TotalAmount implements Parcelable {
    @SerializedName("account_aya")
    private int accountAYA;
    @SerializedName("account_cb")
    private int accountCB;
    @SerializedName("account_kbz")
    private int accountKBZ;
    /**
     * Boxed so that the absence of this amount can be told apart from an amount of zero; the other
     * four fields cannot hold null.
     */
    @SerializedName("integrated_kbz_pay")
    private Integer accountKPay;
    @SerializedName("account_wave_pay")
    private int accountWave;

    public static final Creator<TotalAmount> CREATOR = new Creator<TotalAmount>() {
        public TotalAmount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments follow the constructor order, with Wave fourth and KPay last, which is
            // also the parcel order. For the fifth argument, one readInt reads the flag: a 0 gives
            // null without reading more, and any other value consumes one more int as the amount.
            return new TotalAmount(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public TotalAmount[] newArray(int n) {
            return new TotalAmount[n];
        }
    };

    /**
     * Parameter order differs from field declaration order, with accountWave before accountKPay,
     * so callers must pass the Wave amount fourth.
     */
    public TotalAmount(int accountAYA, int accountCB, int accountKBZ, int accountWave, Integer accountKPay) {
        this.accountAYA = accountAYA;
        this.accountCB = accountCB;
        this.accountKBZ = accountKBZ;
        this.accountWave = accountWave;
        this.accountKPay = accountKPay;
    }

    public int describeContents() {
        return 0;
    }

    public final int getAccountAYA() {
        return this.accountAYA;
    }

    public final int getAccountCB() {
        return this.accountCB;
    }

    public final int getAccountKBZ() {
        return this.accountKBZ;
    }

    public final Integer getAccountKPay() {
        return this.accountKPay;
    }

    public final int getAccountWave() {
        return this.accountWave;
    }

    public final void setAccountAYA(int accountAYA) {
        this.accountAYA = accountAYA;
    }

    public final void setAccountCB(int accountCB) {
        this.accountCB = accountCB;
    }

    public final void setAccountKBZ(int accountKBZ) {
        this.accountKBZ = accountKBZ;
    }

    public final void setAccountKPay(Integer accountKPay) {
        this.accountKPay = accountKPay;
    }

    public final void setAccountWave(int accountWave) {
        this.accountWave = accountWave;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.accountAYA);
        parcel.writeInt(this.accountCB);
        parcel.writeInt(this.accountKBZ);
        parcel.writeInt(this.accountWave);
        // Reads the field once into a local so that the null test and the unboxing use the same
        // value.
        Integer kPay = this.accountKPay;
        // For example, with a null KPay the parcel holds the four amounts followed by 0, which is
        // five ints in total. With a KPay of 5000 it holds the four amounts, then 1, then 5000,
        // which is six ints.
        if (kPay == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(kPay.intValue());
    }
}
