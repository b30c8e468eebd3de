/*
 * Gives typed access to the motorbike listing form for a root inflated elsewhere, since only bind
 * is provided. bind resolves 28 child views by id in a fixed order and breaks to the throw at its
 * end on the first one absent. Otherwise it hands them, with the root and by position, to the
 * private constructor, which stores them in public final fields. The price is split across
 * separate lakh and thousand inputs, each with its own layout and label. The views also include
 * the brand recycler view, icons and texts, the new/used and negotiable radio buttons, a retry
 * button and a terms layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

/**
 * Instances come only from bind, because the constructor is private, so a constructed binding has
 * every field set to a found view.
 */
public final class MotorbikeFormBinding implements ViewBinding {

/**
 * Returns the root given to bind, narrowed to ConstraintLayout by the cast there.
 */
@Override
public ConstraintLayout getRoot() {
return rootView;
}

/**
 * All 29 views are mandatory; the first one absent stops the scan and is the one reported.
 */
public static MotorbikeFormBinding bind(View rootView) {
// Each lookup sets the id first, so a missing view can be reported by name.
int id;
// A failed check breaks out of this block past the constructor call, so one throw at the end
// covers all 28 lookups.
missingId:
{
  // The lakh and thousand inputs are independent views; this class never reads or combines their
  // values.
  id = R.id.inputEditText_lakh;
  FixedTextInputEditText inputEditTextLakh = ViewBindings.findChildViewById(rootView, id);
  if (inputEditTextLakh == null) {
    break missingId;
  }

  id = R.id.inputEditText_thousand;
  FixedTextInputEditText inputEditTextThousand = ViewBindings.findChildViewById(rootView, id);
  if (inputEditTextThousand == null) {
    break missingId;
  }

  // ivMotorbikeBrand is a plain ImageView while the close icon below is an AppCompatImageView. A
  // view of another class under either id throws ClassCastException at the assignment, not the
  // missing-view exception.
  id = R.id.iv_motorbike_brand;
  ImageView ivMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
  if (ivMotorbikeBrand == null) {
    break missingId;
  }

  // This local keeps the id's own spelling and is stored as closeIcon.
  id = R.id.iv_selected_motorbike_close;
  AppCompatImageView iv_selected_motorbike_close = ViewBindings.findChildViewById(rootView, id);
  if (iv_selected_motorbike_close == null) {
    break missingId;
  }

  id = R.id.layout_price_lakh;
  ConstraintLayout layoutPriceLakh = ViewBindings.findChildViewById(rootView, id);
  if (layoutPriceLakh == null) {
    break missingId;
  }

  id = R.id.layout_price_thousand;
  ConstraintLayout layoutPriceThousand = ViewBindings.findChildViewById(rootView, id);
  if (layoutPriceThousand == null) {
    break missingId;
  }

  // The local named view is stored as brandLayout.
  id = R.id.layout_selected_motorbike_brand;
  ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
  if (view == null) {
    break missingId;
  }

  id = R.id.radioButton_motorbike_new;
  RadioButton radioButtonMotorbikeNew = ViewBindings.findChildViewById(rootView, id);
  if (radioButtonMotorbikeNew == null) {
    break missingId;
  }

  id = R.id.radioButton_motorbike_used;
  RadioButton radioButtonMotorbikeUsed = ViewBindings.findChildViewById(rootView, id);
  if (radioButtonMotorbikeUsed == null) {
    break missingId;
  }

  // Only the group's presence is checked; nothing confirms that the new and used buttons above are
  // its children. It is stored as radioGroup.
  id = R.id.radioGroup_motorbike;
  RadioGroup radioGroupMotorbike = ViewBindings.findChildViewById(rootView, id);
  if (radioGroupMotorbike == null) {
    break missingId;
  }

  // The brand RecyclerView is only located here; no adapter or layout manager is attached.
  id = R.id.recycler_view_motorbike_brand;
  RecyclerView recyclerViewMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
  if (recyclerViewMotorbikeBrand == null) {
    break missingId;
  }

  // The local textViewItemLabel is stored as lakhLabel, and textViewItemThousandLabel below is
  // stored as thousandLabel.
  id = R.id.textView_lakh_label;
  TextView textViewItemLabel = ViewBindings.findChildViewById(rootView, id);
  if (textViewItemLabel == null) {
    break missingId;
  }

  id = R.id.textView_motorbike_price_error_message;
  TextView textViewMotorbikePriceErrorMessage = ViewBindings.findChildViewById(rootView, id);
  if (textViewMotorbikePriceErrorMessage == null) {
    break missingId;
  }

  id = R.id.textView_motorbike_price_label;
  TextView textViewMotorbikePriceLabel = ViewBindings.findChildViewById(rootView, id);
  if (textViewMotorbikePriceLabel == null) {
    break missingId;
  }

  id = R.id.textView_motorbike_usedNew_error_message;
  TextView textViewMotorbikeNewUsedErrorMessage = ViewBindings.findChildViewById(rootView, id);
  if (textViewMotorbikeNewUsedErrorMessage == null) {
    break missingId;
  }

  id = R.id.textView_thousand_label;
  TextView textViewItemThousandLabel = ViewBindings.findChildViewById(rootView, id);
  if (textViewItemThousandLabel == null) {
    break missingId;
  }

  // The tv_ ids from here drop their prefix in the fields: emptyBrandText, categoryTitle,
  // modelName and productionYear.
  id = R.id.tv_empty_motorbike_brand;
  TextView tvEmptyMotorbikeBrand = ViewBindings.findChildViewById(rootView, id);
  if (tvEmptyMotorbikeBrand == null) {
    break missingId;
  }

  id = R.id.tv_motorbike_category_title;
  TextView tvMotorbikeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
  if (tvMotorbikeCategoryTitle == null) {
    break missingId;
  }

  id = R.id.tv_motorbike_model_name;
  TextView motorbikeModelName = ViewBindings.findChildViewById(rootView, id);
  if (motorbikeModelName == null) {
    break missingId;
  }

  id = R.id.tv_motorbike_production_year;
  TextView textViewMotorbikeProductionYear = ViewBindings.findChildViewById(rootView, id);
  if (textViewMotorbikeProductionYear == null) {
    break missingId;
  }

  // Lookups from here down fill the last eight constructor parameters. A new view must take
  // matching positions in the lookups, the call, the parameter list and the assignments.
  id = R.id.layout_bike_form;
  ConstraintLayout bikeFormLayout = ViewBindings.findChildViewById(rootView, id);
  if (bikeFormLayout == null) {
    break missingId;
  }

  id = R.id.tv_choose_motorbike_brand_hint;
  TextView chooseBrandHint = ViewBindings.findChildViewById(rootView, id);
  if (chooseBrandHint == null) {
    break missingId;
  }

  id = R.id.tv_motorbike_brand;
  TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
  if (brandTextView == null) {
    break missingId;
  }

  id = R.id.tv_custom_motorbike_brand;
  TextView customBrandTextView = ViewBindings.findChildViewById(rootView, id);
  if (customBrandTextView == null) {
    break missingId;
  }

  // Unlike new and used, the negotiable pair has no group looked up here, so only the two buttons
  // are bound.
  id = R.id.radioButton_motorbike_negotiable;
  RadioButton negotiableRadioButton = ViewBindings.findChildViewById(rootView, id);
  if (negotiableRadioButton == null) {
    break missingId;
  }

  id = R.id.radioButton_motorbike_non_negotiable;
  RadioButton nonNegotiableRadioButton = ViewBindings.findChildViewById(rootView, id);
  if (nonNegotiableRadioButton == null) {
    break missingId;
  }

  // A plain Button, the only one in this binding.
  id = R.id.button_motorbike_retry;
  Button retryButton = ViewBindings.findChildViewById(rootView, id);
  if (retryButton == null) {
    break missingId;
  }

  id = R.id.layout_motorbike_terms;
  ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
  if (termsLayout == null) {
    break missingId;
  }

  // Arguments are matched by position only. With twelve TextViews, four RadioButtons and five
  // child ConstraintLayouts among them, a swap of same-typed neighbours compiles and binds the
  // wrong view. A root that is not a ConstraintLayout throws ClassCastException.
  return new MotorbikeFormBinding((ConstraintLayout) rootView, inputEditTextLakh,
      inputEditTextThousand, ivMotorbikeBrand, iv_selected_motorbike_close,
      layoutPriceLakh, layoutPriceThousand, view, radioButtonMotorbikeNew,
      radioButtonMotorbikeUsed, radioGroupMotorbike, recyclerViewMotorbikeBrand,
      textViewItemLabel, textViewMotorbikePriceErrorMessage, textViewMotorbikePriceLabel,
      textViewMotorbikeNewUsedErrorMessage, textViewItemThousandLabel,
      tvEmptyMotorbikeBrand, tvMotorbikeCategoryTitle, motorbikeModelName,
      textViewMotorbikeProductionYear,
      bikeFormLayout, chooseBrandHint, brandTextView, customBrandTextView, negotiableRadioButton,
      nonNegotiableRadioButton, retryButton, termsLayout);
}
// Reached only by break, with id holding the failed lookup. If the lakh input is found but
// inputEditText_thousand is not, the message ends with a name of the form
// package:id/inputEditText_thousand.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Private and exposed only through getRoot.
 */
private final ConstraintLayout rootView;

/**
 * lakhInput and thousandInput are FixedTextInputEditText views bound from inputEditText_lakh and
 * inputEditText_thousand.
 */
public final FixedTextInputEditText lakhInput;

public final FixedTextInputEditText thousandInput;

public final ImageView motorbikeBrandIcon;

public final AppCompatImageView closeIcon;

public final ConstraintLayout lakhPriceLayout;

public final ConstraintLayout thousandPriceLayout;

/**
 * Bound from layout_selected_motorbike_brand.
 */
public final ConstraintLayout brandLayout;

public final RadioButton newRadioButton;

public final RadioButton usedRadioButton;

/**
 * Bound from radioGroup_motorbike; no checked state is tracked here.
 */
public final RadioGroup radioGroup;

public final RecyclerView brandRecyclerView;

public final TextView lakhLabel;

public final TextView priceErrorMessage;

public final TextView priceLabel;

public final TextView usedNewErrorMessage;

public final TextView thousandLabel;

public final TextView emptyBrandText;

public final TextView categoryTitle;

public final TextView modelName;

public final TextView productionYear;

public final ConstraintLayout bikeFormLayout;

public final TextView chooseBrandHint;

public final TextView brandTextView;

public final TextView customBrandTextView;

public final RadioButton negotiableRadioButton;

public final RadioButton nonNegotiableRadioButton;

public final Button retryButton;

public final ConstraintLayout termsLayout;

/**
 * Only stores its arguments and checks nothing; non-null fields rest on bind having thrown for any
 * missing view.
 */
private MotorbikeFormBinding(ConstraintLayout rootView, FixedTextInputEditText lakhInput,
    FixedTextInputEditText thousandInput, ImageView motorbikeBrandIcon, AppCompatImageView closeIcon,
    ConstraintLayout lakhPriceLayout, ConstraintLayout thousandPriceLayout, ConstraintLayout brandLayout,
    RadioButton newRadioButton, RadioButton usedRadioButton, RadioGroup radioGroup,
    RecyclerView brandRecyclerView, TextView lakhLabel, TextView priceErrorMessage, TextView priceLabel,
    TextView usedNewErrorMessage, TextView thousandLabel, TextView emptyBrandText,
    TextView categoryTitle, TextView modelName, TextView productionYear,
    ConstraintLayout bikeFormLayout, TextView chooseBrandHint, TextView brandTextView,
    TextView customBrandTextView, RadioButton negotiableRadioButton,
    RadioButton nonNegotiableRadioButton, Button retryButton, ConstraintLayout termsLayout) {
  // Each parameter goes to the field of the same name, so parameter order alone decides which view
  // each field gets.
  this.rootView = rootView;
  this.lakhInput = lakhInput;
  this.thousandInput = thousandInput;
  this.motorbikeBrandIcon = motorbikeBrandIcon;
  this.closeIcon = closeIcon;
  this.lakhPriceLayout = lakhPriceLayout;
  this.thousandPriceLayout = thousandPriceLayout;
  this.brandLayout = brandLayout;
  this.newRadioButton = newRadioButton;
  this.usedRadioButton = usedRadioButton;
  this.radioGroup = radioGroup;
  this.brandRecyclerView = brandRecyclerView;
  this.lakhLabel = lakhLabel;
  this.priceErrorMessage = priceErrorMessage;
  this.priceLabel = priceLabel;
  this.usedNewErrorMessage = usedNewErrorMessage;
  this.thousandLabel = thousandLabel;
  this.emptyBrandText = emptyBrandText;
  this.categoryTitle = categoryTitle;
  this.modelName = modelName;
  this.productionYear = productionYear;
  this.bikeFormLayout = bikeFormLayout;
  this.chooseBrandHint = chooseBrandHint;
  this.brandTextView = brandTextView;
  this.customBrandTextView = customBrandTextView;
  this.negotiableRadioButton = negotiableRadioButton;
  this.nonNegotiableRadioButton = nonNegotiableRadioButton;
  this.retryButton = retryButton;
  this.termsLayout = termsLayout;
}
}
