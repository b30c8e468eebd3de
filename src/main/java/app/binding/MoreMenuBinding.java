/*
 * Binds typed references to seven text views under a LinearLayout root: about us, font, language,
 * contact, privacy policy, terms and version. Only bind is offered, so the caller supplies an
 * inflated view. bind searches below the root for each id in order. It either returns one
 * immutable holder or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class MoreMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All seven text fields are final and non-null once the holder exists, because bind constructs
     * it only after every lookup succeeds.
     */
    @NonNull
    public final TextView aboutUsTextView;

    @NonNull
    public final TextView changeFontTextView;

    @NonNull
    public final TextView changeLanguageTextView;

    @NonNull
    public final TextView contactUsTextView;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final TextView termsAndConditionsTextView;

    @NonNull
    public final TextView versionTextView;

    /**
     * Private so that the presence checks in bind cannot be bypassed.
     */
    private MoreMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsTextView,
            @NonNull TextView changeFontTextView, @NonNull TextView changeLanguageTextView,
            @NonNull TextView contactUsTextView, @NonNull TextView privacyPolicyTextView,
            @NonNull TextView termsAndConditionsTextView, @NonNull TextView versionTextView) {
        this.rootView = rootView;
        this.aboutUsTextView = aboutUsTextView;
        this.changeFontTextView = changeFontTextView;
        this.changeLanguageTextView = changeLanguageTextView;
        this.contactUsTextView = contactUsTextView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.termsAndConditionsTextView = termsAndConditionsTextView;
        this.versionTextView = versionTextView;
    }

    /**
     * Returns the LinearLayout type rather than a plain View, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If rootView is not a ViewGroup, findChildViewById returns null for the first id and the
     * method throws naming about_us_text_view.
     */
    @NonNull
    public static MoreMenuBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block to report its ID.
        int id;
        missingId: {
            id = R.id.about_us_text_view;
            // A view at this id that is not a TextView or one of its subclasses fails with
            // ClassCastException here instead of reaching the error path.
            TextView aboutUsTextView = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsTextView == null) {
                break missingId;
            }

            id = R.id.change_font_text_view;
            TextView changeFontTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeFontTextView == null) {
                break missingId;
            }

            id = R.id.change_language_text_view;
            TextView changeLanguageTextView = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguageTextView == null) {
                break missingId;
            }

            id = R.id.contact_us_text_view;
            TextView contactUsTextView = ViewBindings.findChildViewById(rootView, id);
            if (contactUsTextView == null) {
                break missingId;
            }

            id = R.id.privacy_policy_text_view;
            TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_text_view;
            TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsTextView == null) {
                break missingId;
            }

            id = R.id.version_text_view;
            TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionTextView == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check; a root of another layout type fails here
            // after all seven lookups pass.
            return new MoreMenuBinding((LinearLayout) rootView, aboutUsTextView,
                    changeFontTextView, changeLanguageTextView, contactUsTextView,
                    privacyPolicyTextView, termsAndConditionsTextView, versionTextView);
        }
        // For example, if contact_us_text_view is absent, id holds its value, the message gives
        // its full name, and the last three ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
