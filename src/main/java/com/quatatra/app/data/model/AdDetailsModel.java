package com.quatatra.app.data.model;

import o9.c_2;

public class AdDetailsModel extends BaseModel {

    @c_2("data")
    private AdModel adModel;

    public AdModel getAdModel() {
        return adModel;
    }
}
