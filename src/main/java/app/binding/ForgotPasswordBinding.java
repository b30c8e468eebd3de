/*
 * Binds the four views of activity_forgot_password beneath a LinearLayout root: a mobile number
 * field with its TextInputLayout wrapper, a button and a toolbar. inflate builds the tree and
 * hands it to bind. bind resolves each id in order and returns the binding only when all four are
 * present; otherwise it throws NullPointerException with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.ui.view.FixedTextInputEditText;

public final class ForgotPasswordBinding implements ViewBinding {

    /**
     * Private and returned by getRoot typed as LinearLayout, so the layout root must be that
     * class.
     */
    private final LinearLayout rootView;

    /**
     * Typed as the app's own FixedTextInputEditText, so the view under this id must be of that
     * class or a subclass; otherwise assigning the lookup result throws ClassCastException.
     */
    public final FixedTextInputEditText mobileNumberEditText;

    public final TextInputLayout mobileNumberInputLayout;

    public final AppCompatButton sendVerificationCodeButton;

    public final Toolbar toolbar;

    private ForgotPasswordBinding(
        LinearLayout rootView,
        FixedTextInputEditText mobileNumberEditText,
        TextInputLayout mobileNumberInputLayout,
        AppCompatButton sendVerificationCodeButton,
        Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.mobileNumberEditText = mobileNumberEditText;
        this.mobileNumberInputLayout = mobileNumberInputLayout;
        this.sendVerificationCodeButton = sendVerificationCodeButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root gets no parent layout params and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind and the
        // LinearLayout cast depend on; attaching, when asked, is done separately by addView on a
        // parent that must then be non-null.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported below.
        int id;
        // A lookup that returns null breaks out to the throw below, and only the first missing id
        // in this order is reported.
        missingId: {
            id = R.id.mobile_number_text_input_edit_text;
            FixedTextInputEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberEditText == null) {
                break missingId;
            }

            id = R.id.mobile_number_text_input_layout;
            TextInputLayout mobileNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberInputLayout == null) {
                break missingId;
            }

            id = R.id.send_verification_code_app_compat_button;
            AppCompatButton sendVerificationCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (sendVerificationCodeButton == null) {
                break missingId;
            }

            // The field is called toolbar, but the view it looks up uses the id tbQuataTra.
            // Renaming that id in the layout breaks this lookup.
            id = R.id.tbQuataTra;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the constructor receives the four views in
            // field order.
            return new ForgotPasswordBinding((LinearLayout) rootView, mobileNumberEditText,
                    mobileNumberInputLayout, sendVerificationCodeButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
