package com.quatatra.app.data.model.car_model;

import android.location.Location;

import com.quatatra.app.data.model.ImageTypeList;

import java.util.List;

import o9.c_2;

public class PostCarAdRequestModel {
     @c_2("status")
    private String status;
     @c_2("source")
    private String source;

     @c_2("category")
    private int categoryId;

     @c_2("subCategory")
    private int subCategory;

     @c_2("soldCnt")
    private int soldCnt;

     @c_2("title")
    private String title;

     /**
      * The field is spelled "descripiton", but it goes out under the "description" key.
      */
     @c_2("description")
    private String descripiton;

     @c_2("currencyCd")
    private String currencyCd;

     /**
      * A Double, so the price can be left null instead of defaulting to zero like the int fields.
      */
     @c_2("listPrice")
    private Double listPrice;

     @c_2("isPreloved")
    private boolean isPreLoved;

     /**
      * This field is also misspelled, but it goes out under the "deliveryOption" key.
      */
     @c_2("deliveryOption")
    private String[] deliveryOtpion;

     @c_2("hashtags")
    private String hashtags;

     @c_2("images")
    private List<ImageTypeList> imageType;

     @c_2("statusDetails")
    private String statusDetails;

     @c_2("createdBy")
    private CreatedBy createdBy;

     @c_2("viewCount")
    private int viewCount;

     /**
      * This holds an android.location.Location, so how it is written out depends on how the
      * serializer handles that type.
      */
     @c_2("location")
    private Location location;

     @c_2("size")
    private String size;

     /**
      * The car details are nested under the "car" key as a CarModel.
      */
     @c_2("car")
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
     * Only setters are defined here; the values are read out through serialization.
     */
    public static class CreatedBy{
         @c_2("objectId")
        private String objectId;

         @c_2("displayName")
        private String displayName;

         @c_2("profileImage")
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
     * The year, mileage and enginePower fields are ints and default to zero if never set.
     */
    public static class CarModel {
         @c_2("brandId")
        private String brandId;

         @c_2("modelId")
        private String modelId;

         @c_2("year")
        private int productionYear;

         @c_2("mileage")
        private int mileage;

         @c_2("enginePower")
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
