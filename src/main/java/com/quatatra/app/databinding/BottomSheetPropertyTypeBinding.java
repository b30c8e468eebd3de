/*
 * Binds the bottom_sheet_property_type layout, a ConstraintLayout whose three rows pair an icon
 * with a text for all, for rent and for sale. The inflate overloads finish in bind, which looks up
 * six ids in order, takes the root itself as popupWindow and calls the private constructor. The
 * first id that finds nothing ends the lookup and is reported through a NullPointerException.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class BottomSheetPropertyTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAll;

  @NonNull
  public final AppCompatImageView ivForRent;

  @NonNull
  public final AppCompatImageView ivForSale;

  /**
   * The same object as the private root; callers can use it under the popupWindow name, and
   * getRoot and getRoot_2 return it as well.
   */
  @NonNull
  public final ConstraintLayout popupWindow;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvForRent;

  @NonNull
  public final AppCompatTextView tvForSale;

  private BottomSheetPropertyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAll, @NonNull AppCompatImageView ivForRent,
      @NonNull AppCompatImageView ivForSale, @NonNull ConstraintLayout popupWindow,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvForRent,
      @NonNull AppCompatTextView tvForSale) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivForRent = ivForRent;
    this.ivForSale = ivForSale;
    this.popupWindow = popupWindow;
    this.tvAll = tvAll;
    this.tvForRent = tvForRent;
    this.tvForSale = tvForSale;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs for its cast;
    // addView attaches it afterwards on request.
    View root = inflater.inflate(R.layout.bottom_sheet_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivAll, ivForRent, ivForSale, then tvAll, tvForRent, tvForSale; if both ivForSale
   * and tvAll are missing, only ivForSale is reported.
   */
  @NonNull
  public static BottomSheetPropertyTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivAll;
      AppCompatImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivForRent;
      AppCompatImageView ivForRent = rootView.findViewById(id);
      if (ivForRent == null) {
        break missingId;
      }

      id = R.id.ivForSale;
      AppCompatImageView ivForSale = rootView.findViewById(id);
      if (ivForSale == null) {
        break missingId;
      }

      // The popup window is the root layout itself.
      ConstraintLayout popupWindow = (ConstraintLayout) rootView;

      // The root cast above runs mid-sequence, so a root of another type throws a
      // ClassCastException before any tv lookup is tried.
      id = R.id.tvAll;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvForRent;
      AppCompatTextView tvForRent = rootView.findViewById(id);
      if (tvForRent == null) {
        break missingId;
      }

      id = R.id.tvForSale;
      AppCompatTextView tvForSale = rootView.findViewById(id);
      if (tvForSale == null) {
        break missingId;
      }

      return new BottomSheetPropertyTypeBinding((ConstraintLayout) rootView, ivAll, ivForRent,
          ivForSale, popupWindow, tvAll, tvForRent, tvForSale);
    }
    // The id left in place by break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
