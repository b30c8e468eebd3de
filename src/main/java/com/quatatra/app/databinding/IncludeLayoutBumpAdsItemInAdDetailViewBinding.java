/*
 * Binds the include_layout_bump_ads_item_in_ad_detail_view layout, a ConstraintLayout root holding
 * two AppCompatButtons and a TextView, to typed final fields. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three views by id, throws on the first one missing, and
 * only then calls the private constructor.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class IncludeLayoutBumpAdsItemInAdDetailViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonBump;

  @NonNull
  public final AppCompatButton buttonFreeBump;

  @NonNull
  public final TextView textViewBumpAds;

  /**
   * Only bind calls this, after all three lookups returned non-null.
   */
  private IncludeLayoutBumpAdsItemInAdDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBump, @NonNull AppCompatButton buttonFreeBump,
      @NonNull TextView textViewBumpAds) {
    this.rootView = rootView;
    this.buttonBump = buttonBump;
    this.buttonFreeBump = buttonFreeBump;
    this.textViewBumpAds = textViewBumpAds;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutBumpAdsItemInAdDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutBumpAdsItemInAdDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so this layout's root is returned; the parent only
    // supplies layout params, and attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_bump_ads_item_in_ad_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutBumpAdsItemInAdDetailViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checked in the order button_bump, button_free_bump, textView_bump_ads, and the first one
    // missing is reported: if the last two are both absent, the message names button_free_bump.
    missingId: {
      id = R.id.button_bump;
      AppCompatButton buttonBump = rootView.findViewById(id);
      if (buttonBump == null) {
        break missingId;
      }

      id = R.id.button_free_bump;
      AppCompatButton buttonFreeBump = rootView.findViewById(id);
      if (buttonFreeBump == null) {
        break missingId;
      }

      id = R.id.textView_bump_ads;
      TextView textViewBumpAds = rootView.findViewById(id);
      if (textViewBumpAds == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other class throws
      // ClassCastException here, even when all three views were found.
      return new IncludeLayoutBumpAdsItemInAdDetailViewBinding((ConstraintLayout) rootView,
          buttonBump, buttonFreeBump, textViewBumpAds);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
