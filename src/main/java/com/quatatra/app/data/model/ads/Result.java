/*
 * Groups the daily ad-limit result: an overall Total, an optional per-ad image cap and an optional
 * list of PerCategory entries, mapped from JSON by Gson annotations. All three fields are
 * nullable. writeToParcel writes each one behind a presence int, 0 for null and 1 for present. The
 * parcel order is total, maxImagesPerAd, perCategory, which differs from the field declarations.
 * The Creator and the constructor's parameters both follow that parcel order.
 */
package com.quatatra.app.data.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Result implements Parcelable {
    @SerializedName("perCategory")
    private List<PerCategory> perCategory;

    @SerializedName("total")
    private Total total;

    /**
     * A boxed Integer, so an absent cap stays null and is distinct from a cap of 0.
     */
    @SerializedName("maxImagesPerAd")
    private Integer maxImagesPerAd;

    public static final Parcelable.Creator<Result> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // total is parsed by Total.CREATOR straight from the shared parcel, so its four values
            // are consumed before the image-cap flag is read.
            Total total = in.readInt() == 0 ? null : Total.CREATOR.createFromParcel(in);
            // A cap of 5 is stored as 1 then 5, and a null cap as a single 0. The flag decides
            // whether the second readInt happens at all.
            Integer maxImagesPerAd = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
            ArrayList<PerCategory> perCategory = null;
            if (in.readInt() != 0) {
                int size = in.readInt();
                perCategory = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    perCategory.add(PerCategory.CREATOR.createFromParcel(in));
                }
            }
            return new Result(total, maxImagesPerAd, perCategory);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    public Result(Total total, Integer maxImagesPerAd, List<PerCategory> perCategory) {
        this.total = total;
        this.maxImagesPerAd = maxImagesPerAd;
        this.perCategory = perCategory;
    }

    public final Integer getMaxImagesPerAd() {
        return this.maxImagesPerAd;
    }

    public final List<PerCategory> getPerCategory() {
        return this.perCategory;
    }

    public final Total getTotal() {
        return this.total;
    }

    public final void setMaxImagesPerAd(Integer maxImagesPerAd) {
        this.maxImagesPerAd = maxImagesPerAd;
    }

    public final void setPerCategory(List<PerCategory> perCategory) {
        this.perCategory = perCategory;
    }

    public final void setTotal(Total total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        if (this.total == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.total.writeToParcel(out, flags);
        }
        if (this.maxImagesPerAd == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.maxImagesPerAd.intValue());
        }
        if (this.perCategory == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // An empty list is written as 1 then 0 and reads back as an empty ArrayList. A null
            // list is written as a lone 0 and reads back as null.
            out.writeInt(this.perCategory.size());
            Iterator<PerCategory> it = this.perCategory.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }
    }
}
