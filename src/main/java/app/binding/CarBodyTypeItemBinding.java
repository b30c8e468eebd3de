/*
 * Wraps car_body_type_list_item, a ConstraintLayout-rooted item holding a CardView and a text
 * view; inflate creates the tree and bind resolves both children by id, throwing a
 * NullPointerException that names the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class CarBodyTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView bodyTypeText;

  private CarBodyTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView bodyTypeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bodyTypeText = bodyTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBodyTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.car_body_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBodyTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, card_view then tv_car_body_type; if card_view is missing, the
    // second lookup never runs and the message names card_view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_car_body_type;
      AppCompatTextView bodyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new CarBodyTypeItemBinding((ConstraintLayout) rootView, cardView, bodyTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
