/*
 * Holds a start and end year from the JSON keys start and end; a key that is absent leaves its
 * value at zero.
 */
package com.quatatra.app.data.model.car_model;

import com.google.gson.annotations.SerializedName;

public class CarProductionYearModel {

    @SerializedName("start")
    private int startYear;
    @SerializedName("end")
    private int endYear;

    public CarProductionYearModel() {
    }

    public int getEndYear() {
        return endYear;
    }

    public int getStartYear() {
        return startYear;
    }
}
