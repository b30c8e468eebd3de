package com.quatatra.app.data.model.car_model;

import o9.c_2;

/**
 * Both years default to zero when their keys are missing.
 */
public class CarProductionYearModel {

    @c_2("start")
    private int startYear;
    @c_2("end")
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
