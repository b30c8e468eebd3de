/*
 * Describes the ad-limit configuration for live ads: an active flag, bilingual title and message,
 * coin, expiry and total values, and an optional list of per-category AdLimitCategory limits, all
 * mapped from JSON by Gson annotations. writeToParcel emits the flag, then the list, then the
 * scalar and text fields, and hands each list element to AdLimitCategory's own writeToParcel. The
 * Creator reads the same sequence back, calling AdLimitCategory.CREATOR for each element. The
 * parcel keeps a null list distinct from an empty one. The four text fields are checked for null
 * in the constructor and setters.
 */
package com.quatatra.app.data.model.active_inactive;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdsLimitLive implements Parcelable {
    @SerializedName("active")
    private boolean active;

    @SerializedName("titleEn")
    private String titleEn;

    @SerializedName("titleMy")
    private String titleMy;

    @SerializedName("byCategory")
    private List<AdLimitCategory> byCategory;

    @SerializedName("expireInDays")
    private int expireInDays;

    @SerializedName("byTotal")
    private int byTotal;

    @SerializedName("messageEn")
    private String messageEn;

    @SerializedName("messageMy")
    private String messageMy;

    @SerializedName("coins")
    private int coins;

    public static final Parcelable.Creator<AdsLimitLive> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<AdsLimitLive> {
        @Override
        public final AdsLimitLive createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // active travels as an int, 1 for true and 0 for false; any nonzero value reads back
            // as true.
            boolean active = in.readInt() != 0;
            ArrayList<AdLimitCategory> byCategory;
            // A leading 0 means the list was null. Otherwise a size follows, then that many
            // AdLimitCategory records. An empty list is written as 1 then 0, so it comes back as
            // an empty ArrayList, not null.
            if (in.readInt() == 0) {
                byCategory = null;
            } else {
                int size = in.readInt();
                byCategory = new ArrayList<>(size);
                // Each element is parsed in place from the shared parcel. Every category must
                // consume exactly what its writeToParcel produced, or all later fields are
                // misread.
                for (int i = 0; i != size; i++) {
                    byCategory.add(AdLimitCategory.CREATOR.createFromParcel(in));
                }
            }
            // These reads run in argument order and match the writes that follow the list: coins,
            // expireInDays, the two titles, the two messages, then byTotal.
            return new AdsLimitLive(
                active,
                byCategory,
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
        public final AdsLimitLive[] newArray(int size) {
            return new AdsLimitLive[size];
        }
    }

    public AdsLimitLive(boolean active, List<AdLimitCategory> byCategory, int coins, int expireInDays, String titleEn, String titleMy, String messageEn, String messageMy, int byTotal) {
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleMy, "titleMy");
        Intrinsics.checkNotNullParameter(messageEn, "messageEn");
        Intrinsics.checkNotNullParameter(messageMy, "messageMy");
        this.active = active;
        this.byCategory = byCategory;
        this.coins = coins;
        this.expireInDays = expireInDays;
        this.titleEn = titleEn;
        this.titleMy = titleMy;
        this.messageEn = messageEn;
        this.messageMy = messageMy;
        this.byTotal = byTotal;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final List<AdLimitCategory> getByCategory() {
        // Returns the stored list reference itself, so changes made through it are seen by this
        // object.
        return this.byCategory;
    }

    public final int getByTotal() {
        return this.byTotal;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final int getExpireInDays() {
        return this.expireInDays;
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

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setByCategory(List<AdLimitCategory> byCategory) {
        this.byCategory = byCategory;
    }

    public final void setByTotal(int byTotal) {
        this.byTotal = byTotal;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setExpireInDays(int expireInDays) {
        this.expireInDays = expireInDays;
    }

    public final void setMessageEn(String messageEn) {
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
        out.writeInt(this.active ? 1 : 0);
        if (this.byCategory == null) {
            out.writeInt(0);
        } else {
            // For example, a list of two categories is written as 1, 2, then the two category
            // records, followed by coins.
            out.writeInt(1);
            out.writeInt(this.byCategory.size());
            Iterator<AdLimitCategory> it = this.byCategory.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }
        out.writeInt(this.coins);
        out.writeInt(this.expireInDays);
        out.writeString(this.titleEn);
        out.writeString(this.titleMy);
        out.writeString(this.messageEn);
        out.writeString(this.messageMy);
        out.writeInt(this.byTotal);
    }
}
