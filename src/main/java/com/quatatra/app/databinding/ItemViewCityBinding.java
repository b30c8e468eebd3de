/*
 * Gives typed access to the item_view_city layout, a CardView root holding a city text and a
 * selected-city indicator image. inflate creates the layout and passes the root to bind. bind
 * finds the two children by id, text first, and wraps them with the root, or throws naming the
 * first one absent.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ItemViewCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final AppCompatImageView selectedCityIndicatorImageView;

  private ItemViewCityBinding(@NonNull CardView rootView, @NonNull TextView cityTextView,
      @NonNull AppCompatImageView selectedCityIndicatorImageView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.selectedCityIndicatorImageView = selectedCityIndicatorImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.city_text_view;
      TextView cityTextView = rootView.findViewById(id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.selected_city_indicator_image_view;
      AppCompatImageView selectedCityIndicatorImageView = rootView.findViewById(id);
      if (selectedCityIndicatorImageView == null) {
        break missingId;
      }

      return new ItemViewCityBinding((CardView) rootView, cityTextView,
          selectedCityIndicatorImageView);
    }
    // When the text is present but the indicator is not, id holds
    // R.id.selected_city_indicator_image_view and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
