/*
 * A Parcelable summary of a user, holding names, location, profile images, region and city ids and
 * a chat-off flag. It can be filled through the empty constructor plus setters, through the
 * five-argument constructor, or rebuilt from a Parcel by CREATOR. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatedByModel implements Parcelable {
    private String displayName;
    private String displayNameUnicode;
    private String objectId;
    private String profileImage;
    private String location;
    /**
     * Each ImageType is parceled by its own code and rebuilt through ImageType.CREATOR.
     */
    private ImageType[] profileImages;
    private int regionId;
    private int cityId;
    private boolean offChat;

    public CreatedByModel() {
    }

    /**
     * Leaves displayNameUnicode, location and profileImages null and offChat false; set those with
     * setters if needed.
     */
    public CreatedByModel(String displayName, String objectId, String profileImage, int regionId, int cityId) {
        this.displayName = displayName;
        this.objectId = objectId;
        this.profileImage = profileImage;
        this.regionId = regionId;
        this.cityId = cityId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public ImageType[] getProfileImages() {
        return profileImages;
    }

    public void setProfileImages(ImageType[] profileImages) {
        this.profileImages = profileImages;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameUnicode() {
        return displayNameUnicode;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameUnicode(String displayNameUnicode) {
        this.displayNameUnicode = displayNameUnicode;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public boolean isOffChat() {
        return offChat;
    }

    public void setOffChat(boolean offChat) {
        this.offChat = offChat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is not the field declaration order, since location comes before
     * profileImage. The Parcel constructor follows this write order, and any new field must be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayName);
        dest.writeString(this.displayNameUnicode);
        dest.writeString(this.objectId);
        dest.writeString(this.location);
        dest.writeString(this.profileImage);
        // A null array is written as a marker and read back as null.
        dest.writeTypedArray(this.profileImages, flags);
        // The boolean travels as byte 1 or 0 and is restored as "not zero".
        dest.writeByte(this.offChat ? (byte) 1 : (byte) 0);
        dest.writeInt(this.regionId);
        dest.writeInt(this.cityId);
    }

    /**
     * Reads back in the exact sequence of writeToParcel; swapping two string reads would silently
     * put one value in the other's field.
     */
    protected CreatedByModel(Parcel in) {
        this.displayName = in.readString();
        this.displayNameUnicode = in.readString();
        this.objectId = in.readString();
        this.location = in.readString();
        this.profileImage = in.readString();
        this.profileImages = in.createTypedArray(ImageType.CREATOR);
        this.offChat = in.readByte() != 0;
        this.regionId = in.readInt();
        this.cityId = in.readInt();
    }

    public static final Parcelable.Creator<CreatedByModel> CREATOR = new Parcelable.Creator<CreatedByModel>() {
        @Override
        public CreatedByModel createFromParcel(Parcel source) {
            return new CreatedByModel(source);
        }

        @Override
        public CreatedByModel[] newArray(int size) {
            return new CreatedByModel[size];
        }
    };
}
