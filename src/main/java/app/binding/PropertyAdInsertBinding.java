/*
 * Binds the property-ad form layout to typed fields. These cover the app bar and toolbar, post and
 * edit buttons, text inputs with captions and empty-field error labels, the seller-type radio
 * group, the price-unit spinner, two recycler views, and an included room-size form exposed
 * through its own binding. Inflate produces the tree and defers to bind. Bind finds each id in
 * sequence, binds the included form through RoomSizeFormBinding.bind, and hands everything to the
 * private constructor. An absent id ends binding with an exception carrying that id's resource
 * name. Nothing is kept beyond the final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.quatatra.app.R;

/**
 * Built only through inflate or bind, since the constructor is private. Once built, each view
 * field refers to a view in the tree under getRoot.
 */
public final class PropertyAdInsertBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootContainer, because bind derives both from
   * the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnEditAd;

  @NonNull
  public final MaterialButton btnPostAd;

  @NonNull
  public final AppCompatEditText edtAdPrice;

  @NonNull
  public final AppCompatEditText edtAdTitle;

  @NonNull
  public final AppCompatEditText edtChooseSubCategory;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtRegion;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutPropertyInfo;

  @NonNull
  public final ConstraintLayout layoutPropertyType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding object rather than a view. It is built from the view found under the
   * parent_property_type id, so neither the field name nor its type matches that id.
   */
  @NonNull
  public final RoomSizeFormBinding propertyType;

  /**
   * Found under the photos_recycler_view id. Field names here do not always mirror their ids
   * (rbAgent uses radio_button_agent, rgSellerType uses radio_group_seller_type), so trace a field
   * to the layout through the id used in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewMediaContainer;

  @NonNull
  public final AppCompatRadioButton rbAgent;

  @NonNull
  public final AppCompatRadioButton rbOwner;

  @NonNull
  public final RadioGroup rgSellerType;

  @NonNull
  public final RecyclerView rvPropertyType;

  /**
   * Not looked up. Bind casts the root itself to this type, so changing the root element of the
   * layout affects this field.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatSpinner spinnerPriceUnit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAdPrice;

  @NonNull
  public final AppCompatTextView tvAdTitle;

  @NonNull
  public final AppCompatTextView tvChooseSubCategoryError;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmptyAdPriceError;

  @NonNull
  public final AppCompatTextView tvEmptyAdTitleError;

  @NonNull
  public final AppCompatTextView tvEmptyPropertyError;

  @NonNull
  public final AppCompatTextView tvEmptyRegionError;

  @NonNull
  public final AppCompatTextView tvEmptySellerTypeError;

  @NonNull
  public final AppCompatTextView tvPropertySubCategory;

  @NonNull
  public final AppCompatTextView tvPropertyType;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvSellerType;

  /**
   * Only stores its parameters, which follow the field order with the root first. All null checks
   * have already passed in bind.
   */
  private PropertyAdInsertBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton btnEditAd, @NonNull MaterialButton btnPostAd,
      @NonNull AppCompatEditText edtAdPrice, @NonNull AppCompatEditText edtAdTitle,
      @NonNull AppCompatEditText edtChooseSubCategory, @NonNull AppCompatEditText edtDescription,
      @NonNull AppCompatEditText edtRegion, @NonNull ConstraintLayout layoutDescription,
      @NonNull ConstraintLayout layoutPropertyInfo, @NonNull ConstraintLayout layoutPropertyType,
      @NonNull NestedScrollView nestedScrollView, @NonNull RoomSizeFormBinding propertyType,
      @NonNull RecyclerView recyclerViewMediaContainer, @NonNull AppCompatRadioButton rbAgent,
      @NonNull AppCompatRadioButton rbOwner, @NonNull RadioGroup rgSellerType,
      @NonNull RecyclerView rvPropertyType, @NonNull ConstraintLayout rootContainer,
      @NonNull AppCompatSpinner spinnerPriceUnit, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAdPrice, @NonNull AppCompatTextView tvAdTitle,
      @NonNull AppCompatTextView tvChooseSubCategoryError,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvEmptyAdPriceError,
      @NonNull AppCompatTextView tvEmptyAdTitleError,
      @NonNull AppCompatTextView tvEmptyPropertyError,
      @NonNull AppCompatTextView tvEmptyRegionError,
      @NonNull AppCompatTextView tvEmptySellerTypeError,
      @NonNull AppCompatTextView tvPropertySubCategory,
      @NonNull AppCompatTextView tvPropertyType, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvSellerType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnEditAd = btnEditAd;
    this.btnPostAd = btnPostAd;
    this.edtAdPrice = edtAdPrice;
    this.edtAdTitle = edtAdTitle;
    this.edtChooseSubCategory = edtChooseSubCategory;
    this.edtDescription = edtDescription;
    this.edtRegion = edtRegion;
    this.layoutDescription = layoutDescription;
    this.layoutPropertyInfo = layoutPropertyInfo;
    this.layoutPropertyType = layoutPropertyType;
    this.nestedScrollView = nestedScrollView;
    this.propertyType = propertyType;
    this.recyclerViewMediaContainer = recyclerViewMediaContainer;
    this.rbAgent = rbAgent;
    this.rbOwner = rbOwner;
    this.rgSellerType = rgSellerType;
    this.rvPropertyType = rvPropertyType;
    this.rootContainer = rootContainer;
    this.spinnerPriceUnit = spinnerPriceUnit;
    this.toolbar = toolbar;
    this.tvAdPrice = tvAdPrice;
    this.tvAdTitle = tvAdTitle;
    this.tvChooseSubCategoryError = tvChooseSubCategoryError;
    this.tvDescription = tvDescription;
    this.tvEmptyAdPriceError = tvEmptyAdPriceError;
    this.tvEmptyAdTitleError = tvEmptyAdTitleError;
    this.tvEmptyPropertyError = tvEmptyPropertyError;
    this.tvEmptyRegionError = tvEmptyRegionError;
    this.tvEmptySellerTypeError = tvEmptySellerTypeError;
    this.tvPropertySubCategory = tvPropertySubCategory;
    this.tvPropertyType = tvPropertyType;
    this.tvRegion = tvRegion;
    this.tvSellerType = tvSellerType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element of the layout cannot be turned into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses a non-null parent for layout params. It returns
    // the layout root instead of the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_property_ad_insert, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. Attachment
    // precedes binding, so a failed bind can leave the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree carrying this layout's ids, not only one made by inflate. Lookups run
   * strictly in the order below, and the first null stops all later lookups.
   */
  @NonNull
  public static PropertyAdInsertBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every successful path returns inside this labeled block, so execution reaches the code after
    // it only through a break from a null lookup.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches beneath the root and returns the type inferred from the
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_edit_ad;
      MaterialButton btnEditAd = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAd == null) {
        break missingId;
      }

      id = R.id.btn_post_ad;
      MaterialButton btnPostAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPostAd == null) {
        break missingId;
      }

      id = R.id.edt_ad_price;
      AppCompatEditText edtAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtAdPrice == null) {
        break missingId;
      }

      id = R.id.edt_ad_title;
      AppCompatEditText edtAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtAdTitle == null) {
        break missingId;
      }

      id = R.id.edt_choose_sub_category;
      AppCompatEditText edtChooseSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtChooseSubCategory == null) {
        break missingId;
      }

      id = R.id.edt_description;
      AppCompatEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edt_region;
      AppCompatEditText edtRegion = ViewBindings.findChildViewById(rootView, id);
      if (edtRegion == null) {
        break missingId;
      }

      id = R.id.layout_description;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layout_property_info;
      ConstraintLayout layoutPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyInfo == null) {
        break missingId;
      }

      id = R.id.layout_property_type;
      ConstraintLayout layoutPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPropertyType == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parent_property_type;
      // Kept as a plain View because only the included form's own binding needs to know its
      // concrete type.
      View propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the included form's binding
      // surfaces before ids such as photos_recycler_view are checked. Its result, not the raw
      // view, is what the constructor receives.
      RoomSizeFormBinding binding_propertyType = RoomSizeFormBinding.bind(propertyType);

      id = R.id.photos_recycler_view;
      RecyclerView recyclerViewMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMediaContainer == null) {
        break missingId;
      }

      id = R.id.radio_button_agent;
      AppCompatRadioButton rbAgent = ViewBindings.findChildViewById(rootView, id);
      if (rbAgent == null) {
        break missingId;
      }

      id = R.id.radio_button_owner;
      AppCompatRadioButton rbOwner = ViewBindings.findChildViewById(rootView, id);
      if (rbOwner == null) {
        break missingId;
      }

      id = R.id.radio_group_seller_type;
      RadioGroup rgSellerType = ViewBindings.findChildViewById(rootView, id);
      if (rgSellerType == null) {
        break missingId;
      }

      id = R.id.recycler_view_property_type;
      RecyclerView rvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (rvPropertyType == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every earlier lookup and the nested bind have succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // id is reassigned before each search, so it still names rvPropertyType's id until this
      // line. The cast above cannot break, so the error message never names the wrong view.
      id = R.id.spinner_price_unit;
      AppCompatSpinner spinnerPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPriceUnit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_price;
      AppCompatTextView tvAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPrice == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      AppCompatTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_sub_category_error;
      AppCompatTextView tvChooseSubCategoryError = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSubCategoryError == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_ad_price_error;
      AppCompatTextView tvEmptyAdPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAdPriceError == null) {
        break missingId;
      }

      id = R.id.tv_empty_ad_title_error;
      AppCompatTextView tvEmptyAdTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAdTitleError == null) {
        break missingId;
      }

      id = R.id.tv_empty_property_error;
      AppCompatTextView tvEmptyPropertyError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPropertyError == null) {
        break missingId;
      }

      id = R.id.tv_empty_region_error;
      AppCompatTextView tvEmptyRegionError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRegionError == null) {
        break missingId;
      }

      id = R.id.tv_empty_seller_type_error;
      AppCompatTextView tvEmptySellerTypeError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySellerTypeError == null) {
        break missingId;
      }

      id = R.id.tv_property_sub_category;
      AppCompatTextView tvPropertySubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertySubCategory == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      AppCompatTextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      AppCompatTextView tvSellerType = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerType == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type (five edit texts, two buttons, two radio buttons, two recycler views, thirteen
      // consecutive text views), so a swap compiles but binds the wrong view. The root is passed
      // twice, as rootView and as rootContainer, and the nested binding goes where propertyType
      // sits.
      return new PropertyAdInsertBinding((ConstraintLayout) rootView, appBar, btnEditAd, btnPostAd,
          edtAdPrice, edtAdTitle, edtChooseSubCategory, edtDescription, edtRegion, layoutDescription,
          layoutPropertyInfo, layoutPropertyType, nestedScrollView, binding_propertyType,
          recyclerViewMediaContainer, rbAgent, rbOwner, rgSellerType, rvPropertyType, rootContainer,
          spinnerPriceUnit, toolbar, tvAdPrice, tvAdTitle, tvChooseSubCategoryError, tvDescription,
          tvEmptyAdPriceError, tvEmptyAdTitleError, tvEmptyPropertyError, tvEmptyRegionError,
          tvEmptySellerTypeError, tvPropertySubCategory, tvPropertyType, tvRegion, tvSellerType);
    }
    // Reached only after a break. getResourceName turns the id of the failed lookup into a
    // package:type/entry name, so the message ends in id/tv_region when that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
