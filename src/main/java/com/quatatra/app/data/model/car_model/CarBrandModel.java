/*
 * Maps one car brand from JSON through Gson's SerializedName keys. A brand holds its id, name and
 * logo, plus two model lists: the brand's own models and a suggested set. Each model entry carries
 * the id of the brand it belongs to. The two- and three-argument constructors let code build a
 * brand or model by hand; a brand built this way has a null logo and null model lists. Fields are
 * read only through getters; there are no setters.
 */
package com.quatatra.app.data.model.car_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One car brand of the car configuration (CarConfigModel.Data.brand), with its models and the
 * suggested models. The id "other" marks a brand or model that the user typed in.
 */
public class CarBrandModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    /**
     * The Java name carModel differs from the JSON key models. The list stays null when the key is
     * absent from the response.
     */
    @SerializedName("models")
    private List<CarModel> carModel;
    @SerializedName("suggestedModels")
    private List<CarSuggestedModel> carSuggestedModels;

    public CarBrandModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<CarModel> getCarModel() {
        return carModel;
    }

    public List<CarSuggestedModel> getCarSuggestedModels() {
        return carSuggestedModels;
    }

    public static class CarModel {
        @SerializedName("id")
        private String id;
        @SerializedName("brandId")
        private String brandId;
        @SerializedName("name")
        private String name;

        public CarModel(String id, String brandId, String name) {
            this.id = id;
            this.brandId = brandId;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same three fields and keys as CarModel but is a separate class, so neither list can
     * hold the other's entries.
     */
    public static class CarSuggestedModel {
        @SerializedName("id")
        private String id;
        @SerializedName("brandId")
        private String brandId;
        @SerializedName("name")
        private String name;

        public CarSuggestedModel(String id, String brandId, String name) {
            this.id = id;
            this.brandId = brandId;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getName() {
            return name;
        }
    }
}
