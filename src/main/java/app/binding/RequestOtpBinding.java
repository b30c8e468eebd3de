/*
 * Binds the phone number entry screen's layout to typed fields, among them the confirm button, the
 * phone input, a back image, several text views and a toolbar container. bind looks up ten child
 * views in order and fails on the first missing one by naming its id; one field, contentLayout, is
 * not looked up at all but is the root itself. inflate builds the tree, optionally adds it to a
 * parent, and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class RequestOtpBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the whole
   * screen.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView labelText;

  /**
   * labelText3 and labelText4 map to the ids textView_label3 and textView_label4; the field names
   * follow those ids.
   */
  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView phoneSuggestionText;

  @NonNull
  public final TextView skipText;

  /**
   * Bound from the id toolbar, but typed as a RelativeLayout, so it holds the toolbar's container
   * view and not a Toolbar widget.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  private RequestOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull AppCompatImageView backImage,
      @NonNull EditText phoneInput, @NonNull TextView labelText, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView phoneSuggestionText,
      @NonNull TextView skipText, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.backImage = backImage;
    this.phoneInput = phoneInput;
    this.labelText = labelText;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.phoneSuggestionText = phoneSuggestionText;
    this.skipText = skipText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout itself; when attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_request_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Assigned from the root without a lookup or null check, because the root is always present;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.phone_editText;
      // A lookup fails if the view under this id is not an EditText, because the generic result is
      // cast to the declared type on assignment.
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.textView_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textView_label3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.textView_label4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.textView_phone_suggestion;
      TextView phoneSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (phoneSuggestionText == null) {
        break missingId;
      }

      id = R.id.textView_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same toolbar id name that other layouts bind to toolbar classes resolves here to a
      // RelativeLayout; a view of another class under it throws ClassCastException on assignment.
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // contentLayout and the cast rootView passed together here are the same view, so the binding
      // stores the root in two fields.
      return new RequestOtpBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
          imageView, backImage, phoneInput, labelText, labelText3, labelText4, phoneSuggestionText,
          skipText, toolbarLayout);
    }
    // Reached only by a break, with id holding the failed lookup; the message names the resource
    // so a mismatch between layout and binding shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
