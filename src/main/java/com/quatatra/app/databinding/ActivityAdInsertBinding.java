/*
 * Builds a holder of typed references to the views of the ad-insert layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and pass its root to
 * bind, and bind is also the entry point for a tree inflated elsewhere. bind resolves every
 * required view by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. Five included sub-layouts are wrapped in their own binding objects,
 * so their children are reached through those objects rather than through fields here. All fields
 * are final and are set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Each public field is final and is set only through bind, so every instance that exists has
 * passed the null check for every view.
 */
public final class ActivityAdInsertBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as rootLayout, since both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout carCategoryLayout;

  @NonNull
  public final TextView categoryErrorMessageTextView;

  @NonNull
  public final FixedTextInputEditText categoryTextInputEditText;

  @NonNull
  public final TextInputLayout categoryTextInputLayout;

  @NonNull
  public final ConstraintLayout commonCategoryLayout;

  @NonNull
  public final FixedTextInputEditText descriptionTextInputEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final ConstraintLayout fashionCategoryLayout;

  @NonNull
  public final AppCompatImageView imageViewFlag;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final ConstraintLayout motorbikeCategoryLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The five parent* fields below hold nested bindings for included layouts rather than raw views;
   * reach an included widget through the matching object, for example parentCarCategoryLayout.
   */
  @NonNull
  public final IncludeLayoutCarCategoryBinding parentCarCategoryLayout;

  @NonNull
  public final IncludeLayoutCommonCategoryBinding parentCommonCategoryLayout;

  @NonNull
  public final IncludeFashionCategoryLayoutBinding parentFashionLayout;

  @NonNull
  public final IncludeLayoutMotorBikeBinding parentMotorbikeLayout;

  @NonNull
  public final LayoutPropertyCategoryBinding parentPropertyLayout;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final ConstraintLayout propertyCategoryLayout;

  /**
   * This is the root view itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton saveAppCompatButton;

  @NonNull
  public final TextView selectedFacebookPageTextView;

  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final TextView shareOnFacebookPageTextView;

  @NonNull
  public final SwitchCompat shareOnFacebookWallSwitchCompat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final AppCompatButton updateAppCompatButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAdInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carCategoryLayout,
      @NonNull TextView categoryErrorMessageTextView,
      @NonNull FixedTextInputEditText categoryTextInputEditText,
      @NonNull TextInputLayout categoryTextInputLayout,
      @NonNull ConstraintLayout commonCategoryLayout,
      @NonNull FixedTextInputEditText descriptionTextInputEditText,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull ConstraintLayout fashionCategoryLayout, @NonNull AppCompatImageView imageViewFlag,
      @NonNull AppCompatImageView ivFacebook, @NonNull ConstraintLayout motorbikeCategoryLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull IncludeLayoutCarCategoryBinding parentCarCategoryLayout,
      @NonNull IncludeLayoutCommonCategoryBinding parentCommonCategoryLayout,
      @NonNull IncludeFashionCategoryLayoutBinding parentFashionLayout,
      @NonNull IncludeLayoutMotorBikeBinding parentMotorbikeLayout,
      @NonNull LayoutPropertyCategoryBinding parentPropertyLayout,
      @NonNull RecyclerView photosRecyclerView,
      @NonNull ConstraintLayout propertyCategoryLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton saveAppCompatButton,
      @NonNull TextView selectedFacebookPageTextView, @NonNull AppCompatImageView shareLayout,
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
    this.fashionCategoryLayout = fashionCategoryLayout;
    this.imageViewFlag = imageViewFlag;
    this.ivFacebook = ivFacebook;
    this.motorbikeCategoryLayout = motorbikeCategoryLayout;
    this.nestedScrollView = nestedScrollView;
    this.parentCarCategoryLayout = parentCarCategoryLayout;
    this.parentCommonCategoryLayout = parentCommonCategoryLayout;
    this.parentFashionLayout = parentFashionLayout;
    this.parentMotorbikeLayout = parentMotorbikeLayout;
    this.parentPropertyLayout = parentPropertyLayout;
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
   * Returns the outermost view, which is what a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityAdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, which keeps the returned root as the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_ad_insert, parent, false);
    // With a null parent and a true flag, addView is called on null and a NullPointerException is
    // thrown before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through the same checks, so a layout edit that drops a
    // required id fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityAdInsertBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the first view
    // that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path after it;
    // the return inside runs only when every lookup succeeded. For example, if
    // description_text_input_layout is absent, id is left on that value and none of the later ids
    // is checked.
    missingId: {
      id = R.id.car_category_layout;
      // findViewById searches rootView and all its descendants and returns the first match, so an
      // id repeated deeper in the tree can resolve to an unexpected view.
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

      id = R.id.fashion_category_layout;
      ConstraintLayout fashionCategoryLayout = rootView.findViewById(id);
      if (fashionCategoryLayout == null) {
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

      id = R.id.motorbike_category_layout;
      ConstraintLayout motorbikeCategoryLayout = rootView.findViewById(id);
      if (motorbikeCategoryLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // An include is found by the id given on its include tag, which becomes the id of the
      // included layout's root view.
      id = R.id.parentCarCategoryLayout;
      View parentCarCategoryLayout = rootView.findViewById(id);
      if (parentCarCategoryLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the plain View found above is not stored in a field of
      // its own.
      IncludeLayoutCarCategoryBinding binding_parentCarCategoryLayout = IncludeLayoutCarCategoryBinding.bind(parentCarCategoryLayout);

      id = R.id.parentCommonCategoryLayout;
      View parentCommonCategoryLayout = rootView.findViewById(id);
      if (parentCommonCategoryLayout == null) {
        break missingId;
      }
      IncludeLayoutCommonCategoryBinding binding_parentCommonCategoryLayout = IncludeLayoutCommonCategoryBinding.bind(parentCommonCategoryLayout);

      id = R.id.parentFashionLayout;
      View parentFashionLayout = rootView.findViewById(id);
      if (parentFashionLayout == null) {
        break missingId;
      }
      IncludeFashionCategoryLayoutBinding binding_parentFashionLayout = IncludeFashionCategoryLayoutBinding.bind(parentFashionLayout);

      id = R.id.parentMotorbikeLayout;
      View parentMotorbikeLayout = rootView.findViewById(id);
      if (parentMotorbikeLayout == null) {
        break missingId;
      }
      IncludeLayoutMotorBikeBinding binding_parentMotorbikeLayout = IncludeLayoutMotorBikeBinding.bind(parentMotorbikeLayout);

      id = R.id.parentPropertyLayout;
      View parentPropertyLayout = rootView.findViewById(id);
      if (parentPropertyLayout == null) {
        break missingId;
      }
      LayoutPropertyCategoryBinding binding_parentPropertyLayout = LayoutPropertyCategoryBinding.bind(parentPropertyLayout);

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

      // No lookup or null check here: the root itself is used, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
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

      // Reached only when all checks above passed, so each argument is non-null; the argument
      // order must match the constructor's parameter order exactly.
      return new ActivityAdInsertBinding((ConstraintLayout) rootView, carCategoryLayout,
          categoryErrorMessageTextView, categoryTextInputEditText, categoryTextInputLayout,
          commonCategoryLayout, descriptionTextInputEditText, descriptionTextInputLayout,
          fashionCategoryLayout, imageViewFlag, ivFacebook, motorbikeCategoryLayout,
          nestedScrollView, binding_parentCarCategoryLayout, binding_parentCommonCategoryLayout,
          binding_parentFashionLayout, binding_parentMotorbikeLayout, binding_parentPropertyLayout,
          photosRecyclerView, propertyCategoryLayout, rootLayout, saveAppCompatButton,
          selectedFacebookPageTextView, shareLayout, shareOnFacebookPageTextView,
          shareOnFacebookWallSwitchCompat, toolbar, tvFacebook, updateAppCompatButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a partly filled binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
