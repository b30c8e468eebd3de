/*
 * Binds the item_property_home_filter layout, a ConstraintLayout filter panel with seven chips,
 * two chip groups, minimum and maximum price fields, cancel and choose buttons, two icons, several
 * nested containers, tabs, a property list, a count text and a divider. inflate creates the tree
 * and hands its root to bind. bind checks twenty-six ids one by one in a fixed order and reuses
 * the root as layoutRoot. Only when every id resolves is the binding built; the first absent id
 * stops the search and is named in a NullPointerException, so a layout lacking even one of these
 * views cannot be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

public final class ItemPropertyHomeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChoose;

  /**
   * Chips are bound individually and separately from chipGroupSeller and chipGroupSellerType; the
   * binding records no link between any chip and a group.
   */
  @NonNull
  public final Chip chipAgent;

  @NonNull
  public final Chip chipAny;

  @NonNull
  public final Chip chipCity;

  @NonNull
  public final ChipGroup chipGroupSeller;

  @NonNull
  public final ChipGroup chipGroupSellerType;

  @NonNull
  public final Chip chipOwner;

  @NonNull
  public final Chip chipPrice;

  @NonNull
  public final Chip chipSeller;

  @NonNull
  public final Chip chipTownship;

  /**
   * The binding only holds references to the two price fields; it reads and checks nothing typed
   * into them.
   */
  @NonNull
  public final AppCompatEditText edtMaxPrice;

  @NonNull
  public final AppCompatEditText edtMinPrice;

  @NonNull
  public final AppCompatImageView ivDropDown;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final HorizontalScrollView layoutScroll;

  @NonNull
  public final ConstraintLayout layoutSellerAndPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewProperty;

  /**
   * Same object as the private rootView, exposed as a field so callers can use it without getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so reading or setting text on it needs a cast to the widget type the
   * layout actually uses.
   */
  @NonNull
  public final View tvBudget;

  @NonNull
  public final TextView tvCount;

  /**
   * Found by the view_divider id, which BottomSheetSortByChipBinding also uses; each binding
   * searches only its own root, so the two never clash.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes one argument per field in declaration order. Many share a type (seven Chip, two
   * ChipGroup, two AppCompatEditText, two MaterialButton), so swapping two arguments of the same
   * type compiles but binds the wrong view.
   */
  private ItemPropertyHomeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnChoose,
      @NonNull Chip chipAgent, @NonNull Chip chipAny, @NonNull Chip chipCity,
      @NonNull ChipGroup chipGroupSeller, @NonNull ChipGroup chipGroupSellerType,
      @NonNull Chip chipOwner, @NonNull Chip chipPrice, @NonNull Chip chipSeller,
      @NonNull Chip chipTownship, @NonNull AppCompatEditText edtMaxPrice,
      @NonNull AppCompatEditText edtMinPrice, @NonNull AppCompatImageView ivDropDown,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutLocation, @NonNull ConstraintLayout layoutPrice,
      @NonNull HorizontalScrollView layoutScroll,
      @NonNull ConstraintLayout layoutSellerAndPrice, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewProperty, @NonNull ConstraintLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull View tvBudget, @NonNull TextView tvCount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChoose = btnChoose;
    this.chipAgent = chipAgent;
    this.chipAny = chipAny;
    this.chipCity = chipCity;
    this.chipGroupSeller = chipGroupSeller;
    this.chipGroupSellerType = chipGroupSellerType;
    this.chipOwner = chipOwner;
    this.chipPrice = chipPrice;
    this.chipSeller = chipSeller;
    this.chipTownship = chipTownship;
    this.edtMaxPrice = edtMaxPrice;
    this.edtMinPrice = edtMinPrice;
    this.ivDropDown = ivDropDown;
    this.ivLocation = ivLocation;
    this.layoutButtons = layoutButtons;
    this.layoutLocation = layoutLocation;
    this.layoutPrice = layoutPrice;
    this.layoutScroll = layoutScroll;
    this.layoutSellerAndPrice = layoutSellerAndPrice;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewProperty = recyclerViewProperty;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.tvBudget = tvBudget;
    this.tvCount = tvCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of parent, so bind receives the layout's
    // own ConstraintLayout.
    View root = inflater.inflate(R.layout.item_property_home_filter, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyHomeFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes its id before searching, so on break the reported name is the first view
    // in this order that is absent. For example, if btn_choose and tab_layout are both missing,
    // only btn_choose is reported, because the search never reaches tab_layout.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_choose;
      MaterialButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.chip_agent;
      Chip chipAgent = ViewBindings.findChildViewById(rootView, id);
      if (chipAgent == null) {
        break missingId;
      }

      id = R.id.chip_any;
      Chip chipAny = ViewBindings.findChildViewById(rootView, id);
      if (chipAny == null) {
        break missingId;
      }

      id = R.id.chip_city;
      Chip chipCity = ViewBindings.findChildViewById(rootView, id);
      if (chipCity == null) {
        break missingId;
      }

      id = R.id.chip_group_seller;
      ChipGroup chipGroupSeller = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSeller == null) {
        break missingId;
      }

      id = R.id.chip_group_seller_type;
      ChipGroup chipGroupSellerType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSellerType == null) {
        break missingId;
      }

      id = R.id.chip_owner;
      Chip chipOwner = ViewBindings.findChildViewById(rootView, id);
      if (chipOwner == null) {
        break missingId;
      }

      id = R.id.chip_price;
      Chip chipPrice = ViewBindings.findChildViewById(rootView, id);
      if (chipPrice == null) {
        break missingId;
      }

      id = R.id.chip_seller;
      Chip chipSeller = ViewBindings.findChildViewById(rootView, id);
      if (chipSeller == null) {
        break missingId;
      }

      id = R.id.chip_township;
      Chip chipTownship = ViewBindings.findChildViewById(rootView, id);
      if (chipTownship == null) {
        break missingId;
      }

      // The maximum field is looked up before the minimum one; this order only decides which id is
      // reported when both are absent.
      id = R.id.edt_max_price;
      AppCompatEditText edtMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMaxPrice == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      AppCompatEditText edtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMinPrice == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      // Containers such as layout_price and layout_seller_and_price are found by id from the root
      // like leaf views, so their nesting depth does not matter to the lookup.
      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      HorizontalScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_seller_and_price;
      ConstraintLayout layoutSellerAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerAndPrice == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_property;
      RecyclerView recyclerViewProperty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProperty == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so it has no missing-id check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      // Requested as a plain View, so any view type carrying this id is accepted.
      View tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and layoutRoot receive the same object.
      return new ItemPropertyHomeFilterBinding((ConstraintLayout) rootView, btnCancel, btnChoose,
          chipAgent, chipAny, chipCity, chipGroupSeller, chipGroupSellerType, chipOwner, chipPrice,
          chipSeller, chipTownship, edtMaxPrice, edtMinPrice, ivDropDown, ivLocation, layoutButtons,
          layoutLocation, layoutPrice, layoutScroll, layoutSellerAndPrice, nestedScrollView,
          recyclerViewProperty, layoutRoot, tabLayout, tvBudget, tvCount, viewDivider);
    }
    // id holds the failed lookup's id, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
