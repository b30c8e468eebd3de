/*
 * Describes whether one validated field is required, with separate Boolean flags for the general,
 * sale and rent cases and two lists of CommonValue entries. The flags are boxed, so a key absent
 * from the JSON leaves null rather than false, and callers must handle null before unboxing.
 */
package com.quatatra.app.data.model.property;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PropertyRequiredField {
    @SerializedName("rentRequired")
    private Boolean rentRequired;
    @SerializedName("rentValue")
    private List<CommonValue> rentValue;
    @SerializedName("required")
    private Boolean required;
    @SerializedName("saleRequired")
    private Boolean saleRequired;
    /**
     * The singular JSON key "value" maps to the field values, while rent entries use "rentValue".
     */
    @SerializedName("value")
    private List<CommonValue> values;

    /**
     * Flags come before lists in the order required, saleRequired, rentRequired, values,
     * rentValue.
     */
    public PropertyRequiredField(Boolean required, Boolean saleRequired, Boolean rentRequired, List<CommonValue> values, List<CommonValue> rentValue) {
        this.required = required;
        this.saleRequired = saleRequired;
        this.rentRequired = rentRequired;
        this.values = values;
        this.rentValue = rentValue;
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

    public final Boolean getSaleRequired() {
        return this.saleRequired;
    }

    public final List<CommonValue> getValues() {
        return this.values;
    }

    public final void setRentRequired(Boolean rentRequired) {
        this.rentRequired = rentRequired;
    }

    public final void setRentValue(List<CommonValue> rentValue) {
        this.rentValue = rentValue;
    }

    public final void setRequired(Boolean required) {
        this.required = required;
    }

    public final void setSaleRequired(Boolean saleRequired) {
        this.saleRequired = saleRequired;
    }

    public final void setValues(List<CommonValue> values) {
        this.values = values;
    }
}
