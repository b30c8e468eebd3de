/*
 * Request body for updating a user's profile, serialized by Gson. Setters fill the fields and
 * Lombok's @Getter generates a getter for each one. The @SerializedName values fix the JSON keys
 * independently of the Java names.
 */
package com.quatatra.app.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class EditUserModel {
    
    @SerializedName("about")
    private String about;
    
    /**
     * cityId and regionId are primitive ints, so one that was never set is still serialized, as 0.
     */
    @SerializedName("cityId")
    private int cityId;
    
    /**
     * The Java name differs from the JSON key "coverImage"; renaming the field leaves the key
     * unchanged.
     */
    @SerializedName("coverImage")
    private ImageType[] coverPhotos;
    
    @SerializedName("displayName")
    private String displayName;
    
    @SerializedName("phone")
    private String phone;
    
    @SerializedName("profileImages")
    private ImageType[] profileImages;
    
    @SerializedName("profileName")
    private String profileName;
    
    @SerializedName("regionId")
    private int regionId;
    
    @SerializedName("sessionToken")
    private String sessionToken;
    
    public void setAbout(String about) {
        this.about = about;
    }
    
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
    
    public void setCoverPhotos(ImageType[] coverPhotos) {
        this.coverPhotos = coverPhotos;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    public void setPhone(String phone) {
        this.phone = phone;
    }
    
    public void setProfileImages(ImageType[] profileImages) {
        this.profileImages = profileImages;
    }
    
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
    
    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
    
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
