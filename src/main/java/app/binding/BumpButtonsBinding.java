/*
 * Wraps an already-inflated layout root and exposes four of its child views (two buttons, a text
 * and an info image) as typed final fields, so callers avoid repeated findViewById calls. The only
 * way to get an instance is bind, which looks up each child by ID, stops at the first one absent,
 * and otherwise passes all four with the root to the private constructor. There is no inflate
 * method, so the caller inflates the layout and passes its root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BumpButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bumpButton;

  @NonNull
  public final AppCompatButton freeBumpButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView infoButton;

  private BumpButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bumpButton, @NonNull AppCompatButton freeBumpButton,
      @NonNull TextView textView, @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.bumpButton = bumpButton;
    this.freeBumpButton = freeBumpButton;
    this.textView = textView;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BumpButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBump;
      AppCompatButton bumpButton = ViewBindings.findChildViewById(rootView, id);
      if (bumpButton == null) {
        break missingId;
      }

      id = R.id.buttonFreeBump;
      AppCompatButton freeBumpButton = ViewBindings.findChildViewById(rootView, id);
      if (freeBumpButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new BumpButtonsBinding((ConstraintLayout) rootView, bumpButton, freeBumpButton,
          textView, infoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
