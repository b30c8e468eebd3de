/*
 * Holds one classified ad's data (category, text, prices, images, seller, details for car, bike,
 * property or fashion, engagement counters and bump history) and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a matched pair: each
 * field is written and read back in one fixed sequence, so the two must change together. Equality
 * and hashing rest on objectId alone. The currency code is state shared by setCurrencyCode,
 * setLaks and isLaks, which all use the same fixed Unicode literal, so isLaks is true only when
 * currencyCd holds exactly that literal.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.quatatra.app.data.model.bump_ads.BumpedAt;
import com.quatatra.app.data.model.bump_ads.ViewContactCount;
import com.quatatra.app.data.model.car_model.Car;
import com.quatatra.app.data.model.property.Property;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.mvvm.data.model.Badge;
import com.quatatra.app.mvvm.data.model.motorbike.Bike;
import com.parse.ParseGeoPoint;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AdModel implements Parcelable {

    /**
     * Android rebuilds AdModel instances from a Parcel through this public static CREATOR;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty typed array.
     */
    public static final Creator<AdModel> CREATOR = new Creator<AdModel>() {
        @Override
        public AdModel createFromParcel(Parcel in) {
            return new AdModel(in);
        }

        @Override
        public AdModel[] newArray(int size) {
            return new AdModel[size];
        }
    };
    private int category;
    /**
     * Zero, the default, or any negative value means no subcategory, since hasSubCategory tests
     * subCategory > 0.
     */
    private int subCategory;
    private String description;
    private double price;
    private double listPrice;
    private String title;
    private String titleUnicode;
    private String createdAt;
    private String updatedAt;
    private String objectId;
    private String status;
    private int loveCount;
    /**
     * Raw image value as stored; getImage does not return it directly but passes it through
     * SushiHandler to build its result.
     */
    private String image;
    private List<ImageTypeList> images;
    private CreatedByModel createdBy;
    private Badge badge;
    /**
     * Written by both setIsMyLove and setMyLove, which have the same effect.
     */
    private boolean isMyLove;
    private String size;

    private boolean isVirtualCategoryAd;
    private VirtualCategory virtualCategory;
    /**
     * descriptionUnicode is written to and read from the parcel right after description.
     */
    private String descriptionUnicode;
    /**
     * Holds either a plain code such as "usd" or one of two fixed Unicode literals chosen by
     * setCurrencyCode or setLaks; setCurrencyCd stores any string unchanged.
     */
    private String currencyCd;
    private ParseGeoPoint location;
    private boolean isPreloved;
    /**
     * isPaid and paid are separate flags, each parceled on its own: isPaidAd and setPaidAd use the
     * isPaid field, while the isPaid() method and setPaid use paid, so the getter named isPaid
     * does not return this field.
     */
    private boolean isPaid;
    private boolean paid;
    private Car car;
    private Bike bike;
    private Property property;
    private AlgoliaAdsModel.Fashion fashion;

    private int viewCount;
    private int receivedPhoneCallCount;
    private int receivedSmsCount;
    private int receivedChatCount;
    private List<String> bumpedAt;
    private List<ViewContactCount> views;
    private List<ViewContactCount> contacts;

    private String expireAt;
    private String categoryImageUrl;
    private int categoryImage;

    private int coinAmount;
    private int freeAdCount;
    private boolean skip;

    private String latestPaidBumpedAt;

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * reading one field out of place shifts every later value; a new field must be inserted at the
     * same position in both methods.
     */
    protected AdModel(Parcel in) {
        category = in.readInt();
        subCategory = in.readInt();
        description = in.readString();
        descriptionUnicode = in.readString();
        price = in.readDouble();
        listPrice = in.readDouble();
        title = in.readString();
        titleUnicode = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        objectId = in.readString();
        status = in.readString();
        loveCount = in.readInt();
        image = in.readString();
        // Paired with writeTypedList, which stores elements without their class names, so
        // ImageTypeList.CREATOR must be supplied here to rebuild them.
        images = in.createTypedArrayList(ImageTypeList.CREATOR);
        createdBy = in.readParcelable(CreatedByModel.class.getClassLoader());
        badge = in.readParcelable(Badge.class.getClassLoader());
        // Booleans travel as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isMyLove = in.readByte() != 0;
        size = in.readString();
        isVirtualCategoryAd = in.readByte() != 0;
        virtualCategory = in.readParcelable(VirtualCategory.class.getClassLoader());
        currencyCd = in.readString();
        location = in.readParcelable(ParseGeoPoint.class.getClassLoader());
        isPreloved = in.readByte() != 0;
        isPaid = in.readByte() != 0;
        paid = in.readByte() != 0;
        car = in.readParcelable(Car.class.getClassLoader());
        bike = in.readParcelable(Bike.class.getClassLoader());
        property = in.readParcelable(Property.class.getClassLoader());
        fashion = in.readParcelable(AlgoliaAdsModel.Fashion.class.getClassLoader());

        viewCount = in.readInt();
        receivedPhoneCallCount = in.readInt();
        receivedSmsCount = in.readInt();
        receivedChatCount = in.readInt();
        // Each list is created fresh before readList fills it, so bumpedAt, views and contacts are
        // non-null after unparceling.
        bumpedAt = new ArrayList<>();
        in.readList(bumpedAt, BumpedAt.class.getClassLoader());
        views = new ArrayList<>();
        in.readList(views, ViewContactCount.class.getClassLoader());
        contacts = new ArrayList<>();
        in.readList(contacts, ViewContactCount.class.getClassLoader());

        expireAt = in.readString();
        categoryImageUrl = in.readString();
        categoryImage = in.readInt();

        coinAmount = in.readInt();
        freeAdCount = in.readInt();
        skip = in.readByte() != 0;

        latestPaidBumpedAt = in.readString();
    }


    /**
     * Maps a currency keyword to the value kept in currencyCd: "lakh" and "kyat" each become a
     * fixed Unicode literal and "usd" is stored as is. Matching is case-sensitive, so "USD" or any
     * other keyword leaves currencyCd unchanged, and a null argument throws NullPointerException
     * at the first equals call.
     */
    public void setCurrencyCode(String currencyCode) {
        if (currencyCode.equals("lakh")) {
            // isLaks compares against this same literal and setLaks(true) stores it too, so all
            // three copies must stay identical.
            this.currencyCd = "\u101e\u102d\u1014\u1039\u1038";
        } else if (currencyCode.equals("kyat")) {
            this.currencyCd = "\u1000\u103a\u1015\u1039";
        } else if (currencyCode.equals("usd")) {
            this.currencyCd = "usd";
        }
    }

    @Override
    public String toString() {
        // Gson serializes the non-static fields by reflection, nested car, bike, property and
        // fashion objects included; a new Gson is built on every call.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(category);
        dest.writeInt(subCategory);
        dest.writeString(description);
        dest.writeString(descriptionUnicode);
        dest.writeDouble(price);
        dest.writeDouble(listPrice);
        dest.writeString(title);
        dest.writeString(titleUnicode);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(objectId);
        dest.writeString(status);
        dest.writeInt(loveCount);
        dest.writeString(image);
        // Stores only the element contents, matching createTypedArrayList(ImageTypeList.CREATOR)
        // on the read side.
        dest.writeTypedList(images);
        dest.writeParcelable(createdBy, flags);
        dest.writeParcelable(badge, flags);
        dest.writeByte((byte) (isMyLove ? 1 : 0));
        dest.writeString(size);
        dest.writeByte((byte) (isVirtualCategoryAd ? 1 : 0));
        dest.writeParcelable(virtualCategory, flags);
        dest.writeString(currencyCd);
        dest.writeParcelable(location, flags);
        dest.writeByte((byte) (isPreloved ? 1 : 0));
        dest.writeByte((byte) (isPaid ? 1 : 0));
        dest.writeByte((byte) (paid ? 1 : 0));
        dest.writeParcelable(car, flags);
        dest.writeParcelable(bike, flags);
        dest.writeParcelable(property, flags);
        dest.writeParcelable(fashion, flags);

        dest.writeInt(viewCount);
        dest.writeInt(receivedPhoneCallCount);
        dest.writeInt(receivedSmsCount);
        dest.writeInt(receivedChatCount);
        // writeList records each element's type along with it, which is why the read side needs
        // only a class loader.
        dest.writeList(bumpedAt);
        dest.writeList(views);
        dest.writeList(contacts);

        dest.writeString(expireAt);
        dest.writeString(categoryImageUrl);
        dest.writeInt(categoryImage);

        dest.writeInt(coinAmount);
        dest.writeInt(freeAdCount);
        dest.writeByte(skip ? (byte) 1 : (byte) 0);

        dest.writeString(latestPaidBumpedAt);
    }

    /**
     * Leaves every field at its Java default (0, false or null), so lists such as images and
     * bumpedAt stay null until set.
     */
    public AdModel() {

    }

    /**
     * Two ads are equal when their objectIds match, regardless of other fields. An ad with a null
     * objectId is equal only to itself; hashCode is overridden to match.
     */
    @Override
    public boolean equals(Object object) {
        return object == this || (object instanceof AdModel && objectId != null
                && objectId.equals(((AdModel) object).getObjectId()));
    }

    @Override
    public int hashCode() {
        // Every ad without an objectId hashes to 0; this stays consistent with equals because such
        // an ad equals only itself.
        return objectId != null ? objectId.hashCode() : 0;
    }

    public Badge getBadge() {
        return badge;
    }

    public Bike getBike() {
        return bike;
    }

    public List<String> getBumpedAt() {
        // Returns the stored list itself rather than a copy, so changes made by the caller change
        // this ad; the other list getters behave the same way.
        return bumpedAt;
    }

    public Car getCar() {
        return car;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public List<ViewContactCount> getContacts() {
        return contacts;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CreatedByModel getCreatedBy() {
        return createdBy;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionUnicode() {
        return descriptionUnicode;
    }


    public String getExpireAt() {
        return expireAt;
    }

    public AlgoliaAdsModel.Fashion getFashion() {
        return fashion;
    }

    public int getFreeAdCount() {
        return freeAdCount;
    }

    /**
     * Builds the result on each call by wrapping the raw image in an ImageType with a null first
     * argument and handing it to SushiHandler.getImageUrl, so the value returned depends on that
     * handler, not on this class.
     */
    public String getImage() {
        return SushiHandler.getImageUrl(new ImageType(null, image));
    }

    public List<ImageTypeList> getImages() {
        return images;
    }

    public String getLatestPaidBumpedAt() {
        return latestPaidBumpedAt;
    }

    public double getListPrice() {
        return listPrice;
    }

    public ParseGeoPoint getLocation() {
        return location;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public String getObjectId() {
        return objectId;
    }

    public double getPrice() {
        return price;
    }

    public Property getProperty() {
        return property;
    }

    public int getReceivedChatCount() {
        return receivedChatCount;
    }

    public int getReceivedPhoneCallCount() {
        return receivedPhoneCallCount;
    }

    public int getReceivedSmsCount() {
        return receivedSmsCount;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    @SuppressWarnings("WeakerAccess")
    public int getSubCategory() {
        return subCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUnicode() {
        return titleUnicode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getViewCount() {
        return viewCount;
    }

    public List<ViewContactCount> getViews() {
        return views;
    }

    public VirtualCategory getVirtualCategory() {
        return virtualCategory;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean hasSubCategory() {
        // For example, subCategory 0 gives false and 3 gives true.
        return subCategory > 0;
    }

    public boolean isLaks() {
        // True only when currencyCd is exactly the literal stored by setCurrencyCode("lakh") or
        // setLaks(true); the constant is the receiver of equals, so a null currencyCd gives false
        // instead of throwing.
        return "\u101e\u102d\u1014\u1039\u1038".equals(currencyCd);
    }

    public boolean isMyLove() {
        return isMyLove;
    }

    public boolean isPaid() {
        // Reads paid, not the isPaid field; isPaidAd returns that one.
        return paid;
    }

    public boolean isPaidAd() {
        // Reads the isPaid field, which setPaidAd writes.
        return isPaid;
    }

    public boolean isPreloved() {
        return isPreloved;
    }

    public boolean isSkip() {
        return skip;
    }

    public boolean isVirtualCategoryAd() {
        return isVirtualCategoryAd;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    public void setBike(Bike bike) {
        this.bike = bike;
    }

    public void setBumpedAt(List<String> bumpedAt) {
        this.bumpedAt = bumpedAt;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    @SuppressWarnings("WeakerAccess")
    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setContacts(List<ViewContactCount> contacts) {
        this.contacts = contacts;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(CreatedByModel createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionUnicode(String descriptionUnicode) {
        this.descriptionUnicode = descriptionUnicode;
    }

    public void setFashion(AlgoliaAdsModel.Fashion fashion) {
        this.fashion = fashion;
    }

    public void setFreeAdCount(int freeAdCount) {
        this.freeAdCount = freeAdCount;
    }

    @SuppressWarnings("unused")
    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<ImageTypeList> images) {
        this.images = images;
    }

    public void setIsMyLove(boolean isMyLove) {
        this.isMyLove = isMyLove;
    }

    public void setLaks(boolean laks) {
        // true stores the same literal as setCurrencyCode("lakh") and false the same as
        // setCurrencyCode("kyat"); this setter never yields "usd".
        this.currencyCd = laks ? "\u101e\u102d\u1014\u1039\u1038" : "\u1000\u103a\u1015\u1039";
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setLocation(ParseGeoPoint location) {
        this.location = location;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public void setMyLove(boolean myLove) {
        isMyLove = myLove;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPaidAd(boolean paidAd) {
        isPaid = paidAd;
    }

    public void setPreloved(boolean preloved) {
        isPreloved = preloved;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public void setReceivedChatCount(int receivedChatCount) {
        this.receivedChatCount = receivedChatCount;
    }

    public void setReceivedPhoneCallCount(int receivedPhoneCallCount) {
        this.receivedPhoneCallCount = receivedPhoneCallCount;
    }

    public void setReceivedSmsCount(int receivedSmsCount) {
        this.receivedSmsCount = receivedSmsCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUnicode(String titleUnicode) {
        this.titleUnicode = titleUnicode;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setViews(List<ViewContactCount> views) {
        this.views = views;
    }

    public void setVirtualCategory(VirtualCategory virtualCategory) {
        this.virtualCategory = virtualCategory;
    }

    public void setVirtualCategoryAd(boolean virtualCategoryAd) {
        isVirtualCategoryAd = virtualCategoryAd;
    }
}
