/*
 * Response model that carries one optional CoinResult under the JSON key result and can move it
 * through a Parcel on top of BaseModelKT.
 */
package com.quatatra.app.data.model.bump_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatatra.app.data.model.BaseModelKT;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CoinBalance extends BaseModelKT {
    /**
     * Static Creator field that Android uses to rebuild a CoinBalance from a Parcel.
     */
    public static final Parcelable.Creator<CoinBalance> CREATOR = new Creator();
    @SerializedName("result")
    private CoinResult result;

    public CoinBalance(CoinResult coinResult) {
        this.result = coinResult;
    }

    public final CoinResult getResult() {
        return this.result;
    }

    public final void setResult(CoinResult coinResult) {
        this.result = coinResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        CoinResult coinResult = this.result;
        // A null result writes only the flag 0 and returns; otherwise the flag 1 comes before the
        // CoinResult's own fields.
        if (coinResult == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        coinResult.writeToParcel(parcel, flags);
    }

    public static final class Creator implements Parcelable.Creator<CoinBalance> {
        @Override
        public final CoinBalance createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Flag 0 gives a CoinBalance with a null result; any other flag makes
            // CoinResult.CREATOR read the fields that follow.
            return new CoinBalance(parcel.readInt() == 0 ? null : CoinResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CoinBalance[] newArray(int size) {
            return new CoinBalance[size];
        }
    }
}
