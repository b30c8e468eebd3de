/*
 * Gives typed access to the app bar, recycler and toolbar of the division screen layout. Both
 * inflate methods end in bind, which looks each view up by ID and stops at the first missing one
 * with an exception naming it. bind then casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quatatra.app.R;

public final class ActivityDivisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView divisionRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDivisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView divisionRecycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divisionRecycler = divisionRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so no attachment is attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done by addView afterwards, while the parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDivisionBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break into the error path.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewDivision;
      RecyclerView divisionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (divisionRecycler == null) {
        break missingId;
      }

      // The toolbar is looked up under toolbarDivision but exposed as the toolbar field.
      id = R.id.toolbarDivision;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActivityDivisionBinding((ConstraintLayout) rootView, appBar, divisionRecycler,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
