/*
 * Binds the item_price layout, a ConstraintLayout root holding one text view, whether it is
 * freshly inflated or already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PriceItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView priceText;

  private PriceItemBinding(ConstraintLayout rootView, TextView priceText) {
    this.rootView = rootView;
    this.priceText = priceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; when attachToParent is true the parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PriceItemBinding bind(View rootView) {
    int id;
    // With a single lookup, a break always reports tv_price, and the message ends in :id/tv_price.
    missingId: {
      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PriceItemBinding((ConstraintLayout) rootView, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
