/*
 * Holds limits for one numeric attribute: a general min and max, separate rent and sale bounds,
 * required flags for each case, and two lists of CommonValue entries, one general and one for
 * rent. Every field is a nullable boxed type or list filled from JSON, and Area holds one MaxMin
 * each for length, width and square feet. No ordering between min and max is enforced here.
 */
package com.quatatra.app.data.model.property;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MaxMin {

    /**
     * Integer rather than int, so an absent key stays null instead of reading as 0.
     */
    @SerializedName("max")
    private Integer max;

    @SerializedName("min")
    private Integer min;

    @SerializedName("required")
    private Boolean required;

    @SerializedName("saleRequired")
    private Boolean saleRequired;

    @SerializedName("rentRequired")
    private Boolean rentRequired;

    /**
     * The field is named values but reads the JSON key "value", so the Java name and the JSON name
     * differ.
     */
    @SerializedName("value")
    private List<CommonValue> values;

    @SerializedName("rentValue")
    private List<CommonValue> rentValue;

    /**
     * The rent and sale bounds sit beside max and min, and this class never falls back from one to
     * another, so a caller reading rentMax must handle null itself.
     */
    @SerializedName("rentMax")
    private Integer rentMax;

    @SerializedName("rentMin")
    private Integer rentMin;

    @SerializedName("saleMax")
    private Integer saleMax;

    @SerializedName("saleMin")
    private Integer saleMin;

    /**
     * Stores all eleven arguments with no checks, and keeps the list references as passed rather
     * than copying them.
     */
    public MaxMin(Integer max, Integer min, Boolean required, Boolean saleRequired, Boolean rentRequired, List<CommonValue> values, List<CommonValue> rentValue, Integer rentMax, Integer rentMin, Integer saleMax, Integer saleMin) {
        this.max = max;
        this.min = min;
        this.required = required;
        this.saleRequired = saleRequired;
        this.rentRequired = rentRequired;
        this.values = values;
        this.rentValue = rentValue;
        this.rentMax = rentMax;
        this.rentMin = rentMin;
        this.saleMax = saleMax;
        this.saleMin = saleMin;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final Integer getRentMax() {
        return this.rentMax;
    }

    public final Integer getRentMin() {
        return this.rentMin;
    }

    public final Boolean getRentRequired() {
        return this.rentRequired;
    }

    public final List<CommonValue> getRentValue() {
        return this.rentValue;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Integer getSaleMax() {
        return this.saleMax;
    }

    public final Integer getSaleMin() {
        return this.saleMin;
    }

    public final Boolean getSaleRequired() {
        return this.saleRequired;
    }

    public final List<CommonValue> getValues() {
        return this.values;
    }

    public final void setMax(Integer max) {
        this.max = max;
    }

    public final void setMin(Integer min) {
        this.min = min;
    }

    public final void setRentMax(Integer rentMax) {
        this.rentMax = rentMax;
    }

    public final void setRentMin(Integer rentMin) {
        this.rentMin = rentMin;
    }

    public final void setRentRequired(Boolean rentRequired) {
        this.rentRequired = rentRequired;
    }

    public final void setRentValue(List<CommonValue> list) {
        this.rentValue = list;
    }

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setSaleMax(Integer saleMax) {
        this.saleMax = saleMax;
    }

    public final void setSaleMin(Integer saleMin) {
        this.saleMin = saleMin;
    }

    public final void setSaleRequired(Boolean saleRequired) {
        this.saleRequired = saleRequired;
    }

    public final void setValues(List<CommonValue> list) {
        this.values = list;
    }
}
