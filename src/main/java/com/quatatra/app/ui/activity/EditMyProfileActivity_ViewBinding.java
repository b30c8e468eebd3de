/*
 * Binds the profile-editing screen's layouts, input fields, save button and picture link to
 * EditMyProfileActivity, and removes every listener again on unbind. Username and mobile number
 * edits both trigger the same onTextChangeUsernameAndPassword callback through separate text
 * watchers, while the city field, save button and picture text forward clicks to their own
 * methods. Each watcher and clickable view is kept in a field, because unbind has to detach
 * exactly the instance it attached. The about field is only looked up, with no listener.
 */
package com.quatatra.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class EditMyProfileActivity_ViewBinding implements Unbinder {
  private EditMyProfileActivity target;

  private View view7f090113;

  private View view7f0903db;

  private View view7f090101;

  private View view7f090598;

  /**
   * Kept because removeTextChangedListener needs the exact watcher instance added; a new watcher
   * would not match and the old one would stay attached.
   */
  private TextWatcher view7f090598TextWatcher;

  private View view7f0902f6;

  private TextWatcher view7f0902f6TextWatcher;

  public EditMyProfileActivity_ViewBinding(EditMyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMyProfileActivity_ViewBinding(final EditMyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'mRootLayout'", CoordinatorLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ImageView.class);
    target.usernameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.username_text_input_layout, "field 'usernameTextInputLayout'", TextInputLayout.class);
    // The lookup and the cast are separate steps because this one view serves both as a field and
    // as a listener source.
    view = Utils.findRequiredView(source, R.id.username_text_input_edit_text, "field 'usernameFixedTextInputEditText' and method 'onTextChangeUsernameAndPassword'");
    target.usernameFixedTextInputEditText = Utils.castView(view, R.id.username_text_input_edit_text, "field 'usernameFixedTextInputEditText'", FixedTextInputEditText.class);
    view7f090598 = view;
    view7f090598TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeUsernameAndPassword();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090598TextWatcher);
    target.mCityTextInputLayout = Utils.findRequiredViewAsType(source, R.id.city_text_input_layout, "field 'mCityTextInputLayout'", TextInputLayout.class);
    // The city input is bound as a field and also gets a click listener, so tapping it calls
    // onClickCityInput instead of relying on typing alone.
    view = Utils.findRequiredView(source, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText' and method 'onClickCityInput'");
    target.mCityFixedTextInputEditText = Utils.castView(view, R.id.city_text_input_edit_text, "field 'mCityFixedTextInputEditText'", FixedTextInputEditText.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityInput();
      }
    });
    target.mobileNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.mobile_number_text_input_layout, "field 'mobileNumberTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText' and method 'onTextChangeUsernameAndPassword'");
    target.mobileNumberFixedTextInputEditText = Utils.castView(view, R.id.mobile_number_text_input_edit_text, "field 'mobileNumberFixedTextInputEditText'", FixedTextInputEditText.class);
    view7f0902f6 = view;
    // A second watcher, separate from the username one, calls the same method, so a change in
    // either field runs one shared check.
    view7f0902f6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeUsernameAndPassword();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0902f6TextWatcher);
    target.aboutTextInputLayout = Utils.findRequiredViewAsType(source, R.id.about_text_input_layout, "field 'aboutTextInputLayout'", TextInputLayout.class);
    // The about field gets no listener; its text is only available to read through the field.
    target.aboutFixedTextInputEditText = Utils.findRequiredViewAsType(source, R.id.about_text_input_edit_text, "field 'aboutFixedTextInputEditText'", FixedTextInputEditText.class);
    // The save button is stored both as a field and for its click listener, so the activity can
    // change it while unbind still detaches the listener.
    view = Utils.findRequiredView(source, R.id.save_app_compat_button, "field 'saveAppCompatButton' and method 'onSave'");
    target.saveAppCompatButton = Utils.castView(view, R.id.save_app_compat_button, "field 'saveAppCompatButton'", AppCompatButton.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // The picture link has no field on the activity; it exists here only to route clicks to
    // onClickChangeProfilePicture.
    view = Utils.findRequiredView(source, R.id.change_profile_picture_text_view, "method 'onClickChangeProfilePicture'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeProfilePicture();
      }
    });
  }

  @Override
  public void unbind() {
    EditMyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first, then each listener is detached from the view it was
    // attached to, using the stored view and watcher.
    target.mRootLayout = null;
    target.profileImageView = null;
    target.usernameTextInputLayout = null;
    target.usernameFixedTextInputEditText = null;
    target.mCityTextInputLayout = null;
    target.mCityFixedTextInputEditText = null;
    target.mobileNumberTextInputLayout = null;
    target.mobileNumberFixedTextInputEditText = null;
    target.aboutTextInputLayout = null;
    target.aboutFixedTextInputEditText = null;
    target.saveAppCompatButton = null;

    ((TextView) view7f090598).removeTextChangedListener(view7f090598TextWatcher);
    view7f090598TextWatcher = null;
    view7f090598 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    ((TextView) view7f0902f6).removeTextChangedListener(view7f0902f6TextWatcher);
    view7f0902f6TextWatcher = null;
    view7f0902f6 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
