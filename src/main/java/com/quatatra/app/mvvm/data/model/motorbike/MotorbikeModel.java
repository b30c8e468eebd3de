/*
 * Describes one model by id, name, owning brand id and an int order, each bound to a JSON key
 * through Gson. The constructor and each string setter require all three strings to be non-null.
 */
package com.quatatra.app.mvvm.data.model.motorbike;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MotorbikeModel {
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;

    /**
     * A null id, name or brandId throws before any assignment, so no half-built model is returned.
     */
    public MotorbikeModel(String id, String name, String brandId, int order) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        this.id = id;
        this.name = name;
        this.brandId = brandId;
        this.order = order;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setBrandId(String brandId) {
        // The check covers only null: brandId is not compared with any MotorbikeBrand id here.
        Intrinsics.checkNotNullParameter(brandId, "<set-?>");
        this.brandId = brandId;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }
}
