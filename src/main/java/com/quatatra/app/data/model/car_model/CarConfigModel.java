/*
 * Models a car configuration response: BaseModel fields plus a data object that holds the
 * production-year range, the list of brands and the price filter steps. Each list and the year
 * object stays null when its key is absent from the JSON.
 */
package com.quatatra.app.data.model.car_model;

import com.quatatra.app.data.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CarConfigModel extends BaseModel {

    /**
     * Data is an inner class without the static modifier, so each instance is tied to an enclosing
     * CarConfigModel.
     */
    public class Data {
        @SerializedName("year")
        private CarProductionYearModel productionYearModel;

        @SerializedName("brand")
        private List<CarBrandModel> carBrandModel;

        /**
         * This list is public, so it can be read either directly or through getPriceFilters.
         */
        @SerializedName("priceFilters")
        public List<PriceFilter> priceFilters;

        public Data() {
        }

        public List<CarBrandModel> getCarBrandModel() {
            return carBrandModel;
        }

        public List<PriceFilter> getPriceFilters() {
            return priceFilters;
        }

        public CarProductionYearModel getProductionYearModel() {
            return productionYearModel;
        }
    }


    @SerializedName("data")
    private Data data;


    public Data getData() {
        return data;
    }


}
