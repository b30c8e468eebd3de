/*
 * Carries the list of regions from the response's "result" array, each region holding its cities,
 * and lets the whole tree pass through an Android Parcel. RegionsModel writes its array of
 * RegionModel, and each RegionModel writes its own fields and then its CityModel array. Each
 * Parcel constructor reads the values back in exactly the order they were written. Names come in
 * three forms: name, nameMmUnicode, and enName from "nameEn". getEnName falls back to name when no
 * English name was sent.
 */
package com.quatatra.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegionsModel extends BaseModel {
    /**
     * A JSON array mapped to a plain array. It is null if the key is missing, and writeTypedArray
     * and createTypedArray keep that null through a parcel.
     */
    @SerializedName("result")
    private RegionModel[] regionModels;

    public RegionsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(this.regionModels, flags);
    }

    protected RegionsModel(Parcel in) {
        this.regionModels = in.createTypedArray(RegionModel.CREATOR);
    }

    public static final Parcelable.Creator<RegionsModel> CREATOR = new Parcelable.Creator<RegionsModel>() {
        @Override
        public RegionsModel createFromParcel(Parcel source) {
            return new RegionsModel(source);
        }

        @Override
        public RegionsModel[] newArray(int size) {
            return new RegionsModel[size];
        }
    };

    public RegionModel[] getRegionModels() {
        return regionModels;
    }

    public static class RegionModel implements Parcelable {
        private CityModel[] cities;
        private String locale;
        private String name;
        private String nameMmUnicode;
        @SerializedName("nameEn")
        private String enName;
        private String objectId;
        private String slug;
        private int order;
        private int regionId;

        public RegionModel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.objectId);
            dest.writeString(this.name);
            dest.writeString(this.nameMmUnicode);
            dest.writeString(this.enName);
            dest.writeString(this.slug);
            dest.writeInt(this.order);
            dest.writeInt(this.regionId);
            dest.writeString(this.locale);
            // Cities go last as a typed array, so a region's full city list travels with it.
            dest.writeTypedArray(this.cities, flags);
        }

        protected RegionModel(Parcel in) {
            this.objectId = in.readString();
            this.name = in.readString();
            this.nameMmUnicode = in.readString();
            this.enName = in.readString();
            this.slug = in.readString();
            this.order = in.readInt();
            this.regionId = in.readInt();
            this.locale = in.readString();
            // CityModel.CREATOR rebuilds each city, and a null array written above comes back as
            // null.
            this.cities = in.createTypedArray(CityModel.CREATOR);
        }

        public static final Parcelable.Creator<RegionModel> CREATOR = new Parcelable.Creator<RegionModel>() {
            @Override
            public RegionModel createFromParcel(Parcel source) {
                return new RegionModel(source);
            }

            @Override
            public RegionModel[] newArray(int size) {
                return new RegionModel[size];
            }
        };

        public CityModel[] getCities() {
            return cities;
        }

        /**
         * Falls back to name when the JSON had no "nameEn". For example, a region with name set
         * and nameEn missing returns its name; the result is null only when both are null.
         */
        public String getEnName() {
            if (enName == null) {
                return name;
            }

            return enName;
        }

        public String getLocale() {
            return locale;
        }

        public String getName() {
            return name;
        }

        public String getNameMmUnicode() {
            return nameMmUnicode;
        }

        public String getObjectId() {
            return objectId;
        }

        public int getOrder() {
            return order;
        }

        public int getRegionId() {
            return regionId;
        }

        public String getSlug() {
            return slug;
        }

        /**
         * One city, tied to its region by regionId and identified by cityId.
         */
        public static class CityModel implements Parcelable {
            private String locale;
            private String name;
            private String nameMmUnicode;
            @SerializedName("nameEn")
            private String enName;
            private String objectId;
            private String slug;
            private int order;
            private int regionId;
            /**
             * Left at 0 when the JSON has no "cityId" key.
             */
            private int cityId;

            public CityModel() {
            }

            /**
             * Equality uses cityId alone, so cities that are both missing an id (0) all compare
             * equal. hashCode also uses cityId alone, to match.
             */
            @Override
            public boolean equals(Object obj) {
                return obj != null && obj instanceof CityModel && cityId == ((CityModel) obj).cityId;
            }

            @Override
            public int hashCode() {
                return cityId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // cityId is written second, right after objectId, and CityModel(Parcel) reads it
                // at that same position. Keep the two sequences in step when adding fields.
                dest.writeString(this.objectId);
                dest.writeInt(this.cityId);
                dest.writeString(this.name);
                dest.writeString(this.nameMmUnicode);
                dest.writeString(this.enName);
                dest.writeString(this.slug);
                dest.writeInt(this.order);
                dest.writeInt(this.regionId);
                dest.writeString(this.locale);
            }

            protected CityModel(Parcel in) {
                this.objectId = in.readString();
                this.cityId = in.readInt();
                this.name = in.readString();
                this.nameMmUnicode = in.readString();
                this.enName = in.readString();
                this.slug = in.readString();
                this.order = in.readInt();
                this.regionId = in.readInt();
                this.locale = in.readString();
            }

            public static final Parcelable.Creator<CityModel> CREATOR = new Parcelable.Creator<CityModel>() {
                @Override
                public CityModel createFromParcel(Parcel source) {
                    return new CityModel(source);
                }

                @Override
                public CityModel[] newArray(int size) {
                    return new CityModel[size];
                }
            };

            public int getCityId() {
                return cityId;
            }

            /**
             * Uses the same fallback as RegionModel.getEnName: name is returned when "nameEn" was
             * absent.
             */
            public String getEnName() {
                if (enName == null) {
                    return name;
                }

                return enName;
            }

            public String getLocale() {
                return locale;
            }

            public String getName() {
                return name;
            }

            public String getNameMmUnicode() {
                return nameMmUnicode;
            }

            public String getObjectId() {
                return objectId;
            }

            public int getOrder() {
                return order;
            }

            public int getRegionId() {
                return regionId;
            }

            public String getSlug() {
                return slug;
            }
        }
    }
}
