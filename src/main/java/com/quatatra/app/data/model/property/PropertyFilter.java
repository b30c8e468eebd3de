/*
 * Groups filter settings by property kind, with one PropertyFilterField for each of apartment,
 * condo, hostel, house, land, room and other, each under the JSON key of the same name. It is
 * reached through PropertyConfiguration.getFilter and uses the same seven kind keys as
 * PropertyValidation. It only holds references, and a kind whose key is absent stays null, so
 * callers must check a kind before reading its fields.
 */
package com.quatatra.app.data.model.property;

import com.google.gson.annotations.SerializedName;

public final class PropertyFilter {
    @SerializedName("apartment")
    private PropertyFilterField apartment;
    @SerializedName("condo")
    private PropertyFilterField condo;
    @SerializedName("hostel")
    private PropertyFilterField hostel;
    @SerializedName("house")
    private PropertyFilterField house;
    @SerializedName("land")
    private PropertyFilterField land;
    @SerializedName("other")
    private PropertyFilterField other;
    @SerializedName("room")
    private PropertyFilterField room;


    /**
     * All seven parameters share one type, so a swapped argument still compiles. The order here
     * places room before other, unlike the field declarations.
     */
    public PropertyFilter(PropertyFilterField apartment, PropertyFilterField condo, PropertyFilterField hostel, PropertyFilterField house, PropertyFilterField land, PropertyFilterField room, PropertyFilterField other) {
        this.apartment = apartment;
        this.condo = condo;
        this.hostel = hostel;
        this.house = house;
        this.land = land;
        this.room = room;
        this.other = other;
    }

    public final PropertyFilterField getApartment() {
        return this.apartment;
    }

    public final PropertyFilterField getCondo() {
        return this.condo;
    }

    public final PropertyFilterField getHostel() {
        return this.hostel;
    }

    public final PropertyFilterField getHouse() {
        return this.house;
    }

    public final PropertyFilterField getLand() {
        return this.land;
    }

    public final PropertyFilterField getOther() {
        return this.other;
    }

    public final PropertyFilterField getRoom() {
        return this.room;
    }

    public final void setApartment(PropertyFilterField apartment) {
        this.apartment = apartment;
    }

    public final void setCondo(PropertyFilterField condo) {
        this.condo = condo;
    }

    public final void setHostel(PropertyFilterField hostel) {
        this.hostel = hostel;
    }

    public final void setHouse(PropertyFilterField house) {
        this.house = house;
    }

    public final void setLand(PropertyFilterField land) {
        this.land = land;
    }

    public final void setOther(PropertyFilterField other) {
        this.other = other;
    }

    public final void setRoom(PropertyFilterField room) {
        this.room = room;
    }
}
