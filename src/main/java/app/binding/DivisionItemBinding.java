/*
 * Binds the item_division layout, whose ConstraintLayout root holds one text view for a division
 * name. inflate inflates the layout and passes its root to bind. bind requires the
 * textViewDivisionName child and throws with that id's resource name when it is absent. There is
 * no inflate overload without a parent argument, so callers must always pass one, which may be
 * null.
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

public final class DivisionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView divisionName;

  private DivisionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView divisionName) {
    this.rootView = rootView;
    this.divisionName = divisionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params without
    // attaching; only a true attachToParent adds the row, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewDivisionName;
      AppCompatTextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after the child
      // was already found.
      return new DivisionItemBinding((ConstraintLayout) rootView, divisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
