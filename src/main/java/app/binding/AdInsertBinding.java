/*
 * Holds direct references to the views of the ad insert layout, so callers reach them through
 * fields instead of repeated lookups. Control enters through inflate, which builds the layout and
 * hands its root to bind, or through bind alone when the tree already exists. bind looks up each
 * id in a fixed order and wraps the five nested form sections in their own bindings. It then
 * passes everything to the private constructor. The first id it cannot find stops the walk and
 * becomes the message of a NullPointerException. Once built, the object only returns what it was
 * given and changes nothing.
 */
package app.binding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Every public field is final and marked non-null. bind never calls the constructor while any
 * lookup has come back null, so a caller holding an instance can use each field without a null
 * check.
 */
public final class AdInsertBinding implements ViewBinding {
  /**
   * The view passed to bind, kept privately and exposed only through getRoot.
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
   * This is not a view but a nested binding. It is built from the view with id
   * parentCarCategoryLayout, so the car form's own children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CarFormBinding parentCarCategory;

  @NonNull
  public final ProductFormBinding parentCommonCategory;

  @NonNull
  public final FashionFormBinding parentFashion;

  @NonNull
  public final MotorbikeFormBinding parentMotorbike;

  @NonNull
  public final ParentPropertyBinding parentProperty;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final ConstraintLayout propertyCategoryLayout;

  /**
   * This is the same object as rootView. It is cast from the root rather than looked up, so it is
   * always present when bind succeeds.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView selectedFacebookPageTextView;

  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final TextView shareOnFacebookPageTextView;

  @NonNull
  public final SwitchCompat shareOnFacebookWallSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Private, so bind is the only way to get an instance. The arguments arrive in the same order
   * bind resolves them.
   */
  private AdInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carCategoryLayout,
      @NonNull TextView categoryErrorMessageTextView,
      @NonNull FixedTextInputEditText categoryTextInputEditText,
      @NonNull TextInputLayout categoryTextInputLayout,
      @NonNull ConstraintLayout commonCategoryLayout,
      @NonNull FixedTextInputEditText descriptionTextInputEditText,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull ConstraintLayout fashionCategoryLayout, @NonNull AppCompatImageView imageViewFlag,
      @NonNull AppCompatImageView ivFacebook, @NonNull ConstraintLayout motorbikeCategoryLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull CarFormBinding parentCarCategory,
      @NonNull ProductFormBinding parentCommonCategory,
      @NonNull FashionFormBinding parentFashion, @NonNull MotorbikeFormBinding parentMotorbike,
      @NonNull ParentPropertyBinding parentProperty, @NonNull RecyclerView photosRecyclerView,
      @NonNull ConstraintLayout propertyCategoryLayout,
      @NonNull ConstraintLayout rootConstraint, @NonNull AppCompatButton saveButton,
      @NonNull TextView selectedFacebookPageTextView, @NonNull AppCompatImageView shareLayout,
      @NonNull TextView shareOnFacebookPageTextView,
      @NonNull SwitchCompat shareOnFacebookWallSwitch, @NonNull Toolbar toolbar,
      @NonNull TextView tvFacebook, @NonNull AppCompatButton updateButton) {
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
    this.parentCarCategory = parentCarCategory;
    this.parentCommonCategory = parentCommonCategory;
    this.parentFashion = parentFashion;
    this.parentMotorbike = parentMotorbike;
    this.parentProperty = parentProperty;
    this.photosRecyclerView = photosRecyclerView;
    this.propertyCategoryLayout = propertyCategoryLayout;
    this.rootConstraint = rootConstraint;
    this.saveButton = saveButton;
    this.selectedFacebookPageTextView = selectedFacebookPageTextView;
    this.shareLayout = shareLayout;
    this.shareOnFacebookPageTextView = shareOnFacebookPageTextView;
    this.shareOnFacebookWallSwitch = shareOnFacebookWallSwitch;
    this.toolbar = toolbar;
    this.tvFacebook = tvFacebook;
    this.updateButton = updateButton;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to ConstraintLayout. This works because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters are not resolved against any container. The
   * caller must attach the returned root somewhere itself.
   */
  @NonNull
  public static AdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would search the wrong tree. The parent is still passed so the
    // root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_ad_insert, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added only after a successful inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching keeps the same order for both paths. A layout missing an id still
    // throws, even though the root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout, whether or not inflate produced it. The root must be
   * a ConstraintLayout, or the later cast fails with ClassCastException.
   */
  @NonNull
  public static AdInsertBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. When a lookup fails, the code after the block reads it to
    // name the missing view.
    int id;
    // A labeled block stands in for a flag. Each null lookup breaks out with id still set, and
    // only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.car_category_layout;
      // findChildViewById searches the root's descendants and returns a value of whatever type the
      // variable asks for. A view with the right id but the wrong class therefore fails at the
      // assignment, not here.
      ConstraintLayout carCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carCategoryLayout == null) {
        break missingId;
      }

      id = R.id.category_error_message_text_view;
      TextView categoryErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.category_text_input_edit_text;
      FixedTextInputEditText categoryTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextInputEditText == null) {
        break missingId;
      }

      id = R.id.category_text_input_layout;
      TextInputLayout categoryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.common_category_layout;
      ConstraintLayout commonCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonCategoryLayout == null) {
        break missingId;
      }

      id = R.id.description_text_input_edit_text;
      FixedTextInputEditText descriptionTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputEditText == null) {
        break missingId;
      }

      id = R.id.description_text_input_layout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fashion_category_layout;
      ConstraintLayout fashionCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fashionCategoryLayout == null) {
        break missingId;
      }

      id = R.id.imageView_flag;
      AppCompatImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.motorbike_category_layout;
      ConstraintLayout motorbikeCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (motorbikeCategoryLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentCarCategoryLayout;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View parentCarCategory = ViewBindings.findChildViewById(rootView, id);
      if (parentCarCategory == null) {
        break missingId;
      }
      // The nested bind runs only after this view was found. Its own lookups cover only the
      // subtree under this view.
      CarFormBinding binding_parentCarCategory = CarFormBinding.bind(parentCarCategory);

      id = R.id.parentCommonCategoryLayout;
      View parentCommonCategory = ViewBindings.findChildViewById(rootView, id);
      if (parentCommonCategory == null) {
        break missingId;
      }
      ProductFormBinding binding_parentCommonCategory = ProductFormBinding.bind(parentCommonCategory);

      id = R.id.parentFashionLayout;
      View parentFashion = ViewBindings.findChildViewById(rootView, id);
      if (parentFashion == null) {
        break missingId;
      }
      FashionFormBinding binding_parentFashion = FashionFormBinding.bind(parentFashion);

      id = R.id.parentMotorbikeLayout;
      View parentMotorbike = ViewBindings.findChildViewById(rootView, id);
      if (parentMotorbike == null) {
        break missingId;
      }
      MotorbikeFormBinding binding_parentMotorbike = MotorbikeFormBinding.bind(parentMotorbike);

      id = R.id.parentPropertyLayout;
      View parentProperty = ViewBindings.findChildViewById(rootView, id);
      if (parentProperty == null) {
        break missingId;
      }
      ParentPropertyBinding binding_parentProperty = ParentPropertyBinding.bind(parentProperty);

      id = R.id.photos_recycler_view;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.property_category_layout;
      ConstraintLayout propertyCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyCategoryLayout == null) {
        break missingId;
      }

      // No lookup is needed, since the searched views are descendants and the root is this layout
      // itself.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.save_app_compat_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selected_facebook_page_text_view;
      TextView selectedFacebookPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedFacebookPageTextView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      AppCompatImageView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_page_text_view;
      TextView shareOnFacebookPageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebookPageTextView == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_wall_switch_compat;
      SwitchCompat shareOnFacebookWallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebookWallSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.update_app_compat_button;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast again for the constructor. It names the same object as rootConstraint, so
      // both fields refer to one view.
      return new AdInsertBinding((ConstraintLayout) rootView, carCategoryLayout,
          categoryErrorMessageTextView, categoryTextInputEditText, categoryTextInputLayout,
          commonCategoryLayout, descriptionTextInputEditText, descriptionTextInputLayout,
          fashionCategoryLayout, imageViewFlag, ivFacebook, motorbikeCategoryLayout,
          nestedScrollView, binding_parentCarCategory, binding_parentCommonCategory,
          binding_parentFashion, binding_parentMotorbike, binding_parentProperty,
          photosRecyclerView, propertyCategoryLayout, rootConstraint, saveButton,
          selectedFacebookPageTextView, shareLayout, shareOnFacebookPageTextView,
          shareOnFacebookWallSwitch, toolbar, tvFacebook, updateButton);
    }
    // getResourceName turns the numeric id into text such as package:id/toolbar. If the toolbar
    // lookup were the one to fail, the message would end with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so at least one required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
