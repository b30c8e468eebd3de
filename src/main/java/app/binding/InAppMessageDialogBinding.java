/*
 * Inflates a dialog layout for an in-app message and binds its title, body, banner image and OK
 * button, plus a close image inside its own RelativeLayout. inflate creates the tree and passes
 * the root to bind. bind looks up six children in turn, fails on the first one absent, and
 * otherwise builds the binding around a ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class InAppMessageDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * Both the close image and its RelativeLayout are required, so a layout that drops the wrapper
   * fails in bind even if the image remains.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  private InAppMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton okButton, @NonNull AppCompatImageView bannerImage,
      @NonNull AppCompatImageView closeImage, @NonNull RelativeLayout closeLayout,
      @NonNull TextView bodyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.closeLayout = closeLayout;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only provides layout params during inflation. If attachToParent is true the parent
   * must be non-null, since addView is then called on it.
   */
  @NonNull
  public static InAppMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppMessageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.buttonOK;
      AppCompatButton okButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // PasswordResetCodeBinding reads the same imageView id as a plain ImageView. Here the view
      // must be an AppCompatImageView, or the cast throws.
      id = R.id.imageView;
      AppCompatImageView bannerImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout closeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView bodyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // CarPriceBottomSheetBinding uses the same textViewTitle id, but this lookup stays within
      // this root.
      id = R.id.textViewTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InAppMessageDialogBinding((ConstraintLayout) rootView, okButton, bannerImage,
          closeImage, closeLayout, bodyText, titleText);
    }
    // If iv_close is absent, id holds that value, and layout_close, textViewBody and textViewTitle
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
