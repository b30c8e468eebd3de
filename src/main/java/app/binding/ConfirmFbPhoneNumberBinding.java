/*
 * Binds the views of the activity_confirm_fb_phone_number layout to typed fields. bind looks up
 * nine required children by ID in a fixed order, casting the root to RelativeLayout partway
 * through, and throws a NullPointerException naming the first absent view. Both inflate overloads
 * create the layout detached from any parent before calling bind, and the three-argument form can
 * add it to a parent first. The root RelativeLayout is stored twice, as the private root and as
 * contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmFbPhoneNumberBinding implements ViewBinding {

    /**
     * Shares its object with contentLayout; both come from the cast root view.
     */
    private final RelativeLayout rootLayout;

    public final AppBarLayout appBarLayout;

    public final AppCompatButton btnRequestOtp;

    public final EditText edtPhoneNumber;

    public final TextView errorTextView;

    public final ImageView ivLogo;

    public final TextView messageTextView;

    public final RelativeLayout contentLayout;

    public final TextView textViewLabel3;

    public final TextView textViewLabel4;

    public final Toolbar toolbar;

    private ConfirmFbPhoneNumberBinding(
            RelativeLayout rootView,
            AppBarLayout appBarLayout,
            AppCompatButton btnRequestOtp,
            EditText edtPhoneNumber,
            TextView errorTextView,
            ImageView ivLogo,
            TextView messageTextView,
            RelativeLayout contentLayout,
            TextView textViewLabel3,
            TextView textViewLabel4,
            Toolbar toolbar) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.btnRequestOtp = btnRequestOtp;
        this.edtPhoneNumber = edtPhoneNumber;
        this.errorTextView = errorTextView;
        this.ivLogo = ivLogo;
        this.messageTextView = messageTextView;
        this.contentLayout = contentLayout;
        this.textViewLabel3 = textViewLabel3;
        this.textViewLabel4 = textViewLabel4;
        this.toolbar = toolbar;
    }

    public static ConfirmFbPhoneNumberBinding bind(View rootView) {
        // Each step overwrites id before its lookup, so at the throw it names the view whose
        // lookup failed. With edt_phone_number absent, id still holds R.id.edt_phone_number, and
        // the first two lookups have already succeeded.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_request_otp;
            AppCompatButton btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestOtp != null) {
                id = R.id.edt_phone_number;
                EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                if (edtPhoneNumber != null) {
                    id = R.id.error_text_view;
                    TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
                    if (errorTextView != null) {
                        id = R.id.ivLogo;
                        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
                        if (ivLogo != null) {
                            id = R.id.message_text_view;
                            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
                            if (messageTextView != null) {
                                // The root is cast only here, after six lookups, so a root of
                                // another type gets past them and then fails with
                                // ClassCastException instead of the missing-view error.
                                RelativeLayout contentLayout = (RelativeLayout) rootView;
                                id = R.id.textView_label3;
                                TextView textViewLabel3 = ViewBindings.findChildViewById(rootView, id);
                                if (textViewLabel3 != null) {
                                    id = R.id.textView_label4;
                                    TextView textViewLabel4 = ViewBindings.findChildViewById(rootView, id);
                                    if (textViewLabel4 != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            return new ConfirmFbPhoneNumberBinding(
                                                    contentLayout,
                                                    appBarLayout,
                                                    btnRequestOtp,
                                                    edtPhoneNumber,
                                                    errorTextView,
                                                    ivLogo,
                                                    messageTextView,
                                                    contentLayout,
                                                    textViewLabel3,
                                                    textViewLabel4,
                                                    toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup gave null; the resource name of the last ID tried goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConfirmFbPhoneNumberBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned binding's root has no parent until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    public static ConfirmFbPhoneNumberBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root itself, which bind needs;
        // attaching is then done by addView. attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_confirm_fb_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
