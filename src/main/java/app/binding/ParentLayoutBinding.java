/*
 * Holds typed references to the views of a property filter screen. bind takes an already inflated
 * view, looks up every required child view by id and passes them all to the private constructor,
 * which stores them in final public fields. There is no inflate method here, so the caller
 * inflates the layout and must hand bind a root that is a ConstraintLayout. A missing id stops the
 * lookups at the first failure and throws a NullPointerException naming that id's resource;
 * otherwise getRoot returns the root passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.quatatra.app.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * found during its bind call even if the hierarchy changes later.
 */
public final class ParentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always mirror their ids: appBar comes from app_bar and applyButton from
   * btn_apply, so bind is the place to read which field maps to which id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Fields are declared in the same order bind looks them up, and that order is sorted by id name.
   * The chips, for example, come from chip_city, chip_highest, chip_lowest, chip_newest and
   * chip_township.
   */
  @NonNull
  public final Chip cityChip;

  @NonNull
  public final Chip highestChip;

  @NonNull
  public final Chip lowestChip;

  @NonNull
  public final Chip newestChip;

  @NonNull
  public final Chip townshipChip;

  /**
   * The twelve edit fields come from the edt_ ids. Min and max pairs such as minPriceEdit and
   * maxPriceEdit are separate views, and nothing in this class relates or checks their values.
   */
  @NonNull
  public final AppCompatEditText bathroomEdit;

  @NonNull
  public final AppCompatEditText bedroomEdit;

  @NonNull
  public final AppCompatEditText hostelTypeEdit;

  @NonNull
  public final AppCompatEditText maxLengthEdit;

  @NonNull
  public final AppCompatEditText maxPriceEdit;

  @NonNull
  public final AppCompatEditText maxSquareFeetEdit;

  @NonNull
  public final AppCompatEditText maxWidthEdit;

  @NonNull
  public final AppCompatEditText minLengthEdit;

  @NonNull
  public final AppCompatEditText minPriceEdit;

  @NonNull
  public final AppCompatEditText minSquareFeetEdit;

  @NonNull
  public final AppCompatEditText minWidthEdit;

  @NonNull
  public final AppCompatEditText roomTypeEdit;

  /**
   * Flow is a ConstraintLayout helper, yet bind finds it by id like any other child, so it too
   * must be present under the root or bind throws.
   */
  @NonNull
  public final Flow flow;

  /**
   * dropDownIcon and locationIcon come from iv_drop_down and iv_location and are both typed
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView dropDownIcon;

  @NonNull
  public final AppCompatImageView locationIcon;

  /**
   * Most layout_ ids are typed ConstraintLayout, but regionsLayout is a LinearLayout and
   * scrollView a HorizontalScrollView. Changing a view's class in the layout needs the matching
   * field type changed here.
   */
  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final ConstraintLayout hostelTypeLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout propertyTypeLayout;

  @NonNull
  public final LinearLayout regionsLayout;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final ConstraintLayout roomTypeLayout;

  /**
   * scrollView comes from layout_scroll while nestedScrollView comes from nested_scroll_view; they
   * are distinct views of different classes.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ConstraintLayout sellerTypeLayout;

  @NonNull
  public final ConstraintLayout sortingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * agentRadio and ownerRadio come from radio_agent and radio_owner, and areaRadio and
   * squareFeetRadio come from radio_area and radio_square_feet. Which group each button sits in is
   * set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton agentRadio;

  @NonNull
  public final RadioButton areaRadio;

  /**
   * radioGroup is bound from the plain radio_group id, and sellerTypeGroup from
   * radio_group_seller_type.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup sellerTypeGroup;

  @NonNull
  public final RadioButton ownerRadio;

  @NonNull
  public final RadioButton squareFeetRadio;

  /**
   * Bound from recycler_view_property; this class only holds the reference, and setting its
   * adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView propertyRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The tv_ text views are looked up after toolbar, in the order area, budget, build_type, count,
   * hostel_type, location, room, room_type, seller_type, sorting.
   */
  @NonNull
  public final AppCompatTextView areaText;

  @NonNull
  public final AppCompatTextView budgetText;

  @NonNull
  public final AppCompatTextView buildTypeText;

  /**
   * countText is declared as a plain TextView while the other tv_ fields are AppCompatTextView, so
   * any TextView subclass placed at tv_count still binds.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final AppCompatTextView hostelTypeText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView roomText;

  @NonNull
  public final AppCompatTextView roomTypeText;

  @NonNull
  public final AppCompatTextView sellerTypeText;

  @NonNull
  public final AppCompatTextView sortingText;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as these
   * parameters. The constructor only assigns and does no checks.
   */
  private ParentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton applyButton, @NonNull Chip cityChip, @NonNull Chip highestChip,
      @NonNull Chip lowestChip, @NonNull Chip newestChip, @NonNull Chip townshipChip,
      @NonNull AppCompatEditText bathroomEdit, @NonNull AppCompatEditText bedroomEdit,
      @NonNull AppCompatEditText hostelTypeEdit, @NonNull AppCompatEditText maxLengthEdit,
      @NonNull AppCompatEditText maxPriceEdit, @NonNull AppCompatEditText maxSquareFeetEdit,
      @NonNull AppCompatEditText maxWidthEdit, @NonNull AppCompatEditText minLengthEdit,
      @NonNull AppCompatEditText minPriceEdit, @NonNull AppCompatEditText minSquareFeetEdit,
      @NonNull AppCompatEditText minWidthEdit, @NonNull AppCompatEditText roomTypeEdit,
      @NonNull Flow flow, @NonNull AppCompatImageView dropDownIcon,
      @NonNull AppCompatImageView locationIcon, @NonNull ConstraintLayout areaLayout,
      @NonNull ConstraintLayout hostelTypeLayout, @NonNull ConstraintLayout locationLayout,
      @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout propertyTypeLayout,
      @NonNull LinearLayout regionsLayout, @NonNull ConstraintLayout roomLayout,
      @NonNull ConstraintLayout roomTypeLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull ConstraintLayout sellerTypeLayout, @NonNull ConstraintLayout sortingLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton agentRadio,
      @NonNull RadioButton areaRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup sellerTypeGroup, @NonNull RadioButton ownerRadio,
      @NonNull RadioButton squareFeetRadio, @NonNull RecyclerView propertyRecycler,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull AppCompatTextView areaText, @NonNull AppCompatTextView budgetText,
      @NonNull AppCompatTextView buildTypeText, @NonNull TextView countText,
      @NonNull AppCompatTextView hostelTypeText, @NonNull AppCompatTextView locationText,
      @NonNull AppCompatTextView roomText, @NonNull AppCompatTextView roomTypeText,
      @NonNull AppCompatTextView sellerTypeText, @NonNull AppCompatTextView sortingText) {
    // Assignments follow parameter order; because every field is final, each must be assigned
    // exactly once here or the class does not compile.
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyButton = applyButton;
    this.cityChip = cityChip;
    this.highestChip = highestChip;
    this.lowestChip = lowestChip;
    this.newestChip = newestChip;
    this.townshipChip = townshipChip;
    this.bathroomEdit = bathroomEdit;
    this.bedroomEdit = bedroomEdit;
    this.hostelTypeEdit = hostelTypeEdit;
    this.maxLengthEdit = maxLengthEdit;
    this.maxPriceEdit = maxPriceEdit;
    this.maxSquareFeetEdit = maxSquareFeetEdit;
    this.maxWidthEdit = maxWidthEdit;
    this.minLengthEdit = minLengthEdit;
    this.minPriceEdit = minPriceEdit;
    this.minSquareFeetEdit = minSquareFeetEdit;
    this.minWidthEdit = minWidthEdit;
    this.roomTypeEdit = roomTypeEdit;
    this.flow = flow;
    this.dropDownIcon = dropDownIcon;
    this.locationIcon = locationIcon;
    this.areaLayout = areaLayout;
    this.hostelTypeLayout = hostelTypeLayout;
    this.locationLayout = locationLayout;
    this.priceLayout = priceLayout;
    this.propertyTypeLayout = propertyTypeLayout;
    this.regionsLayout = regionsLayout;
    this.roomLayout = roomLayout;
    this.roomTypeLayout = roomTypeLayout;
    this.scrollView = scrollView;
    this.sellerTypeLayout = sellerTypeLayout;
    this.sortingLayout = sortingLayout;
    this.nestedScrollView = nestedScrollView;
    this.agentRadio = agentRadio;
    this.areaRadio = areaRadio;
    this.radioGroup = radioGroup;
    this.sellerTypeGroup = sellerTypeGroup;
    this.ownerRadio = ownerRadio;
    this.squareFeetRadio = squareFeetRadio;
    this.propertyRecycler = propertyRecycler;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.areaText = areaText;
    this.budgetText = budgetText;
    this.buildTypeText = buildTypeText;
    this.countText = countText;
    this.hostelTypeText = hostelTypeText;
    this.locationText = locationText;
    this.roomText = roomText;
    this.roomTypeText = roomTypeText;
    this.sellerTypeText = sellerTypeText;
    this.sortingText = sortingText;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which contains every view referenced by the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must already be inflated, be a ConstraintLayout and contain every id
   * below. Each lookup's generic result is cast to the local variable's type on assignment, so a
   * view of the wrong class at an id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ParentLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    // Each check that finds null breaks out of this block, skipping the remaining lookups and the
    // return, so execution continues at the throw with id holding the failed id.
    missingId: {
      // Lookups run in field order, so if several ids are missing only the first is reported. For
      // example, with both chip_city and toolbar absent, the message names chip_city.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.chip_city;
      Chip cityChip = ViewBindings.findChildViewById(rootView, id);
      if (cityChip == null) {
        break missingId;
      }

      id = R.id.chip_highest;
      Chip highestChip = ViewBindings.findChildViewById(rootView, id);
      if (highestChip == null) {
        break missingId;
      }

      id = R.id.chip_lowest;
      Chip lowestChip = ViewBindings.findChildViewById(rootView, id);
      if (lowestChip == null) {
        break missingId;
      }

      id = R.id.chip_newest;
      Chip newestChip = ViewBindings.findChildViewById(rootView, id);
      if (newestChip == null) {
        break missingId;
      }

      id = R.id.chip_township;
      Chip townshipChip = ViewBindings.findChildViewById(rootView, id);
      if (townshipChip == null) {
        break missingId;
      }

      id = R.id.edt_bathroom;
      AppCompatEditText bathroomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bathroomEdit == null) {
        break missingId;
      }

      id = R.id.edt_bedroom;
      AppCompatEditText bedroomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bedroomEdit == null) {
        break missingId;
      }

      id = R.id.edt_hostel_type;
      AppCompatEditText hostelTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (hostelTypeEdit == null) {
        break missingId;
      }

      id = R.id.edt_max_length;
      AppCompatEditText maxLengthEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxLengthEdit == null) {
        break missingId;
      }

      id = R.id.edt_max_price;
      AppCompatEditText maxPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEdit == null) {
        break missingId;
      }

      id = R.id.edt_max_square_feet;
      AppCompatEditText maxSquareFeetEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxSquareFeetEdit == null) {
        break missingId;
      }

      id = R.id.edt_max_width;
      AppCompatEditText maxWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxWidthEdit == null) {
        break missingId;
      }

      id = R.id.edt_min_length;
      AppCompatEditText minLengthEdit = ViewBindings.findChildViewById(rootView, id);
      if (minLengthEdit == null) {
        break missingId;
      }

      id = R.id.edt_min_price;
      AppCompatEditText minPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEdit == null) {
        break missingId;
      }

      id = R.id.edt_min_square_feet;
      AppCompatEditText minSquareFeetEdit = ViewBindings.findChildViewById(rootView, id);
      if (minSquareFeetEdit == null) {
        break missingId;
      }

      id = R.id.edt_min_width;
      AppCompatEditText minWidthEdit = ViewBindings.findChildViewById(rootView, id);
      if (minWidthEdit == null) {
        break missingId;
      }

      id = R.id.edt_room_type;
      AppCompatEditText roomTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeEdit == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      AppCompatImageView dropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.layout_area;
      ConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.layout_hostel_type;
      ConstraintLayout hostelTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostelTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.layout_property_type;
      ConstraintLayout propertyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeLayout == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable; if layout_regions is another class in the layout,
      // this assignment fails with ClassCastException.
      id = R.id.layout_regions;
      LinearLayout regionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionsLayout == null) {
        break missingId;
      }

      id = R.id.layout_room;
      ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.layout_room_type;
      ConstraintLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_seller_type;
      ConstraintLayout sellerTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_sorting;
      ConstraintLayout sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radio_agent;
      RadioButton agentRadio = ViewBindings.findChildViewById(rootView, id);
      if (agentRadio == null) {
        break missingId;
      }

      id = R.id.radio_area;
      RadioButton areaRadio = ViewBindings.findChildViewById(rootView, id);
      if (areaRadio == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_group_seller_type;
      RadioGroup sellerTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeGroup == null) {
        break missingId;
      }

      id = R.id.radio_owner;
      RadioButton ownerRadio = ViewBindings.findChildViewById(rootView, id);
      if (ownerRadio == null) {
        break missingId;
      }

      id = R.id.radio_square_feet;
      RadioButton squareFeetRadio = ViewBindings.findChildViewById(rootView, id);
      if (squareFeetRadio == null) {
        break missingId;
      }

      id = R.id.recycler_view_property;
      RecyclerView propertyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecycler == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      AppCompatTextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      AppCompatTextView buildTypeText = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeText == null) {
        break missingId;
      }

      // Looked up as a TextView, matching the countText field type.
      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_hostel_type;
      AppCompatTextView hostelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hostelTypeText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_room;
      AppCompatTextView roomText = ViewBindings.findChildViewById(rootView, id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      AppCompatTextView roomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeText == null) {
        break missingId;
      }

      id = R.id.tv_seller_type;
      AppCompatTextView sellerTypeText = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeText == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.tv_sorting;
      AppCompatTextView sortingText = ViewBindings.findChildViewById(rootView, id);
      if (sortingText == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root class. A root that is not a ConstraintLayout then fails here with
      // ClassCastException.
      return new ParentLayoutBinding((ConstraintLayout) rootView, appBar, applyButton, cityChip,
          highestChip, lowestChip, newestChip, townshipChip, bathroomEdit, bedroomEdit,
          hostelTypeEdit, maxLengthEdit, maxPriceEdit, maxSquareFeetEdit, maxWidthEdit,
          minLengthEdit, minPriceEdit, minSquareFeetEdit, minWidthEdit, roomTypeEdit, flow,
          dropDownIcon, locationIcon, areaLayout, hostelTypeLayout, locationLayout, priceLayout,
          propertyTypeLayout, regionsLayout, roomLayout, roomTypeLayout, scrollView,
          sellerTypeLayout, sortingLayout, nestedScrollView, agentRadio, areaRadio, radioGroup,
          sellerTypeGroup, ownerRadio, squareFeetRadio, propertyRecycler, tabLayout, toolbar,
          areaText, budgetText, buildTypeText, countText, hostelTypeText, locationText, roomText,
          roomTypeText, sellerTypeText, sortingText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message, for example one ending in id/tv_sorting when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a null return, so callers get
    // either a fully bound instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
