/*
 * Collects the fields of a car ad to be posted, which Gson serializes under the keys given in its
 * annotations. Callers fill it through setters, and only title, currency and list price can be
 * read back. The nested CreatedBy and CarModel objects are serialized as JSON objects under
 * createdBy and car. Primitive fields default to 0 or false and are always sent. Reference fields
 * that are left unset stay null, which Gson leaves out unless it is configured to serialize nulls.
 */
package com.quatatra.app.data.model.car_model;

import android.location.Location;

import com.quatatra.app.data.model.ImageTypeList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostCarAdRequestModel {
     @SerializedName("status")
    private String status;
     @SerializedName("source")
    private String source;

     /**
      * The JSON key is category even though the field is categoryId.
      */
     @SerializedName("category")
    private int categoryId;

     @SerializedName("subCategory")
    private int subCategory;

     @SerializedName("soldCnt")
    private int soldCnt;

     @SerializedName("title")
    private String title;

     /**
      * Serialized under description; the field and setter names are spelled differently from the
      * key.
      */
     @SerializedName("description")
    private String descripiton;

     @SerializedName("currencyCd")
    private String currencyCd;

     /**
      * Boxed, so an unset price stays null and is left out of default Gson output, rather than
      * being sent as 0.
      */
     @SerializedName("listPrice")
    private Double listPrice;

     /**
      * The JSON key is isPreloved, with a lowercase l. An unset value is sent as false.
      */
     @SerializedName("isPreloved")
    private boolean isPreLoved;

     /**
      * Serialized as a JSON array of strings, or left out when null.
      */
     @SerializedName("deliveryOption")
    private String[] deliveryOtpion;

     @SerializedName("hashtags")
    private String hashtags;

     /**
      * The images list is serialized element by element under images.
      */
     @SerializedName("images")
    private List<ImageTypeList> imageType;

     @SerializedName("statusDetails")
    private String statusDetails;

     @SerializedName("createdBy")
    private CreatedBy createdBy;

     @SerializedName("viewCount")
    private int viewCount;

     /**
      * Holds an android.location.Location, which Gson serializes field by field through
      * reflection, not through any custom adapter.
      */
     @SerializedName("location")
    private Location location;

     @SerializedName("size")
    private String size;

     /**
      * The car details nest under the car key as a CarModel object.
      */
     @SerializedName("car")
    private CarModel carModel;

    public void setStatus(String status) {
        this.status = status;
    }


    public void setSource(String source) {
        this.source = source;
    }


    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public void setSubCategory(int subCategory) {
        this.subCategory = subCategory;
    }


    public void setSoldCnt(int soldCnt) {
        this.soldCnt = soldCnt;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setDescripiton(String descripiton) {
        this.descripiton = descripiton;
    }


    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }


    public void setListPrice(Double listPrice) {
        this.listPrice = listPrice;
    }


    public void setPreLoved(boolean preLoved) {
        isPreLoved = preLoved;
    }


    public void setDeliveryOtpion(String[] deliveryOtpion) {
        this.deliveryOtpion = deliveryOtpion;
    }



    public void setHashtags(String hashtags) {
        this.hashtags = hashtags;
    }



    public void setImageType(List<ImageTypeList> imageType) {
        this.imageType = imageType;
    }



    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }



    public void setCreatedBy(CreatedBy createdBy) {
        this.createdBy = createdBy;
    }



    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }



    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSize(String size) {
        this.size = size;
    }


    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
    }

    public Double getListPrice() {
        return listPrice;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static nested holder for the ad creator's id, display name and profile image; it has setters
     * only and is serialized under createdBy.
     */
    public static class CreatedBy{
         @SerializedName("objectId")
        private String objectId;

         @SerializedName("displayName")
        private String displayName;

         @SerializedName("profileImage")
        private String profileImage;

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }


        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }


        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

    }

    /**
     * Static nested holder for the car details. Its three int fields default to 0, so a year,
     * mileage or engine power that is never set is sent as 0 instead of being left out.
     */
    public static class CarModel {
         @SerializedName("brandId")
        private String brandId;

         @SerializedName("modelId")
        private String modelId;

         /**
          * The JSON key is year, while the field is productionYear.
          */
         @SerializedName("year")
        private int productionYear;

         @SerializedName("mileage")
        private int mileage;

         @SerializedName("enginePower")
        private int enginePower;

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }


        public void setModelId(String modelId) {
            this.modelId = modelId;
        }


        public void setProductionYear(int productionYear) {
            this.productionYear = productionYear;
        }


        public void setMileage(int mileage) {
            this.mileage = mileage;
        }


        public void setEnginePower(int enginePower) {
            this.enginePower = enginePower;
        }

    }


}
