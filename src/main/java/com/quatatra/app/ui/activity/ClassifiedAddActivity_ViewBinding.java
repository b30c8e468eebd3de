/*
 * Finds each widget of the classified-ad form in a view tree, stores it in a field of the
 * activity, and connects clicks and checked-state changes on some of those widgets to activity
 * methods. The constructor does every lookup and connection in one pass. unbind later reverses
 * this: it nulls the activity fields and removes each listener the constructor attached. A missing
 * id, or a view of the wrong class, makes construction fail with an IllegalStateException whose
 * message carries the quoted description. unbind succeeds once per instance and throws on any
 * later call.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Holds the bound activity and, for every view that got a listener, a reference to that view.
 * These references let unbind detach the listeners after the activity's own fields have already
 * been cleared.
 */
public class ClassifiedAddActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of construction and cleared at the start of unbind. A null value here means
   * the binding was already released, which is how a repeated unbind is detected.
   */
  private ClassifiedAddActivity target;

  /**
   * The thirteen fields from here on pair one-to-one with the thirteen listeners attached in the
   * constructor. Each is written once during construction and nulled in unbind right after its
   * listener is removed.
   */
  private View categoryEditTextViewRef;
  private View saveButtonViewRef;
  private View updateButtonViewRef;
  private View shareOnFacebookWallViewRef;
  private View newConditionViewRef;
  private View usedConditionViewRef;
  private View divisionViewRef;
  private View floorViewRef;
  private View bedroomViewRef;
  private View bathroomViewRef;
  private View hostelTypeViewRef;
  private View roomTypeViewRef;
  /**
   * The close icon has no matching field on the activity, so this is the only reference through
   * which its click listener can later be removed.
   */
  private View selectedCarCloseViewRef;

  /**
   * Searches the window's decor view. Every id looked up below must therefore be in the activity's
   * inflated content, so the activity needs its content view set before this runs or the first
   * required lookup throws.
   */
  public ClassifiedAddActivity_ViewBinding(ClassifiedAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The anonymous listeners below capture the final parameter target, not the field. Clearing the
   * field in unbind is therefore not enough to stop them reaching the activity; unbind has to
   * detach each one explicitly.
   */
  public ClassifiedAddActivity_ViewBinding(final ClassifiedAddActivity target, View source) {
    this.target = target;

    // Scratch variable shared by every view that needs both a field and a listener. It carries the
    // untyped view from lookup through cast, reference capture and listener attachment.
    View view;
    // findRequiredViewAsType does lookup and cast in one call. The quoted description appears only
    // in the exception message, when the id is absent or the view is not of the requested class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.classified_add_root_view, "field 'rootLayout'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_recycler_view, "field 'photosRecyclerView'", RecyclerView.class);
    target.mCommonCategoryLayout = Utils.findRequiredViewAsType(source, R.id.common_category_layout, "field 'mCommonCategoryLayout'", ConstraintLayout.class);
    target.mCarCategoryLayout = Utils.findRequiredViewAsType(source, R.id.car_category_layout, "field 'mCarCategoryLayout'", ConstraintLayout.class);
    target.mFashionFilter = Utils.findRequiredViewAsType(source, R.id.fashion_filter, "field 'mFashionFilter'", ConstraintLayout.class);
    target.mPropertyCategoryLayout = Utils.findRequiredViewAsType(source, R.id.property_category_layout, "field 'mPropertyCategoryLayout'", ConstraintLayout.class);
    target.categoryTextInputLayout = Utils.findRequiredViewAsType(source, R.id.category_text_input_layout, "field 'categoryTextInputLayout'", TextInputLayout.class);
    // Views that also get a listener use two steps: findRequiredView returns the untyped view,
    // then castView checks its class. The untyped reference is kept for unbind, and the
    // description names both the field and the method so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.category_text_input_edit_text, "field 'categoryFixedTextInputEditText' and method 'populateCategory'");
    target.categoryFixedTextInputEditText = Utils.castView(view, R.id.category_text_input_edit_text, "field 'categoryFixedTextInputEditText'", FixedTextInputEditText.class);
    categoryEditTextViewRef = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. A click clears
    // the flag, posts a task to the main thread that sets it again, and only then runs doClick.
    // Two taps landing before that task runs therefore call populateCategory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Called with no arguments, so the handler cannot see which view was clicked.
        target.populateCategory();
      }
    });
    target.mCategoryErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.category_error_message_text_view, "field 'mCategoryErrorMessageTextView'", TextView.class);
    target.descriptionTextInputLayout = Utils.findRequiredViewAsType(source, R.id.description_text_input_layout, "field 'descriptionTextInputLayout'", TextInputLayout.class);
    target.descriptionFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.description_text_input_edit_text, "field 'descriptionFixedTextInputEditText'", FixedTextInputEditText.class);
    // Save and update are bound and wired separately. Because the debounce flag is shared, a save
    // tap followed by an update tap before the re-enable task runs runs only onSaveButtonClick;
    // the second tap is dropped.
    view = Utils.findRequiredView(source, R.id.save_app_compat_button, "field 'saveAppCompatButton' and method 'onSaveButtonClick'");
    target.saveAppCompatButton = Utils.castView(view, R.id.save_app_compat_button, "field 'saveAppCompatButton'", AppCompatButton.class);
    saveButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveButtonClick();
      }
    });
    // Same two-step pattern as save. The update view reference is kept separately so unbind can
    // remove this listener on its own.
    view = Utils.findRequiredView(source, R.id.update_app_compat_button, "field 'updateAppCompatButton' and method 'onUpdateButtonClick'");
    target.updateAppCompatButton = Utils.castView(view, R.id.update_app_compat_button, "field 'updateAppCompatButton'", AppCompatButton.class);
    updateButtonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateButtonClick();
      }
    });
    // Checked-change listeners are not debounced. They fire on every state change: false on
    // uncheck, and also for setChecked calls made by activity code after this constructor returns.
    view = Utils.findRequiredView(source, R.id.share_on_facebook_wall_switch_compat, "field 'shareOnFacebookWallSwitchCompat' and method 'onCheckedChangedShareOnFacebookWallSwitch'");
    target.shareOnFacebookWallSwitchCompat = Utils.castView(view, R.id.share_on_facebook_wall_switch_compat, "field 'shareOnFacebookWallSwitchCompat'", SwitchCompat.class);
    shareOnFacebookWallViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the new checked state is passed on; the switch itself is not.
        target.onCheckedChangedShareOnFacebookWallSwitch(isChecked);
      }
    });
    // Plain lookups like this one attach no listener. Their views need no stored reference and are
    // only nulled on the activity in unbind.
    target.selectedFacebookPageTextView = Utils.findRequiredViewAsType(source, R.id.selected_facebook_page_text_view, "field 'selectedFacebookPageTextView'", TextView.class);
    target.nameFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.name_text_input_edit_text, "field 'nameFixedTextInputEditText'", FixedTextInputEditText.class);
    target.mNameErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.name_error_message_text_view, "field 'mNameErrorMessageTextView'", TextView.class);
    target.priceFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.price_text_input_edit_text, "field 'priceFixedTextInputEditText'", FixedTextInputEditText.class);
    target.mPriceErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.price_error_message_text_view, "field 'mPriceErrorMessageTextView'", TextView.class);
    // The spinner gets no selection listener from this binding. Any reaction to a currency change
    // has to be wired elsewhere.
    target.currencyTypeAppCompatSpinner = Utils.findRequiredViewAsType(source, R.id.currency_type_app_compat_spinner, "field 'currencyTypeAppCompatSpinner'", AppCompatSpinner.class);
    // The new and used condition buttons both call onConditionChosen with just the checked flag,
    // so the handler cannot tell from its argument which button changed. If checking one unchecks
    // the other, a single user choice produces both a false call and a true call.
    view = Utils.findRequiredView(source, R.id.new_condition_app_compat_radio_button, "field 'mNewConditionAppCompatRadioButton' and method 'onConditionChosen'");
    target.mNewConditionAppCompatRadioButton = Utils.castView(view, R.id.new_condition_app_compat_radio_button, "field 'mNewConditionAppCompatRadioButton'", AppCompatRadioButton.class);
    newConditionViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onConditionChosen(isChecked);
      }
    });
    // This is a separate listener instance from the one on the new-condition button, so unbind
    // must detach it through its own reference.
    view = Utils.findRequiredView(source, R.id.used_condition_app_compat_radio_button, "field 'mUsedConditionAppCompatRadioButton' and method 'onConditionChosen'");
    target.mUsedConditionAppCompatRadioButton = Utils.castView(view, R.id.used_condition_app_compat_radio_button, "field 'mUsedConditionAppCompatRadioButton'", AppCompatRadioButton.class);
    usedConditionViewRef = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onConditionChosen(isChecked);
      }
    });
    // The error text views for each section are bound with no listener.
    target.mConditionErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.condition_error_message_text_view, "field 'mConditionErrorMessageTextView'", TextView.class);
    // The car new/old buttons, unlike the condition buttons, get no listener here. Their state
    // changes reach no activity method through this binding.
    target.mNewCarAppCompatRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_new_car, "field 'mNewCarAppCompatRadioButton'", AppCompatRadioButton.class);
    target.mOldCarAppCompatRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button_old_car, "field 'mOldCarAppCompatRadioButton'", AppCompatRadioButton.class);
    target.mUnSelectedNewOldtextView = Utils.findRequiredViewAsType(source, R.id.textView_unselected_error_new_old, "field 'mUnSelectedNewOldtextView'", TextView.class);
    target.mRecyclerViewCarBrand = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_brand, "field 'mRecyclerViewCarBrand'", RecyclerView.class);
    target.mTextViewErrorCarBrand = Utils.findRequiredViewAsType(source, R.id.text_view_empty_car_brand, "field 'mTextViewErrorCarBrand'", TextView.class);
    // The selected-brand layout, its image and model and year text views are only looked up here.
    // The close icon bound near the end of the constructor is the one piece of this group with a
    // click handler.
    target.mSelectedCarBrand = Utils.findRequiredViewAsType(source, R.id.selected_car_brand_layout, "field 'mSelectedCarBrand'", ConstraintLayout.class);
    target.mImageViewCarBrand = Utils.findRequiredViewAsType(source, R.id.imageView_car_brand, "field 'mImageViewCarBrand'", ImageView.class);
    target.mTextViewCarModel = Utils.findRequiredViewAsType(source, R.id.textView_car_model_name, "field 'mTextViewCarModel'", TextView.class);
    target.mTextViewCarProductionYear = Utils.findRequiredViewAsType(source, R.id.textView_car_production_year, "field 'mTextViewCarProductionYear'", TextView.class);
    // The kilometer, engine-power and car-price inputs are bound as FixedTextInputEditText. A
    // layout view of another class for any of these ids fails the cast at construction.
    target.mTextInputEditKilometer = Utils.findRequiredViewAsType(source, R.id.text_input_kilometer, "field 'mTextInputEditKilometer'", FixedTextInputEditText.class);
    target.mTextViewErrorKm = Utils.findRequiredViewAsType(source, R.id.textView_km_error, "field 'mTextViewErrorKm'", TextView.class);
    target.mTextInputEditEnginePower = Utils.findRequiredViewAsType(source, R.id.text_input_engine_power, "field 'mTextInputEditEnginePower'", FixedTextInputEditText.class);
    target.mTextViewErrorEnginePower = Utils.findRequiredViewAsType(source, R.id.textView_engine_power_error, "field 'mTextViewErrorEnginePower'", TextView.class);
    target.mTextInputEditCarPrice = Utils.findRequiredViewAsType(source, R.id.text_input_car_price, "field 'mTextInputEditCarPrice'", FixedTextInputEditText.class);
    target.mTextViewErrorCarPrice = Utils.findRequiredViewAsType(source, R.id.textView_car_price_error, "field 'mTextViewErrorCarPrice'", TextView.class);
    // The motorbike group is bound with no listener at all, including its radio group and both
    // radio buttons.
    target.mMotorbikeLayout = Utils.findRequiredViewAsType(source, R.id.layout_motorbike, "field 'mMotorbikeLayout'", ConstraintLayout.class);
    target.mInputEditTextMotorbikeName = Utils.findRequiredViewAsType(source, R.id.inputEditText_motorbike_name, "field 'mInputEditTextMotorbikeName'", FixedTextInputEditText.class);
    target.mTextViewMotorbikeNameErrorMessage = Utils.findRequiredViewAsType(source, R.id.textView_motorbike_name_error_message, "field 'mTextViewMotorbikeNameErrorMessage'", TextView.class);
    target.mTextViewMotorbikePriceLabel = Utils.findRequiredViewAsType(source, R.id.textView_motorbike_price_label, "field 'mTextViewMotorbikePriceLabel'", TextView.class);
    target.mInputEditTextLakh = Utils.findRequiredViewAsType(source, R.id.inputEditText_lakh, "field 'mInputEditTextLakh'", FixedTextInputEditText.class);
    target.mInputEditTextThousand = Utils.findRequiredViewAsType(source, R.id.inputEditText_thousand, "field 'mInputEditTextThousand'", FixedTextInputEditText.class);
    target.mTextViewMotorbikePriceErrorMessage = Utils.findRequiredViewAsType(source, R.id.textView_motorbike_price_error_message, "field 'mTextViewMotorbikePriceErrorMessage'", TextView.class);
    target.mRadioGroupMotorbike = Utils.findRequiredViewAsType(source, R.id.radioGroup_motorbike, "field 'mRadioGroupMotorbike'", RadioGroup.class);
    target.mRadioButtonMotorbikeNew = Utils.findRequiredViewAsType(source, R.id.radioButton_motorbike_new, "field 'mRadioButtonMotorbikeNew'", RadioButton.class);
    target.mRadioButtonMotorbikeUsed = Utils.findRequiredViewAsType(source, R.id.radioButton_motorbike_used, "field 'mRadioButtonMotorbikeUsed'", RadioButton.class);
    target.mTextViewMotorbikeUsedNewErrorMessage = Utils.findRequiredViewAsType(source, R.id.textView_motorbike_usedNew_error_message, "field 'mTextViewMotorbikeUsedNewErrorMessage'", TextView.class);
    // The property list and its error text are plain lookups. The pickers that follow are the
    // property widgets that get click handlers.
    target.mRecyclerViewProperty = Utils.findRequiredViewAsType(source, R.id.recyclerViewProperty, "field 'mRecyclerViewProperty'", RecyclerView.class);
    target.mTextViewSelectedPropertyError = Utils.findRequiredViewAsType(source, R.id.textViewSelectedPropertyError, "field 'mTextViewSelectedPropertyError'", TextView.class);
    target.mTextInputLayoutDivision = Utils.findRequiredViewAsType(source, R.id.inputLayoutDivision, "field 'mTextInputLayoutDivision'", TextInputLayout.class);
    // Division, floor, bedroom, bathroom, hostel type and room type are edit texts wired as click
    // targets. Each calls its own select method, and all share the same debounce flag.
    view = Utils.findRequiredView(source, R.id.inputEditTextDivision, "field 'mInputEditTextDivision' and method 'selectedDivision'");
    target.mInputEditTextDivision = Utils.castView(view, R.id.inputEditTextDivision, "field 'mInputEditTextDivision'", FixedTextInputEditText.class);
    divisionViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // A tap on one picker followed by a tap on another before the re-enable task runs calls
        // only the first select method.
        target.selectedDivision();
      }
    });
    target.mTextViewDivisionError = Utils.findRequiredViewAsType(source, R.id.textViewDivisionError, "field 'mTextViewDivisionError'", TextView.class);
    target.mTextInputLayoutFloor = Utils.findRequiredViewAsType(source, R.id.inputLayoutFloor, "field 'mTextInputLayoutFloor'", TextInputLayout.class);
    // Floor follows the division pattern, with its own reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.inputEditTextFloor, "field 'mInputEditTextFloor' and method 'selectFloor'");
    target.mInputEditTextFloor = Utils.castView(view, R.id.inputEditTextFloor, "field 'mInputEditTextFloor'", FixedTextInputEditText.class);
    floorViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectFloor();
      }
    });
    target.mTextViewFloorError = Utils.findRequiredViewAsType(source, R.id.textViewFloorError, "field 'mTextViewFloorError'", TextView.class);
    // The bedroom and bathroom container layouts are bound separately from their inputs.
    target.mConstraintLayoutBedroom = Utils.findRequiredViewAsType(source, R.id.constraintLayoutBedroom, "field 'mConstraintLayoutBedroom'", ConstraintLayout.class);
    target.mConstraintLayoutBathroom = Utils.findRequiredViewAsType(source, R.id.constraintLayoutBathroom, "field 'mConstraintLayoutBathroom'", ConstraintLayout.class);
    target.mTextInputLayoutBedroom = Utils.findRequiredViewAsType(source, R.id.inputLayoutBedroom, "field 'mTextInputLayoutBedroom'", TextInputLayout.class);
    // The bedroom and bathroom inputs each get their own listener and stored reference, even
    // though their handlers are near-twins.
    view = Utils.findRequiredView(source, R.id.inputEditTextBedroom, "field 'mInputEditTextBedroom' and method 'selectBedRoom'");
    target.mInputEditTextBedroom = Utils.castView(view, R.id.inputEditTextBedroom, "field 'mInputEditTextBedroom'", FixedTextInputEditText.class);
    bedroomViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectBedRoom();
      }
    });
    target.mTextInputLayoutBathroom = Utils.findRequiredViewAsType(source, R.id.inputLayoutBathroom, "field 'mTextInputLayoutBathroom'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.inputEditTextBathroom, "field 'mInputEditTextBathroom' and method 'selectBathRoom'");
    target.mInputEditTextBathroom = Utils.castView(view, R.id.inputEditTextBathroom, "field 'mInputEditTextBathroom'", FixedTextInputEditText.class);
    bathroomViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectBathRoom();
      }
    });
    target.mTextViewBedroomError = Utils.findRequiredViewAsType(source, R.id.textViewBedroomError, "field 'mTextViewBedroomError'", TextView.class);
    target.mTextViewBathroomError = Utils.findRequiredViewAsType(source, R.id.textViewBathroomError, "field 'mTextViewBathroomError'", TextView.class);
    target.mTextInputLayoutHostelType = Utils.findRequiredViewAsType(source, R.id.inputLayoutHostelType, "field 'mTextInputLayoutHostelType'", TextInputLayout.class);
    // Hostel type and room type are wired the same way. Each listener must be removed in unbind
    // through its own reference.
    view = Utils.findRequiredView(source, R.id.inputEditTextHostelType, "field 'mInputEditTextHostelType' and method 'selectHostelType'");
    target.mInputEditTextHostelType = Utils.castView(view, R.id.inputEditTextHostelType, "field 'mInputEditTextHostelType'", FixedTextInputEditText.class);
    hostelTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectHostelType();
      }
    });
    target.mTextViewHostelTypeError = Utils.findRequiredViewAsType(source, R.id.textViewHostelTypeError, "field 'mTextViewHostelTypeError'", TextView.class);
    target.mTextInputLayoutRoomType = Utils.findRequiredViewAsType(source, R.id.inputLayoutRoomType, "field 'mTextInputLayoutRoomType'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.inputEditTextRoomType, "field 'mInputEditTextRoomType' and method 'selectRoomType'");
    target.mInputEditTextRoomType = Utils.castView(view, R.id.inputEditTextRoomType, "field 'mInputEditTextRoomType'", FixedTextInputEditText.class);
    roomTypeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectRoomType();
      }
    });
    target.mTextViewRoomTypeError = Utils.findRequiredViewAsType(source, R.id.textViewRoomTypeError, "field 'mTextViewRoomTypeError'", TextView.class);
    // The area section, with its radio group, its two radio buttons and its length, width and
    // square-feet inputs, is bound with no listener. Switching between the two area modes reaches
    // no activity method through this binding.
    target.mTextViewArea = Utils.findRequiredViewAsType(source, R.id.textViewArea, "field 'mTextViewArea'", TextView.class);
    target.radioGroupArea = Utils.findRequiredViewAsType(source, R.id.radioGroupArea, "field 'radioGroupArea'", RadioGroup.class);
    target.mRadioButtonLenghtWidth = Utils.findRequiredViewAsType(source, R.id.radioButtonLengthWidth, "field 'mRadioButtonLenghtWidth'", AppCompatRadioButton.class);
    target.mRadioButtonSquareFeet = Utils.findRequiredViewAsType(source, R.id.radioButtonSquareFeet, "field 'mRadioButtonSquareFeet'", AppCompatRadioButton.class);
    target.mTextViewAreaError = Utils.findRequiredViewAsType(source, R.id.textViewAreaError, "field 'mTextViewAreaError'", TextView.class);
    target.mConstraintLayoutLength = Utils.findRequiredViewAsType(source, R.id.constraintLayoutLength, "field 'mConstraintLayoutLength'", ConstraintLayout.class);
    target.mConstraintLayoutWidth = Utils.findRequiredViewAsType(source, R.id.constraintLayoutWidth, "field 'mConstraintLayoutWidth'", ConstraintLayout.class);
    target.mTextInputLayoutLength = Utils.findRequiredViewAsType(source, R.id.inputLayoutLength, "field 'mTextInputLayoutLength'", TextInputLayout.class);
    target.mInputEditTextLength = Utils.findRequiredViewAsType(source, R.id.inputEditTextLength, "field 'mInputEditTextLength'", FixedTextInputEditText.class);
    target.mTextInputLayoutWidth = Utils.findRequiredViewAsType(source, R.id.inputLayoutWidth, "field 'mTextInputLayoutWidth'", TextInputLayout.class);
    target.mInputEditTextWidth = Utils.findRequiredViewAsType(source, R.id.inputEditTextWidth, "field 'mInputEditTextWidth'", FixedTextInputEditText.class);
    target.mTextViewLengthError = Utils.findRequiredViewAsType(source, R.id.textViewLengthError, "field 'mTextViewLengthError'", TextView.class);
    target.mTextViewWidthError = Utils.findRequiredViewAsType(source, R.id.textViewWidthError, "field 'mTextViewWidthError'", TextView.class);
    target.mTextInputLayoutSquareFeet = Utils.findRequiredViewAsType(source, R.id.inputLayoutSquareFeet, "field 'mTextInputLayoutSquareFeet'", TextInputLayout.class);
    target.mInputEditTextSquareFeet = Utils.findRequiredViewAsType(source, R.id.inputEditTextSquareFeet, "field 'mInputEditTextSquareFeet'", FixedTextInputEditText.class);
    target.mTextViewSquareFeetError = Utils.findRequiredViewAsType(source, R.id.textViewSquareFeetError, "field 'mTextViewSquareFeetError'", TextView.class);
    target.mTextInputLayoutPropertyTitle = Utils.findRequiredViewAsType(source, R.id.inputLayoutPropertyTitle, "field 'mTextInputLayoutPropertyTitle'", TextInputLayout.class);
    target.mInputEditTextPropertyTitle = Utils.findRequiredViewAsType(source, R.id.inputEditTextPropertyTitle, "field 'mInputEditTextPropertyTitle'", FixedTextInputEditText.class);
    target.mTextViewPropertyTitleError = Utils.findRequiredViewAsType(source, R.id.textViewPropertyTitleError, "field 'mTextViewPropertyTitleError'", TextView.class);
    target.mTextInputLayoutPropertyPrice = Utils.findRequiredViewAsType(source, R.id.inputLayoutPropertyPrice, "field 'mTextInputLayoutPropertyPrice'", TextInputLayout.class);
    target.mInputEditTextPropertyPrice = Utils.findRequiredViewAsType(source, R.id.inputEditTextPropertyPrice, "field 'mInputEditTextPropertyPrice'", FixedTextInputEditText.class);
    // The property section binds its own currency spinner, separate from the one bound earlier.
    target.mPropertyCurrencySpinner = Utils.findRequiredViewAsType(source, R.id.spinnerCurrencyTypeProperty, "field 'mPropertyCurrencySpinner'", AppCompatSpinner.class);
    target.mTextViewPropertyPriceError = Utils.findRequiredViewAsType(source, R.id.textViewPriceError, "field 'mTextViewPropertyPriceError'", TextView.class);
    // The owner/agent radio group and buttons are plain lookups with no listener.
    target.mRadioGroupOwnerOrAgent = Utils.findRequiredViewAsType(source, R.id.radioGroupOwnerOrAgent, "field 'mRadioGroupOwnerOrAgent'", RadioGroup.class);
    target.mRadioButtonOwner = Utils.findRequiredViewAsType(source, R.id.radioButtonOwner, "field 'mRadioButtonOwner'", AppCompatRadioButton.class);
    target.mRadioButtonAgent = Utils.findRequiredViewAsType(source, R.id.radioButtonAgent, "field 'mRadioButtonAgent'", AppCompatRadioButton.class);
    target.mTextViewOwnerOrAgentError = Utils.findRequiredViewAsType(source, R.id.textViewOwnerOrAgentError, "field 'mTextViewOwnerOrAgentError'", TextView.class);
    // The sub-category, color, clothe-size and shoe-size lists are only looked up here. How items
    // are supplied and chosen is not handled by this binding.
    target.mSubCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_category_recycler_view, "field 'mSubCategoryRecyclerView'", RecyclerView.class);
    target.mColorRecyclerView = Utils.findRequiredViewAsType(source, R.id.color_recycler_view, "field 'mColorRecyclerView'", RecyclerView.class);
    target.mClotheSizeRecyclerView = Utils.findRequiredViewAsType(source, R.id.clothe_size_recycler_view, "field 'mClotheSizeRecyclerView'", RecyclerView.class);
    target.mShoeSizeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shoe_size_recycler_view, "field 'mShoeSizeRecyclerView'", RecyclerView.class);
    // The dividers are fetched with findRequiredView and never cast, so a view of any class
    // satisfies them. Only an absent id makes these lookups fail.
    target.mColorDivider = Utils.findRequiredView(source, R.id.color_divider, "field 'mColorDivider'");
    target.mClotheSizeDivider = Utils.findRequiredView(source, R.id.clothe_size_divider, "field 'mClotheSizeDivider'");
    // The shoe radio group gets no checked-change listener here.
    target.radioGroupShoes = Utils.findRequiredViewAsType(source, R.id.radio_group_shoes, "field 'radioGroupShoes'", RadioGroup.class);
    target.mNameErrorSubCategory = Utils.findRequiredViewAsType(source, R.id.name_error_sub_category, "field 'mNameErrorSubCategory'", TextView.class);
    target.mNameErrorColor = Utils.findRequiredViewAsType(source, R.id.name_error_color, "field 'mNameErrorColor'", TextView.class);
    target.mNameErrorClothe = Utils.findRequiredViewAsType(source, R.id.name_error_clothe, "field 'mNameErrorClothe'", TextView.class);
    target.mNameErrorShoeSize = Utils.findRequiredViewAsType(source, R.id.name_error_shoe_size, "field 'mNameErrorShoeSize'", TextView.class);
    // The description names only the method because this view is not assigned to any activity
    // field. It is held solely in selectedCarCloseViewRef.
    view = Utils.findRequiredView(source, R.id.imageView_selected_car_close, "method 'clearSelectedCarModel'");
    selectedCarCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Shares the debounce flag with every other click handler in this binding.
        target.clearSelectedCarModel();
      }
    });
  }

  /**
   * Releases the activity's view fields and detaches all thirteen listeners. Call it at most once
   * per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before any other work, while the lines below
    // still reach the activity.
    ClassifiedAddActivity target = this.target;
    // A second call finds the field null and throws. A caller that might release twice should drop
    // its reference to this binding after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer points into the view tree. Activity code that
    // reads any of these fields after unbind gets a NullPointerException.
    target.rootLayout = null;
    target.nestedScrollView = null;
    target.photosRecyclerView = null;
    target.mCommonCategoryLayout = null;
    target.mCarCategoryLayout = null;
    target.mFashionFilter = null;
    target.mPropertyCategoryLayout = null;
    target.categoryTextInputLayout = null;
    target.categoryFixedTextInputEditText = null;
    target.mCategoryErrorMessageTextView = null;
    target.descriptionTextInputLayout = null;
    target.descriptionFixedTextInputEditText = null;
    target.saveAppCompatButton = null;
    target.updateAppCompatButton = null;
    target.shareOnFacebookWallSwitchCompat = null;
    target.selectedFacebookPageTextView = null;
    target.nameFixedTextInputEditText = null;
    target.mNameErrorMessageTextView = null;
    target.priceFixedTextInputEditText = null;
    target.mPriceErrorMessageTextView = null;
    target.currencyTypeAppCompatSpinner = null;
    target.mNewConditionAppCompatRadioButton = null;
    target.mUsedConditionAppCompatRadioButton = null;
    target.mConditionErrorMessageTextView = null;
    target.mNewCarAppCompatRadioButton = null;
    target.mOldCarAppCompatRadioButton = null;
    target.mUnSelectedNewOldtextView = null;
    target.mRecyclerViewCarBrand = null;
    target.mTextViewErrorCarBrand = null;
    target.mSelectedCarBrand = null;
    target.mImageViewCarBrand = null;
    target.mTextViewCarModel = null;
    target.mTextViewCarProductionYear = null;
    target.mTextInputEditKilometer = null;
    target.mTextViewErrorKm = null;
    target.mTextInputEditEnginePower = null;
    target.mTextViewErrorEnginePower = null;
    target.mTextInputEditCarPrice = null;
    target.mTextViewErrorCarPrice = null;
    target.mMotorbikeLayout = null;
    target.mInputEditTextMotorbikeName = null;
    target.mTextViewMotorbikeNameErrorMessage = null;
    target.mTextViewMotorbikePriceLabel = null;
    target.mInputEditTextLakh = null;
    target.mInputEditTextThousand = null;
    target.mTextViewMotorbikePriceErrorMessage = null;
    target.mRadioGroupMotorbike = null;
    target.mRadioButtonMotorbikeNew = null;
    target.mRadioButtonMotorbikeUsed = null;
    target.mTextViewMotorbikeUsedNewErrorMessage = null;
    target.mRecyclerViewProperty = null;
    target.mTextViewSelectedPropertyError = null;
    target.mTextInputLayoutDivision = null;
    target.mInputEditTextDivision = null;
    target.mTextViewDivisionError = null;
    target.mTextInputLayoutFloor = null;
    target.mInputEditTextFloor = null;
    target.mTextViewFloorError = null;
    target.mConstraintLayoutBedroom = null;
    target.mConstraintLayoutBathroom = null;
    target.mTextInputLayoutBedroom = null;
    target.mInputEditTextBedroom = null;
    target.mTextInputLayoutBathroom = null;
    target.mInputEditTextBathroom = null;
    target.mTextViewBedroomError = null;
    target.mTextViewBathroomError = null;
    target.mTextInputLayoutHostelType = null;
    target.mInputEditTextHostelType = null;
    target.mTextViewHostelTypeError = null;
    target.mTextInputLayoutRoomType = null;
    target.mInputEditTextRoomType = null;
    target.mTextViewRoomTypeError = null;
    target.mTextViewArea = null;
    target.radioGroupArea = null;
    target.mRadioButtonLenghtWidth = null;
    target.mRadioButtonSquareFeet = null;
    target.mTextViewAreaError = null;
    target.mConstraintLayoutLength = null;
    target.mConstraintLayoutWidth = null;
    target.mTextInputLayoutLength = null;
    target.mInputEditTextLength = null;
    target.mTextInputLayoutWidth = null;
    target.mInputEditTextWidth = null;
    target.mTextViewLengthError = null;
    target.mTextViewWidthError = null;
    target.mTextInputLayoutSquareFeet = null;
    target.mInputEditTextSquareFeet = null;
    target.mTextViewSquareFeetError = null;
    target.mTextInputLayoutPropertyTitle = null;
    target.mInputEditTextPropertyTitle = null;
    target.mTextViewPropertyTitleError = null;
    target.mTextInputLayoutPropertyPrice = null;
    target.mInputEditTextPropertyPrice = null;
    target.mPropertyCurrencySpinner = null;
    target.mTextViewPropertyPriceError = null;
    target.mRadioGroupOwnerOrAgent = null;
    target.mRadioButtonOwner = null;
    target.mRadioButtonAgent = null;
    target.mTextViewOwnerOrAgentError = null;
    target.mSubCategoryRecyclerView = null;
    target.mColorRecyclerView = null;
    target.mClotheSizeRecyclerView = null;
    target.mShoeSizeRecyclerView = null;
    target.mColorDivider = null;
    target.mClotheSizeDivider = null;
    target.radioGroupShoes = null;
    target.mNameErrorSubCategory = null;
    target.mNameErrorColor = null;
    target.mNameErrorClothe = null;
    target.mNameErrorShoeSize = null;

    // Listeners are removed through the stored references because the activity fields are already
    // null, and the close icon never had a field. Each anonymous listener captures the activity,
    // so a listener left attached would keep the activity reachable from its view.
    categoryEditTextViewRef.setOnClickListener(null);
    categoryEditTextViewRef = null;
    // Removing the click listener stops the button from calling the activity on later taps.
    saveButtonViewRef.setOnClickListener(null);
    saveButtonViewRef = null;
    updateButtonViewRef.setOnClickListener(null);
    updateButtonViewRef = null;
    ((CompoundButton) shareOnFacebookWallViewRef).setOnCheckedChangeListener(null);
    // For the compound buttons the listener setter belongs to CompoundButton, so the stored View
    // has to be cast back. Passing null stops later checked changes, whether from the user or from
    // setChecked, from reaching the activity.
    shareOnFacebookWallViewRef = null;
    ((CompoundButton) newConditionViewRef).setOnCheckedChangeListener(null);
    newConditionViewRef = null;
    ((CompoundButton) usedConditionViewRef).setOnCheckedChangeListener(null);
    usedConditionViewRef = null;
    // The picker listeners come off in the same order they were attached in the constructor.
    divisionViewRef.setOnClickListener(null);
    divisionViewRef = null;
    floorViewRef.setOnClickListener(null);
    floorViewRef = null;
    bedroomViewRef.setOnClickListener(null);
    bedroomViewRef = null;
    bathroomViewRef.setOnClickListener(null);
    bathroomViewRef = null;
    hostelTypeViewRef.setOnClickListener(null);
    hostelTypeViewRef = null;
    roomTypeViewRef.setOnClickListener(null);
    roomTypeViewRef = null;
    // The close icon is detached last. After this every stored reference is null and the binding
    // holds no views.
    selectedCarCloseViewRef.setOnClickListener(null);
    selectedCarCloseViewRef = null;
  }
}
