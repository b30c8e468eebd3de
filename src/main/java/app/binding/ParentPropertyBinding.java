/*
 * Collects references to the views of one inflated layout whose root is a ConstraintLayout and
 * exposes them as final public fields, so callers reach each view without their own lookups or
 * casts. The static bind method is the only way to build an instance. It searches below the given
 * root for each id in a fixed sequence and stops at the first id that is absent, throwing a
 * NullPointerException that names that resource; otherwise it passes every view it found to the
 * private constructor. The constructor stores the references without checks, so the non-null
 * promise on each field rests on bind. Fields are never reassigned, and each refers to the live
 * view in the tree, so calls through a field act on what the layout shows.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Declared final with a private constructor, so no subclass can add views and the only instances
 * are those bind returns; holding one means every listed id was found under its root.
 */
public final class ParentPropertyBinding implements ViewBinding {
  /**
   * Kept private, unlike every other field, and read through getRoot; it is the view passed to
   * bind itself, cast to ConstraintLayout, not a descendant found by id like the rest.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the id constraintLayoutADD, whose spelling differs in case from this field, so a
   * search of the layout for the field's name will not find it. That id is the first one bind
   * checks, so when rootView holds none of the ids at all, it is the one the error names.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAdd;

  @NonNull
  public final ConstraintLayout constraintLayoutBathroom;

  @NonNull
  public final ConstraintLayout constraintLayoutBedroom;

  @NonNull
  public final ConstraintLayout constraintLayoutLength;

  @NonNull
  public final ConstraintLayout constraintLayoutLengthWidth;

  @NonNull
  public final ConstraintLayout constraintLayoutWidth;

  /**
   * FixedTextInputEditText is an app class; its lookups use the same generic call as the others,
   * so the layout must hold that class or a subclass under each id bound to a field of this type,
   * or bind stops with a ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText inputEditTextBathroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextBedroom;

  @NonNull
  public final FixedTextInputEditText inputEditTextDivision;

  @NonNull
  public final FixedTextInputEditText inputEditTextFloor;

  @NonNull
  public final FixedTextInputEditText inputEditTextHostelType;

  @NonNull
  public final FixedTextInputEditText inputEditTextLength;

  @NonNull
  public final FixedTextInputEditText inputEditTextPropertyPrice;

  @NonNull
  public final FixedTextInputEditText inputEditTextPropertyTitle;

  @NonNull
  public final FixedTextInputEditText inputEditTextRoomType;

  @NonNull
  public final FixedTextInputEditText inputEditTextSquareFeet;

  @NonNull
  public final FixedTextInputEditText inputEditTextWidth;

  /**
   * Each TextInputLayout field here has an edit-text field with the same suffix, from Bathroom to
   * Width; the two are found by separate ids, and bind never checks that the edit text sits inside
   * its layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutBathroom;

  @NonNull
  public final TextInputLayout inputLayoutBedroom;

  @NonNull
  public final TextInputLayout inputLayoutDivision;

  @NonNull
  public final TextInputLayout inputLayoutFloor;

  @NonNull
  public final TextInputLayout inputLayoutHostelType;

  @NonNull
  public final TextInputLayout inputLayoutLength;

  @NonNull
  public final TextInputLayout inputLayoutPropertyPrice;

  @NonNull
  public final TextInputLayout inputLayoutPropertyTitle;

  @NonNull
  public final TextInputLayout inputLayoutRoomType;

  @NonNull
  public final TextInputLayout inputLayoutSquareFeet;

  @NonNull
  public final TextInputLayout inputLayoutWidth;

  /**
   * Radio buttons and radio groups are separate fields found by separate ids; which group a button
   * belongs to comes from the layout, and bind neither checks it nor changes any checked state.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonAgent;

  @NonNull
  public final AppCompatRadioButton radioButtonLengthWidth;

  @NonNull
  public final AppCompatRadioButton radioButtonOwner;

  @NonNull
  public final AppCompatRadioButton radioButtonSquareFeet;

  @NonNull
  public final RadioGroup radioGroupArea;

  @NonNull
  public final RadioGroup radioGroupOwnerOrAgent;

  /**
   * bind attaches no adapter to this RecyclerView, and none to the spinner below; a RecyclerView
   * with no adapter shows no items, so a caller must set one after binding.
   */
  @NonNull
  public final RecyclerView recyclerViewProperty;

  @NonNull
  public final AppCompatSpinner spinnerCurrencyTypeProperty;

  /**
   * The TextView fields, including those whose names end in Error, are stored exactly as inflated;
   * bind sets no text or visibility, so they show whatever the layout declares until a caller
   * changes them.
   */
  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewAreaError;

  @NonNull
  public final TextView textViewBathroomError;

  @NonNull
  public final TextView textViewBedroomError;

  @NonNull
  public final TextView textViewDivisionError;

  @NonNull
  public final TextView textViewFloorError;

  @NonNull
  public final TextView textViewHostelTypeError;

  @NonNull
  public final TextView textViewLengthError;

  @NonNull
  public final TextView textViewOwnerOrAgentError;

  @NonNull
  public final TextView textViewPriceError;

  @NonNull
  public final TextView textViewPropertyTitleError;

  @NonNull
  public final TextView textViewPropertyTypeLabel;

  @NonNull
  public final TextView textViewRoomTypeError;

  @NonNull
  public final TextView textViewSelectedPropertyError;

  @NonNull
  public final TextView textViewSquareFeetError;

  @NonNull
  public final TextView textViewWidthError;

  /**
   * listingTypeRadioGroup through conditionType come after all the earlier fields in both the
   * constructor and bind, so they are checked last and reported only if every earlier id was
   * found.
   */
  @NonNull
  public final RadioGroup listingTypeRadioGroup;

  @NonNull
  public final AppCompatRadioButton saleRadioButton;

  @NonNull
  public final AppCompatRadioButton rentRadioButton;

  @NonNull
  public final TextView listingTypeErrorTextView;

  /**
   * saleDetailsLayout, saleOptionsLayout and rentDetailsLayout are bound as ConstraintLayout, so a
   * layout that puts another ViewGroup class under those ids fails bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout saleDetailsLayout;

  @NonNull
  public final ConstraintLayout saleOptionsLayout;

  @NonNull
  public final ConstraintLayout rentDetailsLayout;

  /**
   * status holds a FixedTextInputEditText although its name lacks the inputEditText prefix, like
   * buildingAgeValue and extraDetailValue; the declared type, not the name, decides which class
   * bind demands under its id.
   */
  @NonNull
  public final FixedTextInputEditText status;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final AppCompatRadioButton forSale;

  @NonNull
  public final AppCompatRadioButton forRent;

  @NonNull
  public final TextView forSaleOrRentDescription;

  /**
   * propertyFor is a RadioGroup although its name does not say so; its declared type makes bind
   * require that class under the id.
   */
  @NonNull
  public final RadioGroup propertyFor;

  @NonNull
  public final AppCompatRadioButton propertyForHome;

  @NonNull
  public final AppCompatRadioButton propertyForOffice;

  @NonNull
  public final TextView propertyForDescription;

  /**
   * Typed as plain View, as are extraDetail and the eight fields from specificRegion to
   * conditionType, so the lookup accepts any class under these ids and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View buildingAge;

  @NonNull
  public final FixedTextInputEditText buildingAgeValue;

  @NonNull
  public final TextView buildingAgeDescription;

  @NonNull
  public final View extraDetail;

  @NonNull
  public final FixedTextInputEditText extraDetailValue;

  @NonNull
  public final TextView extraDetailDescription;

  @NonNull
  public final RadioGroup warrantyRadioGroup;

  @NonNull
  public final ConstraintLayout warrantyLayout;

  @NonNull
  public final ConstraintLayout requiredLayout;

  @NonNull
  public final View specificRegion;

  @NonNull
  public final View defaultRegion;

  @NonNull
  public final View townhouse;

  @NonNull
  public final View country;

  @NonNull
  public final View type;

  @NonNull
  public final View landProperty;

  @NonNull
  public final View decorative;

  @NonNull
  public final View conditionType;

  private ParentPropertyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayoutAdd,
      @NonNull ConstraintLayout constraintLayoutBathroom,
      @NonNull ConstraintLayout constraintLayoutBedroom,
      @NonNull ConstraintLayout constraintLayoutLength,
      @NonNull ConstraintLayout constraintLayoutLengthWidth,
      @NonNull ConstraintLayout constraintLayoutWidth,
      @NonNull FixedTextInputEditText inputEditTextBathroom,
      @NonNull FixedTextInputEditText inputEditTextBedroom,
      @NonNull FixedTextInputEditText inputEditTextDivision,
      @NonNull FixedTextInputEditText inputEditTextFloor,
      @NonNull FixedTextInputEditText inputEditTextHostelType,
      @NonNull FixedTextInputEditText inputEditTextLength,
      @NonNull FixedTextInputEditText inputEditTextPropertyPrice,
      @NonNull FixedTextInputEditText inputEditTextPropertyTitle,
      @NonNull FixedTextInputEditText inputEditTextRoomType,
      @NonNull FixedTextInputEditText inputEditTextSquareFeet,
      @NonNull FixedTextInputEditText inputEditTextWidth,
      @NonNull TextInputLayout inputLayoutBathroom, @NonNull TextInputLayout inputLayoutBedroom,
      @NonNull TextInputLayout inputLayoutDivision, @NonNull TextInputLayout inputLayoutFloor,
      @NonNull TextInputLayout inputLayoutHostelType, @NonNull TextInputLayout inputLayoutLength,
      @NonNull TextInputLayout inputLayoutPropertyPrice,
      @NonNull TextInputLayout inputLayoutPropertyTitle,
      @NonNull TextInputLayout inputLayoutRoomType, @NonNull TextInputLayout inputLayoutSquareFeet,
      @NonNull TextInputLayout inputLayoutWidth,
      @NonNull AppCompatRadioButton radioButtonAgent,
      @NonNull AppCompatRadioButton radioButtonLengthWidth,
      @NonNull AppCompatRadioButton radioButtonOwner,
      @NonNull AppCompatRadioButton radioButtonSquareFeet, @NonNull RadioGroup radioGroupArea,
      @NonNull RadioGroup radioGroupOwnerOrAgent, @NonNull RecyclerView recyclerViewProperty,
      @NonNull AppCompatSpinner spinnerCurrencyTypeProperty, @NonNull TextView textViewArea,
      @NonNull TextView textViewAreaError, @NonNull TextView textViewBathroomError,
      @NonNull TextView textViewBedroomError, @NonNull TextView textViewDivisionError,
      @NonNull TextView textViewFloorError, @NonNull TextView textViewHostelTypeError,
      @NonNull TextView textViewLengthError, @NonNull TextView textViewOwnerOrAgentError,
      @NonNull TextView textViewPriceError, @NonNull TextView textViewPropertyTitleError,
      @NonNull TextView textViewPropertyTypeLabel, @NonNull TextView textViewRoomTypeError,
      @NonNull TextView textViewSelectedPropertyError, @NonNull TextView textViewSquareFeetError,
      @NonNull TextView textViewWidthError,
      @NonNull RadioGroup listingTypeRadioGroup, @NonNull AppCompatRadioButton saleRadioButton,
      @NonNull AppCompatRadioButton rentRadioButton, @NonNull TextView listingTypeErrorTextView,
      @NonNull ConstraintLayout saleDetailsLayout, @NonNull ConstraintLayout saleOptionsLayout,
      @NonNull ConstraintLayout rentDetailsLayout, @NonNull FixedTextInputEditText status,
      @NonNull TextView statusDescription, @NonNull AppCompatRadioButton forSale,
      @NonNull AppCompatRadioButton forRent, @NonNull TextView forSaleOrRentDescription,
      @NonNull RadioGroup propertyFor, @NonNull AppCompatRadioButton propertyForHome,
      @NonNull AppCompatRadioButton propertyForOffice, @NonNull TextView propertyForDescription,
      @NonNull View buildingAge, @NonNull FixedTextInputEditText buildingAgeValue,
      @NonNull TextView buildingAgeDescription, @NonNull View extraDetail,
      @NonNull FixedTextInputEditText extraDetailValue, @NonNull TextView extraDetailDescription,
      @NonNull RadioGroup warrantyRadioGroup, @NonNull ConstraintLayout warrantyLayout,
      @NonNull ConstraintLayout requiredLayout, @NonNull View specificRegion,
      @NonNull View defaultRegion, @NonNull View townhouse, @NonNull View country,
      @NonNull View type, @NonNull View landProperty, @NonNull View decorative,
      @NonNull View conditionType) {
    // root takes no part in the lookups; it is stored so getRoot can return the same object bind
    // received.
    this.root = root;
    // Each field is assigned from the parameter of the same name; since every field is final,
    // leaving one unassigned would not compile.
    this.constraintLayoutAdd = constraintLayoutAdd;
    this.constraintLayoutBathroom = constraintLayoutBathroom;
    this.constraintLayoutBedroom = constraintLayoutBedroom;
    this.constraintLayoutLength = constraintLayoutLength;
    this.constraintLayoutLengthWidth = constraintLayoutLengthWidth;
    this.constraintLayoutWidth = constraintLayoutWidth;
    this.inputEditTextBathroom = inputEditTextBathroom;
    this.inputEditTextBedroom = inputEditTextBedroom;
    this.inputEditTextDivision = inputEditTextDivision;
    this.inputEditTextFloor = inputEditTextFloor;
    this.inputEditTextHostelType = inputEditTextHostelType;
    this.inputEditTextLength = inputEditTextLength;
    this.inputEditTextPropertyPrice = inputEditTextPropertyPrice;
    this.inputEditTextPropertyTitle = inputEditTextPropertyTitle;
    this.inputEditTextRoomType = inputEditTextRoomType;
    this.inputEditTextSquareFeet = inputEditTextSquareFeet;
    this.inputEditTextWidth = inputEditTextWidth;
    this.inputLayoutBathroom = inputLayoutBathroom;
    this.inputLayoutBedroom = inputLayoutBedroom;
    this.inputLayoutDivision = inputLayoutDivision;
    this.inputLayoutFloor = inputLayoutFloor;
    this.inputLayoutHostelType = inputLayoutHostelType;
    this.inputLayoutLength = inputLayoutLength;
    this.inputLayoutPropertyPrice = inputLayoutPropertyPrice;
    this.inputLayoutPropertyTitle = inputLayoutPropertyTitle;
    this.inputLayoutRoomType = inputLayoutRoomType;
    this.inputLayoutSquareFeet = inputLayoutSquareFeet;
    this.inputLayoutWidth = inputLayoutWidth;
    this.radioButtonAgent = radioButtonAgent;
    this.radioButtonLengthWidth = radioButtonLengthWidth;
    this.radioButtonOwner = radioButtonOwner;
    this.radioButtonSquareFeet = radioButtonSquareFeet;
    this.radioGroupArea = radioGroupArea;
    this.radioGroupOwnerOrAgent = radioGroupOwnerOrAgent;
    this.recyclerViewProperty = recyclerViewProperty;
    this.spinnerCurrencyTypeProperty = spinnerCurrencyTypeProperty;
    this.textViewArea = textViewArea;
    this.textViewAreaError = textViewAreaError;
    this.textViewBathroomError = textViewBathroomError;
    this.textViewBedroomError = textViewBedroomError;
    this.textViewDivisionError = textViewDivisionError;
    this.textViewFloorError = textViewFloorError;
    this.textViewHostelTypeError = textViewHostelTypeError;
    this.textViewLengthError = textViewLengthError;
    this.textViewOwnerOrAgentError = textViewOwnerOrAgentError;
    this.textViewPriceError = textViewPriceError;
    this.textViewPropertyTitleError = textViewPropertyTitleError;
    this.textViewPropertyTypeLabel = textViewPropertyTypeLabel;
    this.textViewRoomTypeError = textViewRoomTypeError;
    this.textViewSelectedPropertyError = textViewSelectedPropertyError;
    this.textViewSquareFeetError = textViewSquareFeetError;
    this.textViewWidthError = textViewWidthError;
    this.listingTypeRadioGroup = listingTypeRadioGroup;
    this.saleRadioButton = saleRadioButton;
    this.rentRadioButton = rentRadioButton;
    this.listingTypeErrorTextView = listingTypeErrorTextView;
    this.saleDetailsLayout = saleDetailsLayout;
    this.saleOptionsLayout = saleOptionsLayout;
    this.rentDetailsLayout = rentDetailsLayout;
    this.status = status;
    this.statusDescription = statusDescription;
    this.forSale = forSale;
    this.forRent = forRent;
    this.forSaleOrRentDescription = forSaleOrRentDescription;
    this.propertyFor = propertyFor;
    this.propertyForHome = propertyForHome;
    this.propertyForOffice = propertyForOffice;
    this.propertyForDescription = propertyForDescription;
    this.buildingAge = buildingAge;
    this.buildingAgeValue = buildingAgeValue;
    this.buildingAgeDescription = buildingAgeDescription;
    this.extraDetail = extraDetail;
    this.extraDetailValue = extraDetailValue;
    this.extraDetailDescription = extraDetailDescription;
    this.warrantyRadioGroup = warrantyRadioGroup;
    this.warrantyLayout = warrantyLayout;
    this.requiredLayout = requiredLayout;
    this.specificRegion = specificRegion;
    this.defaultRegion = defaultRegion;
    this.townhouse = townhouse;
    this.country = country;
    this.type = type;
    this.landProperty = landProperty;
    this.decorative = decorative;
    this.conditionType = conditionType;
  }

  /**
   * Returns ConstraintLayout where ViewBinding declares View, which Java allows as a covariant
   * override, so callers get layout methods without a cast. Every call returns the same object,
   * the view handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Works on a view that was already inflated; bind neither inflates nor attaches anything. Each
   * id is searched among the descendants of rootView through ViewBindings.findChildViewById, and
   * each search walks the tree again, so keeping one binding per inflated view avoids repeating
   * that cost. If an id appears more than once below rootView, the first match found wins, since
   * nothing here checks for duplicates.
   */
  @NonNull
  public static ParentPropertyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Java keeps labels and local variables in separate namespaces, so this label and the String
    // missingId after the block can share a name. The block ends in a return, so control reaches
    // the code after it only through one of the breaks.
    missingId: {
      // id is declared without an initializer, and the compiler accepts reading it after the block
      // only because each break follows an assignment. A new lookup inserted first without its own
      // assignment would not compile; inserted anywhere else without one, it would compile and
      // report the id of the lookup before it.
      id = R.id.constraintLayoutADD;
      // findChildViewById is generic, so the cast to ConstraintLayout takes place at this
      // assignment: a view of another class under this id throws ClassCastException here instead
      // of taking the break.
      ConstraintLayout constraintLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      // null means no view below rootView carries this id; breaking now leaves id equal to
      // R.id.constraintLayoutADD, which the code after the block turns into the error message.
      if (constraintLayoutAdd == null) {
        break missingId;
      }

      // Lookups do not depend on each other: each searches from rootView again, so their sequence
      // affects only which id is reported when several are missing, and the earliest in this
      // sequence wins.
      id = R.id.constraintLayoutBathroom;
      ConstraintLayout constraintLayoutBathroom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBathroom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBedroom;
      ConstraintLayout constraintLayoutBedroom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBedroom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLength;
      ConstraintLayout constraintLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLength == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLengthWidth;
      ConstraintLayout constraintLayoutLengthWidth = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLengthWidth == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWidth;
      ConstraintLayout constraintLayoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWidth == null) {
        break missingId;
      }

      // Edit fields are looked up before their TextInputLayout wrappers, which start further down;
      // if both inputEditTextBathroom and inputLayoutBathroom are absent, the error names
      // inputEditTextBathroom.
      id = R.id.inputEditTextBathroom;
      FixedTextInputEditText inputEditTextBathroom = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextBathroom == null) {
        break missingId;
      }

      id = R.id.inputEditTextBedroom;
      FixedTextInputEditText inputEditTextBedroom = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextBedroom == null) {
        break missingId;
      }

      id = R.id.inputEditTextDivision;
      FixedTextInputEditText inputEditTextDivision = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextDivision == null) {
        break missingId;
      }

      id = R.id.inputEditTextFloor;
      FixedTextInputEditText inputEditTextFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextFloor == null) {
        break missingId;
      }

      id = R.id.inputEditTextHostelType;
      FixedTextInputEditText inputEditTextHostelType = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextHostelType == null) {
        break missingId;
      }

      id = R.id.inputEditTextLength;
      FixedTextInputEditText inputEditTextLength = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextLength == null) {
        break missingId;
      }

      id = R.id.inputEditTextPropertyPrice;
      FixedTextInputEditText inputEditTextPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextPropertyPrice == null) {
        break missingId;
      }

      id = R.id.inputEditTextPropertyTitle;
      FixedTextInputEditText inputEditTextPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextPropertyTitle == null) {
        break missingId;
      }

      id = R.id.inputEditTextRoomType;
      FixedTextInputEditText inputEditTextRoomType = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextRoomType == null) {
        break missingId;
      }

      id = R.id.inputEditTextSquareFeet;
      FixedTextInputEditText inputEditTextSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextSquareFeet == null) {
        break missingId;
      }

      id = R.id.inputEditTextWidth;
      FixedTextInputEditText inputEditTextWidth = ViewBindings.findChildViewById(rootView, id);
      if (inputEditTextWidth == null) {
        break missingId;
      }

      id = R.id.inputLayoutBathroom;
      TextInputLayout inputLayoutBathroom = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBathroom == null) {
        break missingId;
      }

      id = R.id.inputLayoutBedroom;
      TextInputLayout inputLayoutBedroom = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBedroom == null) {
        break missingId;
      }

      id = R.id.inputLayoutDivision;
      TextInputLayout inputLayoutDivision = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDivision == null) {
        break missingId;
      }

      id = R.id.inputLayoutFloor;
      TextInputLayout inputLayoutFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFloor == null) {
        break missingId;
      }

      id = R.id.inputLayoutHostelType;
      TextInputLayout inputLayoutHostelType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutHostelType == null) {
        break missingId;
      }

      id = R.id.inputLayoutLength;
      TextInputLayout inputLayoutLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLength == null) {
        break missingId;
      }

      id = R.id.inputLayoutPropertyPrice;
      TextInputLayout inputLayoutPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPropertyPrice == null) {
        break missingId;
      }

      id = R.id.inputLayoutPropertyTitle;
      TextInputLayout inputLayoutPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPropertyTitle == null) {
        break missingId;
      }

      id = R.id.inputLayoutRoomType;
      TextInputLayout inputLayoutRoomType = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutRoomType == null) {
        break missingId;
      }

      id = R.id.inputLayoutSquareFeet;
      TextInputLayout inputLayoutSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSquareFeet == null) {
        break missingId;
      }

      id = R.id.inputLayoutWidth;
      TextInputLayout inputLayoutWidth = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutWidth == null) {
        break missingId;
      }

      // Buttons here are looked up before any group, so if radioButtonAgent and
      // radioGroupOwnerOrAgent are both absent, the error names radioButtonAgent.
      id = R.id.radioButtonAgent;
      AppCompatRadioButton radioButtonAgent = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAgent == null) {
        break missingId;
      }

      id = R.id.radioButtonLengthWidth;
      AppCompatRadioButton radioButtonLengthWidth = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLengthWidth == null) {
        break missingId;
      }

      id = R.id.radioButtonOwner;
      AppCompatRadioButton radioButtonOwner = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOwner == null) {
        break missingId;
      }

      id = R.id.radioButtonSquareFeet;
      AppCompatRadioButton radioButtonSquareFeet = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSquareFeet == null) {
        break missingId;
      }

      id = R.id.radioGroupArea;
      RadioGroup radioGroupArea = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupArea == null) {
        break missingId;
      }

      id = R.id.radioGroupOwnerOrAgent;
      RadioGroup radioGroupOwnerOrAgent = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOwnerOrAgent == null) {
        break missingId;
      }

      // Only presence is checked; the RecyclerView's adapter, layout manager and contents play no
      // part in whether bind succeeds.
      id = R.id.recyclerViewProperty;
      RecyclerView recyclerViewProperty = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProperty == null) {
        break missingId;
      }

      // The spinner is found like every other view here; its entries and selection are left as the
      // layout set them.
      id = R.id.spinnerCurrencyTypeProperty;
      AppCompatSpinner spinnerCurrencyTypeProperty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrencyTypeProperty == null) {
        break missingId;
      }

      id = R.id.textViewArea;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      // Error TextViews are checked after all the input, layout and radio views above them; a
      // missing textViewAreaError is reported only if those were all found.
      id = R.id.textViewAreaError;
      TextView textViewAreaError = ViewBindings.findChildViewById(rootView, id);
      if (textViewAreaError == null) {
        break missingId;
      }

      id = R.id.textViewBathroomError;
      TextView textViewBathroomError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBathroomError == null) {
        break missingId;
      }

      id = R.id.textViewBedroomError;
      TextView textViewBedroomError = ViewBindings.findChildViewById(rootView, id);
      if (textViewBedroomError == null) {
        break missingId;
      }

      id = R.id.textViewDivisionError;
      TextView textViewDivisionError = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivisionError == null) {
        break missingId;
      }

      id = R.id.textViewFloorError;
      TextView textViewFloorError = ViewBindings.findChildViewById(rootView, id);
      if (textViewFloorError == null) {
        break missingId;
      }

      id = R.id.textViewHostelTypeError;
      TextView textViewHostelTypeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewHostelTypeError == null) {
        break missingId;
      }

      id = R.id.textViewLengthError;
      TextView textViewLengthError = ViewBindings.findChildViewById(rootView, id);
      if (textViewLengthError == null) {
        break missingId;
      }

      id = R.id.textViewOwnerOrAgentError;
      TextView textViewOwnerOrAgentError = ViewBindings.findChildViewById(rootView, id);
      if (textViewOwnerOrAgentError == null) {
        break missingId;
      }

      id = R.id.textViewPriceError;
      TextView textViewPriceError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceError == null) {
        break missingId;
      }

      id = R.id.textViewPropertyTitleError;
      TextView textViewPropertyTitleError = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyTitleError == null) {
        break missingId;
      }

      id = R.id.textViewPropertyTypeLabel;
      TextView textViewPropertyTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyTypeLabel == null) {
        break missingId;
      }

      id = R.id.textViewRoomTypeError;
      TextView textViewRoomTypeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoomTypeError == null) {
        break missingId;
      }

      id = R.id.textViewSelectedPropertyError;
      TextView textViewSelectedPropertyError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedPropertyError == null) {
        break missingId;
      }

      id = R.id.textViewSquareFeetError;
      TextView textViewSquareFeetError = ViewBindings.findChildViewById(rootView, id);
      if (textViewSquareFeetError == null) {
        break missingId;
      }

      id = R.id.textViewWidthError;
      TextView textViewWidthError = ViewBindings.findChildViewById(rootView, id);
      if (textViewWidthError == null) {
        break missingId;
      }

      // From this group on, a group is checked before the buttons that follow it, the reverse of
      // the earlier ones: with listingTypeRadioGroup and saleRadioButton both absent, the error
      // names listingTypeRadioGroup.
      id = R.id.listingTypeRadioGroup;
      RadioGroup listingTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (listingTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.saleRadioButton;
      AppCompatRadioButton saleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (saleRadioButton == null) {
        break missingId;
      }

      id = R.id.rentRadioButton;
      AppCompatRadioButton rentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rentRadioButton == null) {
        break missingId;
      }

      // listingTypeErrorTextView sits between the listing radio views and the sale and rent
      // layouts in this sequence, so it is reported ahead of any of those layouts if both are
      // absent.
      id = R.id.listingTypeErrorTextView;
      TextView listingTypeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingTypeErrorTextView == null) {
        break missingId;
      }

      id = R.id.saleDetailsLayout;
      ConstraintLayout saleDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.saleOptionsLayout;
      ConstraintLayout saleOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saleOptionsLayout == null) {
        break missingId;
      }

      id = R.id.rentDetailsLayout;
      ConstraintLayout rentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.status;
      FixedTextInputEditText status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusDescription;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      // forSale and forRent are looked up after saleRadioButton and rentRadioButton and under
      // their own ids, so both pairs must exist in the layout for bind to succeed.
      id = R.id.forSale;
      AppCompatRadioButton forSale = ViewBindings.findChildViewById(rootView, id);
      if (forSale == null) {
        break missingId;
      }

      id = R.id.forRent;
      AppCompatRadioButton forRent = ViewBindings.findChildViewById(rootView, id);
      if (forRent == null) {
        break missingId;
      }

      id = R.id.forSaleOrRentDescription;
      TextView forSaleOrRentDescription = ViewBindings.findChildViewById(rootView, id);
      if (forSaleOrRentDescription == null) {
        break missingId;
      }

      // propertyFor is likewise checked before propertyForHome and propertyForOffice, so a missing
      // group is reported even when both buttons are absent too.
      id = R.id.propertyFor;
      RadioGroup propertyFor = ViewBindings.findChildViewById(rootView, id);
      if (propertyFor == null) {
        break missingId;
      }

      id = R.id.propertyForHome;
      AppCompatRadioButton propertyForHome = ViewBindings.findChildViewById(rootView, id);
      if (propertyForHome == null) {
        break missingId;
      }

      id = R.id.propertyForOffice;
      AppCompatRadioButton propertyForOffice = ViewBindings.findChildViewById(rootView, id);
      if (propertyForOffice == null) {
        break missingId;
      }

      id = R.id.propertyForDescription;
      TextView propertyForDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyForDescription == null) {
        break missingId;
      }

      // A View-typed lookup can never throw ClassCastException, so for buildingAge any class under
      // the id passes and only its presence is checked.
      id = R.id.buildingAge;
      View buildingAge = ViewBindings.findChildViewById(rootView, id);
      if (buildingAge == null) {
        break missingId;
      }

      // buildingAgeValue is searched for from rootView, not from buildingAge, so bind succeeds
      // wherever it sits below the root; it does not require one inside the other.
      id = R.id.buildingAgeValue;
      FixedTextInputEditText buildingAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (buildingAgeValue == null) {
        break missingId;
      }

      id = R.id.buildingAgeDescription;
      TextView buildingAgeDescription = ViewBindings.findChildViewById(rootView, id);
      if (buildingAgeDescription == null) {
        break missingId;
      }

      id = R.id.extraDetail;
      View extraDetail = ViewBindings.findChildViewById(rootView, id);
      if (extraDetail == null) {
        break missingId;
      }

      id = R.id.extraDetailValue;
      FixedTextInputEditText extraDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailValue == null) {
        break missingId;
      }

      id = R.id.extraDetailDescription;
      TextView extraDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDetailDescription == null) {
        break missingId;
      }

      // warrantyRadioGroup and warrantyLayout are separate lookups; finding the group says nothing
      // about whether it lies inside the layout.
      id = R.id.warrantyRadioGroup;
      RadioGroup warrantyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (warrantyRadioGroup == null) {
        break missingId;
      }

      id = R.id.warrantyLayout;
      ConstraintLayout warrantyLayout = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLayout == null) {
        break missingId;
      }

      // requiredLayout, like warrantyLayout, must be a ConstraintLayout; a different ViewGroup
      // under the id throws at this assignment, which the missing-view message cannot report.
      id = R.id.requiredLayout;
      ConstraintLayout requiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (requiredLayout == null) {
        break missingId;
      }

      // The remaining ids through conditionType are all View-typed, so among them bind can fail
      // only on an id that is missing.
      id = R.id.specificRegion;
      View specificRegion = ViewBindings.findChildViewById(rootView, id);
      if (specificRegion == null) {
        break missingId;
      }

      id = R.id.defaultRegion;
      View defaultRegion = ViewBindings.findChildViewById(rootView, id);
      if (defaultRegion == null) {
        break missingId;
      }

      id = R.id.townhouse;
      View townhouse = ViewBindings.findChildViewById(rootView, id);
      if (townhouse == null) {
        break missingId;
      }

      id = R.id.country;
      View country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // type is an ordinary identifier in Java, not a keyword, so it can name both this local and
      // the field it fills.
      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.landProperty;
      View landProperty = ViewBindings.findChildViewById(rootView, id);
      if (landProperty == null) {
        break missingId;
      }

      id = R.id.decorative;
      View decorative = ViewBindings.findChildViewById(rootView, id);
      if (decorative == null) {
        break missingId;
      }

      // conditionType is the last id checked, so it is reported only when every other id was
      // found; once this check passes, all lookups have succeeded and the return below runs.
      id = R.id.conditionType;
      View conditionType = ViewBindings.findChildViewById(rootView, id);
      if (conditionType == null) {
        break missingId;
      }

      // The cast of rootView runs only after all 85 child lookups pass. A root of another type
      // therefore fails with ClassCastException, not the missing-view message. Argument order must
      // match the constructor exactly: many neighbours share a type (14 FixedTextInputEditText, 11
      // TextInputLayout, 22 TextView), so swapping two of them still compiles and silently binds
      // the wrong view to a field.
      return new ParentPropertyBinding((ConstraintLayout) rootView, constraintLayoutAdd,
          constraintLayoutBathroom, constraintLayoutBedroom, constraintLayoutLength,
          constraintLayoutLengthWidth, constraintLayoutWidth, inputEditTextBathroom,
          inputEditTextBedroom, inputEditTextDivision, inputEditTextFloor, inputEditTextHostelType,
          inputEditTextLength, inputEditTextPropertyPrice, inputEditTextPropertyTitle,
          inputEditTextRoomType, inputEditTextSquareFeet, inputEditTextWidth, inputLayoutBathroom,
          inputLayoutBedroom, inputLayoutDivision, inputLayoutFloor, inputLayoutHostelType,
          inputLayoutLength, inputLayoutPropertyPrice, inputLayoutPropertyTitle,
          inputLayoutRoomType, inputLayoutSquareFeet, inputLayoutWidth, radioButtonAgent,
          radioButtonLengthWidth, radioButtonOwner, radioButtonSquareFeet, radioGroupArea,
          radioGroupOwnerOrAgent, recyclerViewProperty, spinnerCurrencyTypeProperty, textViewArea,
          textViewAreaError, textViewBathroomError, textViewBedroomError, textViewDivisionError,
          textViewFloorError, textViewHostelTypeError, textViewLengthError,
          textViewOwnerOrAgentError, textViewPriceError, textViewPropertyTitleError,
          textViewPropertyTypeLabel, textViewRoomTypeError, textViewSelectedPropertyError,
          textViewSquareFeetError, textViewWidthError,
          listingTypeRadioGroup, saleRadioButton, rentRadioButton, listingTypeErrorTextView,
          saleDetailsLayout, saleOptionsLayout, rentDetailsLayout, status, statusDescription,
          forSale, forRent, forSaleOrRentDescription, propertyFor, propertyForHome,
          propertyForOffice, propertyForDescription, buildingAge, buildingAgeValue,
          buildingAgeDescription, extraDetail, extraDetailValue, extraDetailDescription,
          warrantyRadioGroup, warrantyLayout, requiredLayout, specificRegion, defaultRegion,
          townhouse, country, type, landProperty, decorative, conditionType);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the number into a name of the form package:type/entry, so an absent status view yields a
    // name ending in id/status; it throws Resources.NotFoundException if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares no exception and callers need not catch
    // it; a layout lacking any listed id fails here, at binding time, before any field could be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
