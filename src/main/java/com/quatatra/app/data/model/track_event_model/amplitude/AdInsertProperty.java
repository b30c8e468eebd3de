/*
 * Groups the five property-specific text values that an AdInsertEvent carries as its nested
 * AdInsertProperty, each readable and writable on its own.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class AdInsertProperty {
    private String propertyType, propertySellerType, propertyArea, roomType, hostelType;

    /**
     * Delegates to the full constructor with five nulls, so every field starts null. A caller
     * using this form fills only the slots that apply through the setters, and any slot left
     * untouched stays null.
     */
    public AdInsertProperty() {
        this(null, null, null, null, null);
    }

    public AdInsertProperty(String propertyType,
                            String propertySellerType,
                            String propertyArea,
                            String roomType,
                            String hostelType) {
        this.propertyType = propertyType;
        this.propertySellerType = propertySellerType;
        this.propertyArea = propertyArea;
        this.roomType = roomType;
        this.hostelType = hostelType;
    }

    public final String getPropertyType() {
        return propertyType;
    }

    public final String getPropertySellerType() {
        return propertySellerType;
    }

    public final String getPropertyArea() {
        return propertyArea;
    }

    public final String getRoomType() {
        return roomType;
    }

    public final String getHostelType() {
        return hostelType;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setPropertySellerType(String propertySellerType) {
        this.propertySellerType = propertySellerType;
    }

    public final void setPropertyArea(String propertyArea) {
        this.propertyArea = propertyArea;
    }

    public final void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    /**
     * No setter checks its input, so an empty string and null are both stored and returned as they
     * are.
     */
    public final void setHostelType(String hostelType) {
        this.hostelType = hostelType;
    }
}
