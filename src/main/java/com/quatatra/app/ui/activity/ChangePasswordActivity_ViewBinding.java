/*
 * Binds ChangePasswordActivity's three password layouts, three edit texts and save button to its
 * fields. Each edit text gets a text watcher that calls onTextChangeInputs on every change, and
 * debounced clicks on the save button go to onClickSave. Each watched view is kept with its
 * watcher so that unbind can remove exactly those listeners. unbind clears the activity fields,
 * detaches every listener and throws if called a second time.
 */
package com.quatatra.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; serves as the guard against a second unbind.
     */
    private ChangePasswordActivity target;

    /**
     * Each edit text is stored together with its watcher, because removeTextChangedListener needs
     * the same instance that was added.
     */
    private View currentPasswordView;
    private TextWatcher currentPasswordTextWatcher;
    private View newPasswordView;
    private TextWatcher newPasswordTextWatcher;
    private View confirmPasswordView;
    private TextWatcher confirmPasswordTextWatcher;
    private View saveButtonView;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Searches from the decor view, so setContentView must already have run for the required
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        target.currentPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.current_password_text_input_layout, "field 'currentPasswordTextInputLayout'", TextInputLayout.class);
        // The view is fetched once as a plain View and then cast with castView, so a type mismatch
        // reports the field name; the same View is later given the watcher.
        view = Utils.findRequiredView(source, R.id.current_password_text_input_edit_text, "field 'currentPasswordFixedTextInputEditText' and method 'onTextChangeInputs'");
        target.currentPasswordFixedTextInputEditText = Utils.castView(view, R.id.current_password_text_input_edit_text, "field 'currentPasswordFixedTextInputEditText'", FixedTextInputEditText.class);
        currentPasswordView = view;
        // Only onTextChanged forwards anything; the before and after callbacks are empty. This
        // watcher is added before the one the activity adds in onCreate, so it runs first on each
        // edit.
        currentPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeInputs();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(currentPasswordTextWatcher);
        target.newPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.new_password_text_input_layout, "field 'newPasswordTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.new_password_text_input_edit_text, "field 'newPasswordFixedTextInputEditText' and method 'onTextChangeInputs'");
        target.newPasswordFixedTextInputEditText = Utils.castView(view, R.id.new_password_text_input_edit_text, "field 'newPasswordFixedTextInputEditText'", FixedTextInputEditText.class);
        newPasswordView = view;
        newPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeInputs();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
        target.confirmPasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_text_input_layout, "field 'confirmPasswordTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm_password_text_input_edit_text, "field 'confirmPasswordFixedTextInputEditText' and method 'onTextChangeInputs'");
        target.confirmPasswordFixedTextInputEditText = Utils.castView(view, R.id.confirm_password_text_input_edit_text, "field 'confirmPasswordFixedTextInputEditText'", FixedTextInputEditText.class);
        confirmPasswordView = view;
        confirmPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeInputs();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
        // The save button gets a debounced click listener, so a double tap starts only one
        // password check.
        view = Utils.findRequiredView(source, R.id.save_app_compat_button, "field 'saveAppCompatButton' and method 'onClickSave'");
        target.saveAppCompatButton = Utils.castView(view, R.id.save_app_compat_button, "field 'saveAppCompatButton'", AppCompatButton.class);
        saveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSave();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are cleared first; the private view and watcher references are still
        // needed below to detach the listeners.
        target.currentPasswordTextInputLayout = null;
        target.currentPasswordFixedTextInputEditText = null;
        target.newPasswordTextInputLayout = null;
        target.newPasswordFixedTextInputEditText = null;
        target.confirmPasswordTextInputLayout = null;
        target.confirmPasswordFixedTextInputEditText = null;
        target.saveAppCompatButton = null;

        ((TextView) currentPasswordView).removeTextChangedListener(currentPasswordTextWatcher);
        currentPasswordTextWatcher = null;
        currentPasswordView = null;
        ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
        newPasswordTextWatcher = null;
        newPasswordView = null;
        ((TextView) confirmPasswordView).removeTextChangedListener(confirmPasswordTextWatcher);
        confirmPasswordTextWatcher = null;
        confirmPasswordView = null;
        // Clearing the click listener drops the anonymous listener's reference to the activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
