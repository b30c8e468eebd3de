/*
 * Holds one category's ad-limit settings (coin amount, image, bilingual title and message, and a
 * maximum), mapped from JSON keys by Gson annotations and passed between Android components as a
 * Parcelable. writeToParcel flattens the eight fields in a fixed order. The nested Creator
 * rebuilds an instance by reading them back in that same order and passing them to the
 * constructor. The four text fields are kept non-null by checks in the constructor and in their
 * setters, while image may hold null.
 */
package com.quatatra.app.data.model.active_inactive;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AdLimitCategory implements Parcelable {
    @SerializedName("coins")
    private int coins;

    @SerializedName("image")
    private String image;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("titleEn")
    private String titleEn;

    @SerializedName("titleMy")
    private String titleMy;

    @SerializedName("messageEn")
    private String messageEn;

    @SerializedName("messageMy")
    private String messageMy;

    /**
     * The JSON key "max" is stored under the field name maxLimit. Only the annotation string ties
     * this field to the payload key.
     */
    @SerializedName("max")
    private int maxLimit;

    /**
     * Android finds this static field by the exact name CREATOR when it unparcels, so the name and
     * the public static modifiers must stay.
     */
    public static final Parcelable.Creator<AdLimitCategory> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<AdLimitCategory> {
        @Override
        public final AdLimitCategory createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The arguments are evaluated left to right, so the reads follow writeToParcel: a
            // string, two ints, four strings, then an int. coins and categoryId are both ints, so
            // swapping their reads would not fail; it would silently exchange the two values.
            return new AdLimitCategory(
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt()
            );
        }

        @Override
        public final AdLimitCategory[] newArray(int size) {
            return new AdLimitCategory[size];
        }
    }

    /**
     * The parameter order here is relied on positionally by createFromParcel. Image has no Intrinsics.checkNotNullParameter
     * call, unlike the four text fields.
     */
    public AdLimitCategory(String image, int coins, int categoryId, String titleEn, String titleMy, String messageEn, String messageMy, int maxLimit) {
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleMy, "titleMy");
        Intrinsics.checkNotNullParameter(messageEn, "messageEn");
        Intrinsics.checkNotNullParameter(messageMy, "messageMy");
        this.image = image;
        this.coins = coins;
        this.categoryId = categoryId;
        this.titleEn = titleEn;
        this.titleMy = titleMy;
        this.messageEn = messageEn;
        this.messageMy = messageMy;
        this.maxLimit = maxLimit;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getMaxLimit() {
        return this.maxLimit;
    }

    public final String getMessageEn() {
        return this.messageEn;
    }

    public final String getMessageMy() {
        return this.messageMy;
    }

    public final String getTitleEn() {
        return this.titleEn;
    }

    public final String getTitleMy() {
        return this.titleMy;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public final void setMessageEn(String messageEn) {
        // Like the constructor, the four text setters reject null through Intrinsics, so once set
        // these fields hold non-null values. setImage has no such check.
        Intrinsics.checkNotNullParameter(messageEn, "<set-?>");
        this.messageEn = messageEn;
    }

    public final void setMessageMy(String messageMy) {
        Intrinsics.checkNotNullParameter(messageMy, "<set-?>");
        this.messageMy = messageMy;
    }

    public final void setTitleEn(String titleEn) {
        Intrinsics.checkNotNullParameter(titleEn, "<set-?>");
        this.titleEn = titleEn;
    }

    public final void setTitleMy(String titleMy) {
        Intrinsics.checkNotNullParameter(titleMy, "<set-?>");
        this.titleMy = titleMy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these writes is the parcel format. Any change here must be mirrored in
        // createFromParcel, or every later value is read shifted.
        out.writeString(this.image);
        out.writeInt(this.coins);
        out.writeInt(this.categoryId);
        out.writeString(this.titleEn);
        out.writeString(this.titleMy);
        out.writeString(this.messageEn);
        out.writeString(this.messageMy);
        out.writeInt(this.maxLimit);
    }
}
