/*
 * Holds the four required views of the dialog_free_bump_successful layout: an OK button, an image,
 * and title and body texts. inflate produces the tree and bind finds each view beneath the
 * ConstraintLayout root. bind then builds the binding or throws, naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class DialogFreeBumpSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind constructs instances, after all four views have been confirmed non-null.
   */
  private DialogFreeBumpSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton okButton, @NonNull AppCompatImageView image,
      @NonNull TextView bodyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.image = image;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeBumpSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the dialog root itself is returned; addView attaches it
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_bump_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are camelCase and the lookup order is okButton, image, bodyText, titleText, so a
   * layout missing several of them reports only the first in that order.
   */
  @NonNull
  public static DialogFreeBumpSuccessfulBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonOK;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogFreeBumpSuccessfulBinding((ConstraintLayout) rootView, okButton, image,
          bodyText, titleText);
    }
    // For a missing title, for example, the message ends with id/textViewTitle, taken from the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
