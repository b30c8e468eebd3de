/*
 * Inflates a bottom sheet for picking a price range and binds its views: two number pickers with
 * their text labels, a title, a close image, two dividers and a show-result button. inflate builds
 * the view tree and passes its root to bind. bind looks up the nine children in a fixed order and
 * stops at the first one that is absent. The root LinearLayout is held twice, once privately for
 * getRoot and once as the public contentLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

public final class CarPriceBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * This is the same object that getRoot returns, because bind casts rootView itself into this
   * field rather than searching for a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton showResultButton;

  /**
   * The dividers are stored as plain View and looked up without a cast, so a view of any type with
   * these ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final NumberPicker maxPricePicker;

  @NonNull
  public final NumberPicker minPricePicker;

  @NonNull
  public final TextView maxPriceText;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final TextView titleText;

  private CarPriceBottomSheetBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton showResultButton,
      @NonNull View divider, @NonNull View secondDivider, @NonNull AppCompatImageView closeImage,
      @NonNull NumberPicker maxPricePicker, @NonNull NumberPicker minPricePicker,
      @NonNull TextView maxPriceText, @NonNull TextView minPriceText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.showResultButton = showResultButton;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.closeImage = closeImage;
    this.maxPricePicker = maxPricePicker;
    this.minPricePicker = minPricePicker;
    this.maxPriceText = maxPriceText;
    this.minPriceText = minPriceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with attach false, so the parent only supplies layout params, then adds the root
   * itself when asked. Passing attachToParent true with a null parent throws from addView.
   */
  @NonNull
  public static CarPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_car_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPriceBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.btn_show_result;
      MaterialButton showResultButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.max_price_number_picker;
      NumberPicker maxPricePicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxPricePicker == null) {
        break missingId;
      }

      id = R.id.min_price_number_picker;
      NumberPicker minPricePicker = (NumberPicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (minPricePicker == null) {
        break missingId;
      }

      id = R.id.textView_max_price;
      TextView maxPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maxPriceText == null) {
        break missingId;
      }

      id = R.id.textView_min_price;
      TextView minPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (minPriceText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root and contentLayout arguments are both the same rootView, so the second cast cannot
      // fail once the first has passed.
      return new CarPriceBottomSheetBinding((LinearLayout) rootView, contentLayout, showResultButton,
          divider, secondDivider, closeImage, maxPricePicker, minPricePicker, maxPriceText,
          minPriceText, titleText);
    }
    // For example, if divider2 is absent, the lookups for the close image, the pickers and the
    // texts never run, and the message names divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
