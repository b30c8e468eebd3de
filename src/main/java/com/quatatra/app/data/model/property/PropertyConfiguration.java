/*
 * Top-level holder for configuration read from JSON: location divisions, per-kind filter and
 * validation settings, the property type lists and view settings. Gson fills it through the
 * serialized keys. The class only stores and returns references with no checks, so any field is
 * null when its key is missing.
 */
package com.quatatra.app.data.model.property;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PropertyConfiguration {
    /**
     * The JSON key "locations" maps to the field named division.
     */
    @SerializedName("locations")
    private List<Division> division;
    @SerializedName("filter")
    private PropertyFilter filter;
    /**
     * The JSON key "type" maps to propertyTypes, a Type holding the sale, rent and other lists.
     */
    @SerializedName("type")
    private Type propertyTypes;
    /**
     * The JSON key "validation" maps to propertyValidation.
     */
    @SerializedName("validation")
    private PropertyValidation propertyValidation;
    @SerializedName("view")
    private PropertyView view;

    /**
     * Parameter order puts validation second, unlike the field declarations, so positional callers
     * must follow this order.
     */
    public PropertyConfiguration(List<Division> division, PropertyValidation propertyValidation, PropertyFilter filter, Type propertyTypes, PropertyView view) {
        this.division = division;
        this.propertyValidation = propertyValidation;
        this.filter = filter;
        this.propertyTypes = propertyTypes;
        this.view = view;
    }

    public final List<Division> getDivision() {
        return this.division;
    }

    public final PropertyFilter getFilter() {
        return this.filter;
    }

    public final Type getPropertyTypes() {
        return this.propertyTypes;
    }

    public final PropertyValidation getPropertyValidation() {
        return this.propertyValidation;
    }

    public final PropertyView getView() {
        return this.view;
    }

    public final void setDivision(List<Division> division) {
        this.division = division;
    }

    public final void setFilter(PropertyFilter filter) {
        this.filter = filter;
    }

    public final void setPropertyTypes(Type propertyTypes) {
        this.propertyTypes = propertyTypes;
    }

    public final void setPropertyValidation(PropertyValidation propertyValidation) {
        this.propertyValidation = propertyValidation;
    }

    public final void setView(PropertyView view) {
        this.view = view;
    }
}
