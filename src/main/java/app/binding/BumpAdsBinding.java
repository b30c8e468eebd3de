/*
 * Binds an already inflated ConstraintLayout root to two buttons, a text view and an info image,
 * and exposes each as a typed field. There is no inflate method here, so the caller must supply
 * the root. bind checks every child and only then calls the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class BumpAdsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bumpButton;

  @NonNull
  public final AppCompatButton freeBumpButton;

  @NonNull
  public final TextView adsText;

  @NonNull
  public final ImageView infoButton;

  private BumpAdsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton bumpButton,
      @NonNull AppCompatButton freeBumpButton, @NonNull TextView adsText,
      @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.bumpButton = bumpButton;
    this.freeBumpButton = freeBumpButton;
    this.adsText = adsText;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children under rootView in a fixed order and returns a binding only when all
   * four are found. For example, if button_bump is found but button_free_bump is not, id still
   * holds R.id.button_free_bump at the break. The exception then names that entry, and the last
   * two lookups never run.
   */
  @NonNull
  public static BumpAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_bump;
      AppCompatButton bumpButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bumpButton == null) {
        break missingId;
      }

      id = R.id.button_free_bump;
      AppCompatButton freeBumpButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (freeBumpButton == null) {
        break missingId;
      }

      id = R.id.textView_bump_ads;
      TextView adsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, and it runs only
      // after all four lookups succeed.
      return new BumpAdsBinding((ConstraintLayout) rootView, bumpButton, freeBumpButton, adsText,
          infoButton);
    }
    // getResourceName returns the full name of the failed id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
