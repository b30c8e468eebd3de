/*
 * Keeps an offer form in step with an OfferViewModel in both directions: model values are pushed
 * into two text inputs, a label, a title, an image and an error layout, and typed text is written
 * back to the model. Changes are tracked as bits in dirtyFlags, which setViewModel and field
 * change notices set; executeBindings reads and clears them under the object's lock and then
 * updates only the views that depend on the set bits. The 0x8 bit, set only by invalidateAll, also
 * installs the text watchers and the click listeners. Those listeners route button presses to the
 * model's cancel and offer handlers through _internalCallbackOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import com.quatatra.app.generated.callback.OnClickListener;
import com.quatatra.app.ui.activity.offer.data_binding.OfferViewModel;

public class ActivityCredentialsBinding extends ModelBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Registers the title view's ID so that mapBindings stores that view at index 9 of the array the
   * constructor reads.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_text_view, 9);
  }

  /**
   * Starts at -1 with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll sets it to 0x8. Bits: 0x1 model replaced or field 0 changed, 0x2 field 2, 0x4
   * field 1, 0x8 full rebind.
   */
  private long dirtyFlags = -1;

  private final ScrollView scrollView;

  private final TextView labelText;

  private final TextInputLayout inputLayout;

  private final FixedTextInputEditText firstInput;

  private final FixedTextInputEditText secondInput;

  private final AppCompatButton firstButton;

  private final AppCompatButton secondButton;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  /**
   * Runs when the first input's text changes and copies it into the model's offer; with no model
   * set, the typed text stays only in the view.
   */
  private InverseBindingListener firstFieldWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String firstInputJustEventTextString = TextViewBindingAdapter.getTextString(getFirstInput(ActivityCredentialsBinding.this));
      OfferViewModel model = ActivityCredentialsBinding.this.model;
      if (model != null) {
        model.setOffer(firstInputJustEventTextString);
      }
    }
  };

  /**
   * Same for the second input, which writes into the model's message.
   */
  private InverseBindingListener secondFieldWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String secondInputJustEventTextString = TextViewBindingAdapter.getTextString(getSecondInput(ActivityCredentialsBinding.this));
      OfferViewModel model = ActivityCredentialsBinding.this.model;
      if (model != null) {
        model.setMessage(secondInputJustEventTextString);
      }
    }
  };

  public ActivityCredentialsBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the length of the bindings array, covering the indexes 0 through 9 read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCredentialsBinding(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The three views passed up are stored by the superclass; titleText and iconImage, used below,
    // come from there.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.inputLayout = (TextInputLayout) bindings[4];
    this.inputLayout.setTag(null);
    this.firstInput = (FixedTextInputEditText) bindings[5];
    this.firstInput.setTag(null);
    this.secondInput = (FixedTextInputEditText) bindings[6];
    this.secondInput.setTag(null);
    this.firstButton = (AppCompatButton) bindings[7];
    this.firstButton.setTag(null);
    this.secondButton = (AppCompatButton) bindings[8];
    this.secondButton.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new OnClickListener(this, 1);
    secondClickListener = new OnClickListener(this, 2);
    // mark all bindings dirty
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work, including the initial all-ones value.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier partial bits are replaced; every group mask in
      // executeBindings includes 0x8, so no group is skipped.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 3 is the view model's variable id, the one setViewModel announces.
    if (3 == variableId) {
      setViewModel((OfferViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the registered view model, is observed; any other ID reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeState((OfferViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeState(OfferViewModel state, int fieldId) {
    // Field IDs 0, 2 and 1 set bits 0x1, 0x2 and 0x4; any other field ID returns false, so that
    // change asks for no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OfferViewModel Model) {
    // Registers the new model under local field 0 so its change notices reach onFieldChange; with
    // null, every group that reads the model is refilled with defaults such as null text.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a change that arrives during the view
    // updates sets fresh bits and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OfferViewModel model = this.model;

    java.lang.CharSequence errorTextError = null;
    java.lang.String labelText = null;
    boolean modelLoading = false;
    java.lang.String firstInputText = null;
    java.lang.String secondInputText = null;
    java.lang.CharSequence titleTextTitle = null;
    java.lang.String iconUrlGet = null;
    // 0xf covers every bit, and each group mask includes 0x1 and 0x8, so a new model or a full
    // rebind refreshes all groups. Example: a change to field 2 alone sets 0x2, which only 0xb
    // matches, so only the error is reread and applied.
    if ((dirtyFlags & 0xfL) != 0L) {

      if ((dirtyFlags & 0xbL) != 0L) {
        if (model != null) {
          // read model.error
          errorTextError = model.getOfferAmountErrorMessage();
        }
      }
      if ((dirtyFlags & 0x9L) != 0L) {
        if (model != null) {
          secondInputText = model.getMessage();
          iconUrlGet = model.getProductImageUrl();
          labelText = model.getOriginalPrice();
          firstInputText = model.getOffer();
          titleTextTitle = model.getProductName();
        }
      }
      if ((dirtyFlags & 0xdL) != 0L) {
        if (model != null) {
          // Defaults to false, so with no model the inputs and buttons end up disabled.
          modelLoading = model.isEnabled();
        }
      }
    }
    if ((dirtyFlags & 0x9L) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, labelText);
      TextViewBindingAdapter.setText(this.firstInput, firstInputText);
      TextViewBindingAdapter.setText(this.secondInput, secondInputText);
      TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
      OfferViewModel.setImageResourceUrl(this.iconImage, iconUrlGet);
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      OfferViewModel.setError(this.inputLayout, errorTextError);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      this.firstInput.setEnabled(modelLoading);
      this.secondInput.setEnabled(modelLoading);
      this.firstButton.setEnabled(modelLoading);
      this.secondButton.setEnabled(modelLoading);
    }
    // Watchers and click listeners are attached only on a full rebind, as at construction, not on
    // each model change.
    if ((dirtyFlags & 0x8L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstFieldWatcher);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondFieldWatcher);
      this.firstButton.setOnClickListener(this.firstClickListener);
      this.secondButton.setOnClickListener(this.secondClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        OfferViewModel model = this.model;
        if (model != null) {
          model.onClickCancel();
        }
        break;
      }
      case 2: {
        OfferViewModel model = this.model;
        if (model != null) {
          model.onClickOffer();
        }
        break;
      }
    }
  }

  /**
   * Used by firstFieldWatcher to read the input it mirrors.
   */
  static FixedTextInputEditText getFirstInput(ActivityCredentialsBinding binding) {
    return binding.firstInput;
  }

  static FixedTextInputEditText getSecondInput(ActivityCredentialsBinding binding) {
    return binding.secondInput;
  }

}
