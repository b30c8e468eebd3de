/*
 * Gives typed access to the bottom_sheet_dialog layout, whose ConstraintLayout root holds a single
 * ListView of options. The inflate overloads route into bind, which looks up that one id and
 * either builds the instance or throws a NullPointerException naming the missing id.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.app.R;

public final class BottomSheetDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listViewOptions;

  private BottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listViewOptions) {
    this.rootView = rootView;
    this.listViewOptions = listViewOptions;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the inflated root instead of the parent; when attaching is
    // asked for, addView does it just after.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.listViewOptions;
      ListView listViewOptions = rootView.findViewById(id);
      if (listViewOptions == null) {
        break missingId;
      }

      // The root cast runs only after the list is found, so a root that is not a ConstraintLayout
      // throws a ClassCastException, not the missing-view error.
      return new BottomSheetDialogBinding((ConstraintLayout) rootView, listViewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
