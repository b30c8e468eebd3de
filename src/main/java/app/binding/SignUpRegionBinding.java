/*
 * Binds a layout with a ConstraintLayout root to its single AppCompatTextView child. inflate
 * creates the layout from its resource, attaches it if asked, and passes the root to bind. bind
 * either wraps the root and child in a new binding or throws naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class SignUpRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDivisionName;

  private SignUpRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewDivisionName) {
    this.rootView = rootView;
    this.textViewDivisionName = textViewDivisionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the root gets layout params from
    // parent yet is added only once, by the addView below.
    View root = inflater.inflate(R.layout.sign_up_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpRegionBinding bind(@NonNull View rootView) {
    // Reports the required child by its id when it is missing.
    int id;
    missingId: {
      id = R.id.textViewDivisionName;
      AppCompatTextView textViewDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivisionName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new SignUpRegionBinding((ConstraintLayout) rootView, textViewDivisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
