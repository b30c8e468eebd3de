/*
 * Gives typed access to the root and twenty-two descendant views of the activity_classified_add
 * layout, which mix layouts, text inputs, buttons, image views, a list and a switch. inflate
 * builds the tree from that layout and hands its root to bind, which resolves each child by id in
 * a fixed order and throws on the first one absent. The root is stored twice, as rootView and as
 * rootLayout, so both names refer to one object. The binding keeps only references, so state such
 * as entered text or switch position lives in the views.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ActivityClassifiedAddBinding {
  /**
   * The inflated root, also exposed publicly as rootLayout; getRoot and getRoot_2 return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carCategoryLayout;

  @NonNull
  public final TextView categoryErrorMessageTextView;

  /**
   * bind assigns whatever view carries category_text_input_edit_text, so that view must be a
   * FixedTextInputEditText or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText categoryTextInputEditText;

  /**
   * Looked up by its own id rather than reached through categoryTextInputEditText, so the layout
   * has to give the input layout and its edit text separate ids.
   */
  @NonNull
  public final TextInputLayout categoryTextInputLayout;

  @NonNull
  public final ConstraintLayout commonCategoryLayout;

  @NonNull
  public final FixedTextInputEditText descriptionTextInputEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final ConstraintLayout fashionFilter;

  @NonNull
  public final AppCompatImageView imageViewFlag;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final ConstraintLayout layoutMotorbike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final ConstraintLayout propertyCategoryLayout;

  /**
   * Not looked up: bind sets it to the root view itself, so it is always the same object as
   * rootView and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final TextView selectedFacebookPageTextView;

  /**
   * Typed as AppCompatImageView, so bind succeeds only if the view with id share_layout is one.
   */
  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final TextView shareOnFacebookPageTextView;

  /**
   * The switch object is the one in the view tree, so reading or toggling it here acts directly on
   * the displayed control.
   */
  @NonNull
  public final SwitchCompat shareOnFacebookWallSwitchCompat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final AppCompatButton updateAppCompatButton;

  /**
   * Private, so the only way to obtain an instance is through bind after every argument has passed
   * its null check; parameter order mirrors the field order.
   */
  private ActivityClassifiedAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carCategoryLayout,
      @NonNull TextView categoryErrorMessageTextView,
      @NonNull FixedTextInputEditText categoryTextInputEditText,
      @NonNull TextInputLayout categoryTextInputLayout,
      @NonNull ConstraintLayout commonCategoryLayout,
      @NonNull FixedTextInputEditText descriptionTextInputEditText,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull ConstraintLayout fashionFilter, @NonNull AppCompatImageView imageViewFlag,
      @NonNull AppCompatImageView ivFacebook, @NonNull ConstraintLayout layoutMotorbike,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView photosRecyclerView,
      @NonNull ConstraintLayout propertyCategoryLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton saveAppCompatButton,
      @NonNull TextView selectedFacebookPageTextView,
      @NonNull AppCompatImageView shareLayout,
      @NonNull TextView shareOnFacebookPageTextView,
      @NonNull SwitchCompat shareOnFacebookWallSwitchCompat, @NonNull Toolbar toolbar,
      @NonNull TextView tvFacebook, @NonNull AppCompatButton updateAppCompatButton) {
    this.rootView = rootView;
    this.carCategoryLayout = carCategoryLayout;
    this.categoryErrorMessageTextView = categoryErrorMessageTextView;
    this.categoryTextInputEditText = categoryTextInputEditText;
    this.categoryTextInputLayout = categoryTextInputLayout;
    this.commonCategoryLayout = commonCategoryLayout;
    this.descriptionTextInputEditText = descriptionTextInputEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.fashionFilter = fashionFilter;
    this.imageViewFlag = imageViewFlag;
    this.ivFacebook = ivFacebook;
    this.layoutMotorbike = layoutMotorbike;
    this.nestedScrollView = nestedScrollView;
    this.photosRecyclerView = photosRecyclerView;
    this.propertyCategoryLayout = propertyCategoryLayout;
    this.rootLayout = rootLayout;
    this.saveAppCompatButton = saveAppCompatButton;
    this.selectedFacebookPageTextView = selectedFacebookPageTextView;
    this.shareLayout = shareLayout;
    this.shareOnFacebookPageTextView = shareOnFacebookPageTextView;
    this.shareOnFacebookWallSwitchCompat = shareOnFacebookWallSwitchCompat;
    this.toolbar = toolbar;
    this.tvFacebook = tvFacebook;
    this.updateAppCompatButton = updateAppCompatButton;
  }

  /**
   * Returns the root typed as View through getRoot_2, so both accessors always hand back rootView.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller then decides where the
   * returned root goes.
   */
  @NonNull
  public static ActivityClassifiedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent, which bind expects;
    // the later addView attaches it when asked and relies on parent being non-null in that case.
    View root = inflater.inflate(R.layout.activity_classified_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out here with id left at the failing id, skipping all later
    // lookups; since they run in the listed order, when several views are absent only the first is
    // named, car_category_layout before category_error_message_text_view and so on.
    missingId: {
      id = R.id.car_category_layout;
      ConstraintLayout carCategoryLayout = rootView.findViewById(id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      id = R.id.category_error_message_text_view;
      TextView categoryErrorMessageTextView = rootView.findViewById(id);
      if (categoryErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.category_text_input_edit_text;
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of taking the break.
      FixedTextInputEditText categoryTextInputEditText = rootView.findViewById(id);
      if (categoryTextInputEditText == null) {
        break missingId;
      }

      id = R.id.category_text_input_layout;
      TextInputLayout categoryTextInputLayout = rootView.findViewById(id);
      if (categoryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.common_category_layout;
      ConstraintLayout commonCategoryLayout = rootView.findViewById(id);
      if (commonCategoryLayout == null) {
        break missingId;
      }

      id = R.id.description_text_input_edit_text;
      FixedTextInputEditText descriptionTextInputEditText = rootView.findViewById(id);
      if (descriptionTextInputEditText == null) {
        break missingId;
      }

      id = R.id.description_text_input_layout;
      TextInputLayout descriptionTextInputLayout = rootView.findViewById(id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fashion_filter;
      ConstraintLayout fashionFilter = rootView.findViewById(id);
      if (fashionFilter == null) {
        break missingId;
      }

      id = R.id.imageView_flag;
      AppCompatImageView imageViewFlag = rootView.findViewById(id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = rootView.findViewById(id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.layout_motorbike;
      ConstraintLayout layoutMotorbike = rootView.findViewById(id);
      if (layoutMotorbike == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = rootView.findViewById(id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.property_category_layout;
      ConstraintLayout propertyCategoryLayout = rootView.findViewById(id);
      if (propertyCategoryLayout == null) {
        break missingId;
      }

      // The cast sits mid-sequence: if the root is not a ConstraintLayout, a ClassCastException is
      // thrown here, before the eight remaining ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_app_compat_button;
      AppCompatButton saveAppCompatButton = rootView.findViewById(id);
      if (saveAppCompatButton == null) {
        break missingId;
      }

      id = R.id.selected_facebook_page_text_view;
      TextView selectedFacebookPageTextView = rootView.findViewById(id);
      if (selectedFacebookPageTextView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      AppCompatImageView shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_page_text_view;
      TextView shareOnFacebookPageTextView = rootView.findViewById(id);
      if (shareOnFacebookPageTextView == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_wall_switch_compat;
      SwitchCompat shareOnFacebookWallSwitchCompat = rootView.findViewById(id);
      if (shareOnFacebookWallSwitchCompat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = rootView.findViewById(id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.update_app_compat_button;
      AppCompatButton updateAppCompatButton = rootView.findViewById(id);
      if (updateAppCompatButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; rootView and rootLayout receive the
      // same object.
      return new ActivityClassifiedAddBinding((ConstraintLayout) rootView, carCategoryLayout,
          categoryErrorMessageTextView, categoryTextInputEditText, categoryTextInputLayout,
          commonCategoryLayout, descriptionTextInputEditText, descriptionTextInputLayout,
          fashionFilter, imageViewFlag, ivFacebook, layoutMotorbike, nestedScrollView,
          photosRecyclerView, propertyCategoryLayout, rootLayout, saveAppCompatButton,
          selectedFacebookPageTextView, shareLayout, shareOnFacebookPageTextView,
          shareOnFacebookWallSwitchCompat, toolbar, tvFacebook, updateAppCompatButton);
    }
    // Reached only via break; getResourceName maps the failing int id to its full resource name,
    // so a missing toolbar yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
