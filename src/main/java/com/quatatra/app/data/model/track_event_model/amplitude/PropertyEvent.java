/*
 * Holds five strings describing a property selection, including a price range. The constructor
 * sets them together, setters change them one at a time, and nothing is validated.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

public final class PropertyEvent {

    private String propertyType;
    private String sellerType;
    /**
     * Nothing compares minPrice with maxPrice, so an instance may hold a minimum above the
     * maximum, or either one as null.
     */
    private String minPrice;
    private String maxPrice;
    private String selectionType;

    /**
     * The argument order is propertyType, sellerType, minPrice, maxPrice, selectionType, and
     * swapping the two prices compiles silently.
     */
    public PropertyEvent(
            String propertyType,
            String sellerType,
            String minPrice,
            String maxPrice,
            String selectionType) {
        this.propertyType = propertyType;
        this.sellerType = sellerType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.selectionType = selectionType;
    }

    public final String getMaxPrice() {
        return this.maxPrice;
    }

    public final String getMinPrice() {
        return this.minPrice;
    }

    public final String getPropertyType() {
        return this.propertyType;
    }

    public final String getSelectionType() {
        return this.selectionType;
    }

    public final String getSellerType() {
        return this.sellerType;
    }

    public final void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public final void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public final void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public final void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public final void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }
}
