/*
 * Binds the bottom_sheet_dialog layout, whose ConstraintLayout root holds one ListView reached as
 * listViewOptions. inflate builds the tree and delegates to bind, which returns a binding only
 * when that list is found and otherwise throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class SelectionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listViewOptions;

  private SelectionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listViewOptions) {
    this.rootView = rootView;
    this.listViewOptions = listViewOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.listViewOptions;
      ListView listViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (listViewOptions == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new SelectionSheetBinding((ConstraintLayout) rootView, listViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
