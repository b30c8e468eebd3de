package com.quatatra.app.data.model;

import java.util.List;

import o9.c_2;

public class AdListModel extends BaseModel {

    @c_2("result")
    private List<AdModel> adModelList;

    public List<AdModel> getAdModelList() {
        return adModelList;
    }
}
