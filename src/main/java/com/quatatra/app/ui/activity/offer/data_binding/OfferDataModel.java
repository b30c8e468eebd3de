/*
 * Carries the offer screen's data: the fixed product, price and validation details, plus the
 * user's changing offer and message. The offer starts at 0.0 and the message at null until they
 * are set.
 */
package com.quatatra.app.ui.activity.offer.data_binding;

public class OfferDataModel {
    private double offer;
    private String message;

    /**
     * Final fields read directly by OfferBusinessModel in this package. The error texts are
     * supplied by the caller rather than looked up here.
     */
    final CharSequence productName;
    final String productImageUrl;
    final boolean isLaks;
    final double originalPrice;
    final double minimumPercentToOffer;

    final CharSequence offerAmountRequiredErrorMessage;
    final CharSequence offerTooLowErrorMessage;

    public OfferDataModel(CharSequence productName,
                          String productImageUrl,
                          boolean isLaks,
                          double originalPrice,
                          double minimumPercentToOffer,
                          CharSequence offerAmountRequiredErrorMessage,
                          CharSequence offerTooLowErrorMessage) {
        this.productName = productName;
        this.productImageUrl = productImageUrl;
        this.isLaks = isLaks;
        this.originalPrice = originalPrice;
        this.minimumPercentToOffer = minimumPercentToOffer;
        this.offerAmountRequiredErrorMessage = offerAmountRequiredErrorMessage;
        this.offerTooLowErrorMessage = offerTooLowErrorMessage;
    }

    /**
     * The setters are package-private, so only classes in this package, such as the business
     * model, change these values.
     */
    void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    void setOffer(double offer) {
        this.offer = offer;
    }

    public double getOffer() {
        return offer;
    }
}
