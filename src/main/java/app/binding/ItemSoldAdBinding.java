/*
 * Gives typed access to the views of item_sold_ad: an ad image, an inner ConstraintLayout, and
 * name, price and sold-out texts under a ConstraintLayout root. inflate builds the layout and
 * delegates to bind, which requires all five children. If any is missing, bind throws before an
 * instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemSoldAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAd;

  /**
   * A ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout imageViewLayout;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewSoldOut;

  private ItemSoldAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewAd, @NonNull ConstraintLayout imageViewLayout,
      @NonNull TextView textViewAdName, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewSoldOut) {
    this.rootView = rootView;
    this.imageViewAd = imageViewAd;
    this.imageViewLayout = imageViewLayout;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewSoldOut = textViewSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always wraps it. When attachToParent is true the
    // root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_sold_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves the first missing id. For
    // example, when textViewAdPrice is absent, textViewSoldOut is never searched for.
    missingId: {
      id = R.id.imageViewAd;
      AppCompatImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.imageViewLayout;
      ConstraintLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewSoldOut;
      TextView textViewSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewSoldOut == null) {
        break missingId;
      }

      // Both rootView and imageViewLayout are ConstraintLayouts, but only the root is cast; the
      // inner one comes already typed from findChildViewById.
      return new ItemSoldAdBinding((ConstraintLayout) rootView, imageViewAd, imageViewLayout,
          textViewAdName, textViewAdPrice, textViewSoldOut);
    }
    // Reached only by a break; the resource name of id lets the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
