/*
 * Holds eleven nullable values for a feedback tracking event and moves them between Android
 * components as a Parcelable. The constructor stores the values and the getters return them
 * unchanged. equals, hashCode and toString all walk the eleven fields in their declared order.
 * writeToParcel writes the fields in that same order, and ParcelCreator.createFromParcel, reached
 * through CREATOR, reads them back in that order, so the two methods must always change together.
 * The Boolean and the boxed numbers go through a presence flag, while Strings are written
 * directly.
 */
package com.quatatra.app.event_tracker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTrackEventModel implements Parcelable {

    /**
     * Nullable on purpose: a null value survives a parcel round trip as null, separate from false.
     */
    private Boolean eligibility;
    private String usedNew;
    private String productId;
    private String trackingName;
    private Integer categoryId;
    private String categorySlug;
    private Integer subCategoryId;
    private String subCategorySlug;
    private String sellerOrBuyerId;
    /**
     * Written with writeDouble only after a presence flag, so a null price stays null after
     * unparceling.
     */
    private Double price;
    private String chatId;


    /**
     * Every argument may be null. The parameter order matches the order in which createFromParcel
     * reads values, so reordering parameters would silently swap fields after a round trip.
     */
    public FeedbackTrackEventModel(Boolean eligibility, String usedNew, String productId, String trackingName,
                                   Integer categoryId, String categorySlug, Integer subCategoryId,
                                   String subCategorySlug, String sellerOrBuyerId, Double price, String chatId) {
        this.eligibility = eligibility;
        this.usedNew = usedNew;
        this.productId = productId;
        this.trackingName = trackingName;
        this.categoryId = categoryId;
        this.categorySlug = categorySlug;
        this.subCategoryId = subCategoryId;
        this.subCategorySlug = subCategorySlug;
        this.sellerOrBuyerId = sellerOrBuyerId;
        this.price = price;
        this.chatId = chatId;
    }

    public final Integer getCategoryId() {
        return categoryId;
    }

    public final String getCategorySlug() {
        return categorySlug;
    }

    public final String getChatId() {
        return chatId;
    }

    public final Boolean getEligiblity() {
        return eligibility;
    }

    public final Double getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public final String getProductId() {
        return productId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackTrackEventModel)) {
            return false;
        } else {
            FeedbackTrackEventModel model = (FeedbackTrackEventModel)other;
            if (!Intrinsics.areEqual(this.eligibility, model.eligibility)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usedNew, model.usedNew)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, model.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingName, model.trackingName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryId, model.categoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categorySlug, model.categorySlug)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subCategoryId, model.subCategoryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subCategorySlug, model.subCategorySlug)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sellerOrBuyerId, model.sellerOrBuyerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, model.price)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.chatId, model.chatId)) {
                    return false;
                }
                return true;
            }
        }
    }

    public final String getSellerOrBuyerId() {
        return sellerOrBuyerId;
    }

    public final Integer getSubCategoryId() {
        return subCategoryId;
    }

    public final String getSubCategorySlug() {
        return subCategorySlug;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based polynomial over the same fields equals uses, with a null field
        // adding 0, and int overflow simply wraps. The last field is added without a trailing
        // multiply, which is why its hash is kept apart in lastHash. For example, if chatId is "a"
        // and every other field is null, each step stays 0 and the result is "a".hashCode() = 97.
        int lastHash = 0;
        int result = (this.eligibility == null ? 0 : this.eligibility.hashCode()) * 31;
        int fieldHash;
        if (this.usedNew == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.usedNew.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.productId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.productId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.trackingName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.trackingName.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.categoryId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.categoryId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.categorySlug == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.categorySlug.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.subCategoryId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subCategoryId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.subCategorySlug == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.subCategorySlug.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.sellerOrBuyerId == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.sellerOrBuyerId.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.price == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.price.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.chatId != null) {
            lastHash = this.chatId.hashCode();
        }

        return result + lastHash;
    }

    public final String getTrackingName() {
        return trackingName;
    }

    public final String getUsedNew() {
        return usedNew;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) prints null fields as the text "null", so the output never
        // fails on missing values.
        Boolean eligibility = this.eligibility;
        String usedNew = this.usedNew;
        String productId = this.productId;
        String trackingName = this.trackingName;
        Integer categoryId = this.categoryId;
        String categorySlug = this.categorySlug;
        Integer subCategoryId = this.subCategoryId;
        String subCategorySlug = this.subCategorySlug;
        String sellerOrBuyerId = this.sellerOrBuyerId;
        Double price = this.price;
        String chatId = this.chatId;
        StringBuilder builder = (new StringBuilder()).append("FeedbackTrackEventModel(eligiblity=").append(eligibility)
                .append(", usedNew=").append(usedNew).append(", productId=").append(productId)
                .append(", trackingName=").append(trackingName).append(", categoryId=").append(categoryId)
                .append(", categorySlug=").append(categorySlug).append(", subCategoryId=").append(subCategoryId)
                .append(", subCategorySlug=").append(subCategorySlug).append(", SellerOrBuyerId=").append(sellerOrBuyerId)
                .append(", price=").append(price).append(", chatId=").append(chatId).append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws at once if no parcel is given, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Nullable values are written with a leading presence flag (0 = null, 1 = value follows)
        if (this.eligibility == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Together with the flag, this gives three encodings: null as [0], false as [1, 0] and
            // true as [1, 1].
            out.writeInt(this.eligibility ? 1 : 0);
        }

        // Parcel.writeString accepts null itself, so String fields need no presence flag.
        out.writeString(this.usedNew);
        out.writeString(this.productId);
        out.writeString(this.trackingName);
        if (this.categoryId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The Integer is unboxed only after the null check above. Without that check, a null
            // categoryId would throw here.
            out.writeInt(this.categoryId);
        }

        out.writeString(this.categorySlug);
        if (this.subCategoryId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.subCategoryId);
        }

        out.writeString(this.subCategorySlug);
        out.writeString(this.sellerOrBuyerId);
        if (this.price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.price);
        }

        // The final write. Any field added to the class must be written here and read at the same
        // position in createFromParcel.
        out.writeString(this.chatId);
    }

    /**
     * Rebuilds a model from a parcel produced by writeToParcel.
     */
    public static final class ParcelCreator implements Parcelable.Creator<FeedbackTrackEventModel> {
        @Override
        public final FeedbackTrackEventModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // they were written. Each conditional reads the flag first and reads the value only
            // when the flag is nonzero. For example, a categoryId flag of 0 consumes one int, and
            // the next readString then returns categorySlug.
            return new FeedbackTrackEventModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0)
                    , parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString());
        }

        @Override
        final public FeedbackTrackEventModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new FeedbackTrackEventModel[size];
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels the class, so
     * the field name must stay as it is.
     */
    public final static Parcelable.Creator<FeedbackTrackEventModel> CREATOR = new ParcelCreator();
}
