/*
 * Looks up the registration screen's views under a root view and stores them into fields of
 * RegisterWithFacebookActivity. It also attaches debounced click handlers to the city input and
 * the save button. unbind reverses this and may run only once.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class RegisterWithFacebookActivity_ViewBinding implements Unbinder {

  private RegisterWithFacebookActivity target;

  private View cityInputView;

  private View saveButtonView;

  public RegisterWithFacebookActivity_ViewBinding(RegisterWithFacebookActivity target) {
    // Searches from the window's decor view, so all ids must be inside the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterWithFacebookActivity_ViewBinding(RegisterWithFacebookActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the message.
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcome_text_view, "field 'welcomeTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
    target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_layout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
    target.mobileNumberFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText'", FixedTextInputEditText.class);
    target.mCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.city_text_input_layout, "field 'mCityTextInputLayout'", TextInputLayout.class);
    View view;
    // Taps on the city edit text are routed to onClickCityInput, with the same debouncing as the
    // save button.
    view = Utils.findRequiredView(source, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText' and method 'onClickCityInput'");
    target.mCityFixedTextInputEditText = Utils.castView(view, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText'", FixedTextInputEditText.class);
    cityInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityInput();
      }
    });
    // The save button is stored as mRegisterButton and its clicks call onSaveClick; because of the
    // debounce a quick double tap fires it once.
    view = Utils.findRequiredView(source, R.id.save_app_compat_button, "field 'mRegisterButton' and method 'onSaveClick'");
    target.mRegisterButton = Utils.castView(view, R.id.save_app_compat_button, "field 'mRegisterButton'", AppCompatButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterWithFacebookActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeTextView = null;
    target.messageTextView = null;
    target.mobileNumberTextInputLayout = null;
    target.mobileNumberFixedTextInputEditText = null;
    target.mCityTextInputLayout = null;
    target.mCityFixedTextInputEditText = null;
    target.mRegisterButton = null;

    // Only the two clickable views have listeners to remove; the other fields are plain references
    // and need no detaching.
    cityInputView.setOnClickListener(null);
    cityInputView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
