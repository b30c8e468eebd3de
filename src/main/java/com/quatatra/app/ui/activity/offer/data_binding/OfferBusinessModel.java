/*
 * Holds the rules of making an offer on top of OfferDataModel. It accepts only non-negative
 * amounts and formats the original price. It picks a validation message, either for a missing
 * amount or for one below the minimum share of the original price. OfferViewModel reads and writes
 * through it. The Listener hears make-offer and cancel actions, and the ViewListener hears
 * enabled-state changes.
 */
package com.quatatra.app.ui.activity.offer.data_binding;

import android.content.Context;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;

import java.math.BigDecimal;

public class OfferBusinessModel {
    private boolean enabled = true;

    private Listener listener;
    private final Context context;
    private final OfferDataModel dataModel;

    private ViewListener viewListener;

    /**
     * Both arguments are checked here so that later getters can use them without null checks.
     */
    public OfferBusinessModel(final Context context, final OfferDataModel dataModel) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }

        if (dataModel == null) {
            throw new IllegalArgumentException("data model must not be null");
        }

        this.context = context;
        this.dataModel = dataModel;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    void setMessage(String message) {
        dataModel.setMessage(message);
    }

    String getMessage() {
        return dataModel.getMessage();
    }

    /**
     * Negative amounts are ignored and the previous offer is kept. Zero is accepted and later
     * reported as a missing amount. NaN or infinity makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public void setOffer(double offer) {
        BigDecimal bigDecimal = new BigDecimal(offer);

        if (bigDecimal.compareTo(new BigDecimal(0)) >= 0) {
            dataModel.setOffer(offer);
        }
    }

    double getOffer() {
        return dataModel.getOffer();
    }

    String getOriginalPrice() {
        // Picks the laks or kyats label resource and passes the formatted price to it as the
        // format argument.
        return context.getString(dataModel.isLaks ? R.string.common_label_laks : R.string.common_label_kyats,
                Utils.formatPrice(dataModel.originalPrice, true));
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The state is stored before the view listener is told, so a listener reading isEnabled() sees
     * the new value.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (viewListener != null) {
            viewListener.onEnabled(enabled);
        }
    }

    String getProductImageUrl() {
        return dataModel.productImageUrl;
    }

    CharSequence getProductName() {
        return dataModel.productName;
    }

    /**
     * A missing amount takes priority over a low one, and null means the offer is valid. With a
     * price of 100000 and a minimum of 70 percent, the floor is 70000. An offer of 0 gives the
     * required message, 50000 gives the too-low message, and 70000 gives null.
     */
    CharSequence getOfferAmountErrorMessage() {
        CharSequence offerAmountRequiredErrorMessage = getOfferAmountRequiredErrorMessage();

        return offerAmountRequiredErrorMessage == null ? getOfferTooLowErrorMessage() : offerAmountRequiredErrorMessage;
    }

    private CharSequence getOfferAmountRequiredErrorMessage() {
        return isOfferAmountRequired() ? dataModel.offerAmountRequiredErrorMessage : null;
    }

    private CharSequence getOfferTooLowErrorMessage() {
        return isOfferTooLow() ? dataModel.offerTooLowErrorMessage : null;
    }

    private boolean isOfferAmountRequired() {
        BigDecimal bigDecimal = new BigDecimal(0);

        // compareTo ignores scale, so 0.0 counts as zero.
        return bigDecimal.compareTo(new BigDecimal(getOffer())) == 0;
    }

    private boolean isOfferTooLow() {
        // The percentage of the original price, computed in double before being compared as a
        // BigDecimal.
        double minimumOffer = (dataModel.originalPrice * dataModel.minimumPercentToOffer) / 100;
        return new BigDecimal(getOffer()).compareTo(new BigDecimal(minimumOffer)) < 0;
    }

    void onMakeOffer() {
        // An invalid offer is dropped silently here. The view model shows the error message
        // instead.
        if (getOfferAmountErrorMessage() == null) {
            if (listener != null) {
                listener.onMakeOffer(getOffer(), getMessage());
            }
        }
    }

    void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface ViewListener {
        void onEnabled(boolean enabled);
    }

    public interface Listener {
        void onMakeOffer(double offer, String message);

        void onCancel();
    }
}
