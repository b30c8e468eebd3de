/*
 * Groups validation rules by property kind, with one PropertyTypeValidationField each for
 * apartment, condo, hostel, house, land, room and other, under JSON keys of the same names. It is
 * reached through PropertyConfiguration.getPropertyValidation and uses the same seven kind keys as
 * PropertyFilter, so a kind name selects both its filter and its validation settings. It stores
 * references only and runs no checks, so a kind missing from the JSON gives null from its getter.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class PropertyValidation {
    @SerializedName("apartment")
    private PropertyTypeValidationField apartment;
    @SerializedName("condo")
    private PropertyTypeValidationField condo;
    @SerializedName("hostel")
    private PropertyTypeValidationField hostel;
    @SerializedName("house")
    private PropertyTypeValidationField house;
    @SerializedName("land")
    private PropertyTypeValidationField land;
    @SerializedName("other")
    private PropertyTypeValidationField other;
    @SerializedName("room")
    private PropertyTypeValidationField room;

    /**
     * The seven parameters share one type, so argument order is not checked by the compiler. room
     * comes before other here, unlike the field declarations.
     */
    public PropertyValidation(PropertyTypeValidationField apartment, PropertyTypeValidationField condo, PropertyTypeValidationField hostel, PropertyTypeValidationField house, PropertyTypeValidationField land, PropertyTypeValidationField room, PropertyTypeValidationField other) {
        this.apartment = apartment;
        this.condo = condo;
        this.hostel = hostel;
        this.house = house;
        this.land = land;
        this.room = room;
        this.other = other;
    }

    public final PropertyTypeValidationField getApartment() {
        return this.apartment;
    }

    public final PropertyTypeValidationField getCondo() {
        return this.condo;
    }

    public final PropertyTypeValidationField getHostel() {
        return this.hostel;
    }

    public final PropertyTypeValidationField getHouse() {
        return this.house;
    }

    public final PropertyTypeValidationField getLand() {
        return this.land;
    }

    public final PropertyTypeValidationField getOther() {
        return this.other;
    }

    public final PropertyTypeValidationField getRoom() {
        return this.room;
    }

    public final void setApartment(PropertyTypeValidationField apartment) {
        this.apartment = apartment;
    }

    public final void setCondo(PropertyTypeValidationField condo) {
        this.condo = condo;
    }

    public final void setHostel(PropertyTypeValidationField hostel) {
        this.hostel = hostel;
    }

    public final void setHouse(PropertyTypeValidationField house) {
        this.house = house;
    }

    public final void setLand(PropertyTypeValidationField land) {
        this.land = land;
    }

    public final void setOther(PropertyTypeValidationField other) {
        this.other = other;
    }

    public final void setRoom(PropertyTypeValidationField room) {
        this.room = room;
    }
}
