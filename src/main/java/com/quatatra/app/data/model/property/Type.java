/*
 * Holds the property type lists from the configuration under the JSON keys saleType, rentType and
 * other, each a list of PropertyType. It is reached through
 * PropertyConfiguration.getPropertyTypes. The lists are stored as given, without copying, so
 * changes made through a returned list are seen by every holder, and an absent key leaves its list
 * null.
 */
package com.quatatra.app.data.model.property;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Type {
    @SerializedName("other")
    private List<PropertyType> other;
    @SerializedName("rentType")
    private List<PropertyType> rentType;
    @SerializedName("saleType")
    private List<PropertyType> saleType;

    /**
     * The parameter order is saleType, rentType, other, which differs from the field declarations.
     * All three parameters share one type, so a swap still compiles.
     */
    public Type(List<PropertyType> saleType, List<PropertyType> rentType, List<PropertyType> other) {
        this.saleType = saleType;
        this.rentType = rentType;
        this.other = other;
    }

    public final List<PropertyType> getOther() {
        return this.other;
    }

    public final List<PropertyType> getRentType() {
        return this.rentType;
    }

    public final List<PropertyType> getSaleType() {
        return this.saleType;
    }

    public final void setOther(List<PropertyType> other) {
        this.other = other;
    }

    public final void setRentType(List<PropertyType> rentType) {
        this.rentType = rentType;
    }

    public final void setSaleType(List<PropertyType> saleType) {
        this.saleType = saleType;
    }
}
