/*
 * Describes one brand by id, name, logo string, an int order and two lists of MotorbikeModel, with
 * each field bound to a JSON key through Gson. The id, name and logo must be non-null: the
 * constructor and their setters reject null through Kotlin's Intrinsics checks. The two lists are
 * not checked and may be null.
 */
package com.quatatra.app.mvvm.data.model.motorbike;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MotorbikeBrand {
    @SerializedName("id")
    private String id;
    @SerializedName("logo")
    private String logo;
    @SerializedName("models")
    private List<MotorbikeModel> models;
    @SerializedName("name")
    private String name;
    @SerializedName("order")
    private int order;
    @SerializedName("suggestedModels")
    private List<MotorbikeModel> suggestedModels;

    /**
     * A null id, name or logo throws at once, naming the failing parameter, before any field is
     * assigned. The models and suggestedModels lists are stored as given.
     */
    public MotorbikeBrand(String id, String name, String logo, List<MotorbikeModel> models, List<MotorbikeModel> suggestedModels, int order) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logo, "logo");
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.models = models;
        this.suggestedModels = suggestedModels;
        this.order = order;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final List<MotorbikeModel> getModels() {
        return this.models;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public final List<MotorbikeModel> getSuggestedModels() {
        return this.suggestedModels;
    }

    public final void setId(String id) {
        // Uses the same null check as the constructor, but the reported parameter name is <set-?>.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLogo(String logo) {
        Intrinsics.checkNotNullParameter(logo, "<set-?>");
        this.logo = logo;
    }

    public final void setModels(List<MotorbikeModel> models) {
        this.models = models;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setSuggestedModels(List<MotorbikeModel> suggestedModels) {
        this.suggestedModels = suggestedModels;
    }
}
