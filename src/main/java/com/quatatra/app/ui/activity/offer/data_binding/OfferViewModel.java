/*
 * Observable data-binding model that turns the text and clicks of the offer form into calls on
 * OfferBusinessModel. It sends property-change notifications so that bound views refresh. Error
 * messages are hidden while the user is editing and appear only after an offer is submitted, until
 * the next edit.
 */
package com.quatatra.app.ui.activity.offer.data_binding;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.misc.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class OfferViewModel extends androidx.databinding.BaseObservable {
    private final OfferBusinessModel businessModel;

    private boolean isEditing = true;

    public OfferViewModel(OfferBusinessModel businessModel) {
        if (businessModel == null) {
            throw new IllegalArgumentException("business model must not be null");
        }

        this.businessModel = businessModel;
        // Subscribing here makes enabled-state changes in the business model trigger a
        // notification. It replaces any view listener set on that model before.
        this.businessModel.setViewListener(this::onEnabled);
    }

    public void setMessage(String message) {
        businessModel.setMessage(message);
    }

    public String getMessage() {
        return businessModel.getMessage();
    }

    /**
     * The error display is switched on only for a non-empty message. Focus is requested on every
     * call, including when the error is cleared.
     */
    public static void setError(final TextInputLayout textInputLayout, CharSequence errorMessage) {
        textInputLayout.setError(errorMessage);
        textInputLayout.setErrorEnabled(errorMessage != null && errorMessage.length() > 0);
        textInputLayout.requestFocus();
    }

    public static void setImageResourceUrl(ImageView imageView, String imageResourceUrl) {
        // Uses the application context for the image load and caches it on disk with the ALL
        // strategy.
        Utils.Image.setImage(imageView.getContext().getApplicationContext(), imageResourceUrl,  imageView, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    /**
     * Null input leaves the offer as it was. Input that does not parse, such as "abc", sets it to
     * 0, and so does "NaN", through the BigDecimal exception. "-5" is ignored by the business
     * model. Every call resets the editing state.
     */
    public void setOffer(String offer) {
        if (offer != null) {
            try {
                double offerAmount = Double.parseDouble(offer);
                businessModel.setOffer(offerAmount);
            } catch (NumberFormatException e) {
                businessModel.setOffer(0);
            }
        }

        isEditing = true;
        notifyPropertyChanged(2);
    }

    public String getOffer() {
        // With the US locale and the pattern "#", there is no grouping and no decimals, with
        // DecimalFormat's default half-even rounding. 1234.5 gives "1234", 1235.5 gives "1236",
        // and the starting offer of 0 gives "0".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        decimalFormat.applyPattern("#");

        return decimalFormat.format(businessModel.getOffer());
    }

    public CharSequence getOfferAmountErrorMessage() {
        // Returning null while editing keeps validation errors off the screen as the user types.
        if (isEditing) {
            return null;
        }

        return businessModel.getOfferAmountErrorMessage();
    }

    public String getOriginalPrice() {
        return businessModel.getOriginalPrice();
    }

    public boolean isEnabled() {
        return businessModel.isEnabled();
    }

    private void onEnabled(boolean enabled) {
        // The argument is ignored, because the bound getter reads the current state from the
        // business model.
        notifyPropertyChanged(1);
    }

    public String getProductImageUrl() {
        return businessModel.getProductImageUrl();
    }

    public CharSequence getProductName() {
        return businessModel.getProductName();
    }

    public void onClickOffer() {
        // The editing flag is cleared before the notification so that the bound getter returns the
        // real validation message. The business model then forwards the offer only if it is valid.
        isEditing = false;
        notifyPropertyChanged(2); // update error message

        businessModel.onMakeOffer();
    }

    public void onClickCancel() {
        businessModel.onCancel();
    }
}
