/*
 * Carries seven string properties of one delivery event from the code that builds it to the
 * trackers that read them through the getters. Values are stored exactly as given, with no
 * parsing, trimming or checks.
 */
package com.quatatra.app.data.model.track_event_model.amplitude;

/**
 * Properties of the delivery events (delivery service and the delivery popup). Each field may be
 * null; the trackers leave out what is null.
 */
public final class EventDelivery {
    /**
     * No method in this class reassigns these fields after the constructor, so an instance keeps
     * the values it was built with.
     */
    private String productId;
    private String sellerName;
    private String sellerPhoneNumber;
    private String deliverySlug;
    private String quantity;
    private String price;
    private String yesNo;

    /**
     * All seven parameters are Strings, so passing them out of order still compiles and silently
     * mislabels a property; quantity and price stay as text.
     */
    public EventDelivery(
            String productId,
            String sellerName,
            String sellerPhoneNumber,
            String deliverySlug,
            String quantity,
            String price,
            String yesNo) {
        this.productId = productId;
        this.sellerName = sellerName;
        this.sellerPhoneNumber = sellerPhoneNumber;
        this.deliverySlug = deliverySlug;
        this.quantity = quantity;
        this.price = price;
        this.yesNo = yesNo;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getSellerName() {
        return this.sellerName;
    }

    public final String getSellerPhoneNumber() {
        return this.sellerPhoneNumber;
    }

    public final String getDeliverySlug() {
        return this.deliverySlug;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getYesNo() {
        return this.yesNo;
    }
}
