/*
 * Holds price limits read from JSON: a general min and max, rent and sale bounds, and required
 * flags overall, for sale and for rent. The bounds are Double rather than the Integer used in
 * MaxMin, so fractional amounts are kept. The class only stores values, relates none of them to
 * one another, and allows any of them to be null.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class Price {

    /**
     * Boxed Double, so a missing key stays null; unboxing a null bound into a double throws
     * NullPointerException.
     */
    @SerializedName("rentMax")
    private Double rentMax;

    @SerializedName("rentMin")
    private Double rentMin;

    @SerializedName("max")
    private Double max;

    @SerializedName("min")
    private Double min;

    /**
     * The three flags are independent: setting saleRequired or rentRequired leaves required
     * unchanged.
     */
    @SerializedName("required")
    private Boolean required;

    @SerializedName("saleRequired")
    private Boolean saleRequired;

    @SerializedName("rentRequired")
    private Boolean rentRequired;

    @SerializedName("saleMax")
    private Double saleMax;

    @SerializedName("saleMin")
    private Double saleMin;

    /**
     * The rent bounds come first here, then max and min, then the flags, then the sale bounds.
     * This order differs from MaxMin's, and several arguments share the Double type, so they can
     * be swapped without a compile error.
     */
    public Price(Double rentMax, Double rentMin, Double max, Double min, Boolean required, Boolean saleRequired, Boolean rentRequired, Double saleMax, Double saleMin) {
        this.rentMax = rentMax;
        this.rentMin = rentMin;
        this.max = max;
        this.min = min;
        this.required = required;
        this.saleRequired = saleRequired;
        this.rentRequired = rentRequired;
        this.saleMax = saleMax;
        this.saleMin = saleMin;
    }

    public final Double getMax() {
        return this.max;
    }

    public final Double getMin() {
        return this.min;
    }

    public final Double getRentMax() {
        return this.rentMax;
    }

    public final Double getRentMin() {
        return this.rentMin;
    }

    public final Boolean getRentRequired() {
        return this.rentRequired;
    }

    public final Boolean getRequired() {
        return this.required;
    }

    public final Double getSaleMax() {
        return this.saleMax;
    }

    public final Double getSaleMin() {
        return this.saleMin;
    }

    public final Boolean getSaleRequired() {
        return this.saleRequired;
    }

    public final void setMax(Double max) {
        this.max = max;
    }

    public final void setMin(Double min) {
        this.min = min;
    }

    public final void setRentMax(Double rentMax) {
        this.rentMax = rentMax;
    }

    public final void setRentMin(Double rentMin) {
        this.rentMin = rentMin;
    }

    public final void setRentRequired(Boolean rentRequired) {
        this.rentRequired = rentRequired;
    }

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setSaleMax(Double saleMax) {
        this.saleMax = saleMax;
    }

    public final void setSaleMin(Double saleMin) {
        this.saleMin = saleMin;
    }

    public final void setSaleRequired(Boolean saleRequired) {
        this.saleRequired = saleRequired;
    }
}
