/*
 * Connects the four code entry fields, the reset button and the send-again text of
 * PasswordResetCodeInsertActivity to its fields and handlers, looking each view up by id under a
 * root view. Every code field forwards focus changes to the activity's onFocusChange and each text
 * edit to its onTextChange. The two clickable views call onClickResetPassword and
 * onClickSendCodeAgain through debounced listeners. The view and listener references kept in this
 * object's fields let unbind detach exactly what the constructor attached, and unbind may run only
 * once after construction.
 */
package com.quatatra.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class PasswordResetCodeInsertActivity_ViewBinding implements Unbinder {

  /**
   * The activity that receives views and callbacks; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PasswordResetCodeInsertActivity target;

  private View code1EditTextView;

  /**
   * The watcher instance is kept because removeTextChangedListener removes only the exact object
   * that was added, so a fresh TextWatcher in unbind would not match.
   */
  private TextWatcher code1TextWatcher;

  private View code2EditTextView;

  private TextWatcher code2TextWatcher;

  private View code3EditTextView;

  private TextWatcher code3TextWatcher;

  private View code4EditTextView;

  private TextWatcher code4TextWatcher;

  private View resetPasswordButtonView;

  private View sendCodeAgainView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current view hierarchy.
   */
  public PasswordResetCodeInsertActivity_ViewBinding(PasswordResetCodeInsertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetCodeInsertActivity_ViewBinding(PasswordResetCodeInsertActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // methods that needed it in that message; castView then throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.code_1_edit_text, "field 'code1EditText', method 'onFocusChange', and method 'onTextChange'");
    target.code1EditText = Utils.castView(view, R.id.code_1_edit_text, "field 'code1EditText'", EditText.class);
    code1EditTextView = view;
    // Both arguments pass straight through, so the activity's single onFocusChange serves all four
    // fields and must tell them apart by the view it receives.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, and without arguments: the activity learns that some field
    // changed but not which one or what text, so it has to read the fields itself.
    code1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(code1TextWatcher);
    // The second to fourth fields repeat the same wiring with their own ids and kept references,
    // so a change to one block must be mirrored in the others and in unbind.
    view = Utils.findRequiredView(source, R.id.code_2_edit_text, "field 'code2EditText', method 'onFocusChange', and method 'onTextChange'");
    target.code2EditText = Utils.castView(view, R.id.code_2_edit_text, "field 'code2EditText'", EditText.class);
    code2EditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    code2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(code2TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_3_edit_text, "field 'code3EditText', method 'onFocusChange', and method 'onTextChange'");
    target.code3EditText = Utils.castView(view, R.id.code_3_edit_text, "field 'code3EditText'", EditText.class);
    code3EditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    code3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(code3TextWatcher);
    view = Utils.findRequiredView(source, R.id.code_4_edit_text, "field 'code4EditText', method 'onFocusChange', and method 'onTextChange'");
    target.code4EditText = Utils.castView(view, R.id.code_4_edit_text, "field 'code4EditText'", EditText.class);
    code4EditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    code4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(code4TextWatcher);
    view = Utils.findRequiredView(source, R.id.reset_password_app_compat_button, "field 'resetPasswordAppCompatButton' and method 'onClickResetPassword'");
    target.resetPasswordAppCompatButton = Utils.castView(view, R.id.reset_password_app_compat_button, "field 'resetPasswordAppCompatButton'", AppCompatButton.class);
    resetPasswordButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a quick
    // double tap calls onClickResetPassword once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    // The send-again text has no field on the activity, only a click handler, so its view is kept
    // here alone and unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.send_code_again_text_view, "method 'onClickSendCodeAgain'");
    sendCodeAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendCodeAgain();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetCodeInsertActivity target = this.target;
    // A second unbind finds target already null and fails rather than working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code1EditText = null;
    target.code2EditText = null;
    target.code3EditText = null;
    target.code4EditText = null;
    target.resetPasswordAppCompatButton = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity after unbind.
    code1EditTextView.setOnFocusChangeListener(null);
    ((TextView) code1EditTextView).removeTextChangedListener(code1TextWatcher);
    code1TextWatcher = null;
    code1EditTextView = null;

    code2EditTextView.setOnFocusChangeListener(null);
    ((TextView) code2EditTextView).removeTextChangedListener(code2TextWatcher);
    code2TextWatcher = null;
    code2EditTextView = null;

    code3EditTextView.setOnFocusChangeListener(null);
    ((TextView) code3EditTextView).removeTextChangedListener(code3TextWatcher);
    code3TextWatcher = null;
    code3EditTextView = null;

    code4EditTextView.setOnFocusChangeListener(null);
    ((TextView) code4EditTextView).removeTextChangedListener(code4TextWatcher);
    code4TextWatcher = null;
    code4EditTextView = null;

    resetPasswordButtonView.setOnClickListener(null);
    resetPasswordButtonView = null;
    sendCodeAgainView.setOnClickListener(null);
    sendCodeAgainView = null;
  }
}
