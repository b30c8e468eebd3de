package com.quatatra.app.data.model.car_model;

import com.quatatra.app.data.model.BaseModel;

import o9.c_2;

public class UpdateCarAdResponseModel extends BaseModel {

    /**
     * Here result is a plain string, unlike the object in PostCarAdResponseModel.
     */
    @c_2("result")
    private String result;

}
