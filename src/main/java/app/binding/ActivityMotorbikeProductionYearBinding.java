/*
 * Gives typed access to the views of the activity_motorbike_production_year layout: a list of
 * production years, an empty-data text and a toolbar inside a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, which resolves all three children before creating
 * the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityMotorbikeProductionYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDataText;

  @NonNull
  public final RecyclerView recyclerViewProductionYear;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the list before the empty text, matching this parameter order rather than the
   * order in which the fields are declared.
   */
  private ActivityMotorbikeProductionYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewProductionYear, @NonNull TextView emptyDataText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewProductionYear = recyclerViewProductionYear;
    this.emptyDataText = emptyDataText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added to parent only on request. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_motorbike_production_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorbikeProductionYearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups stop at the first null. If textView_empty_data is missing, id still holds it when
    // the block exits, and toolbar is never searched for.
    missingId: {
      id = R.id.recycler_view_production_year;
      RecyclerView recyclerViewProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductionYear == null) {
        break missingId;
      }

      id = R.id.textView_empty_data;
      TextView emptyDataText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a ConstraintLayout root.
      return new ActivityMotorbikeProductionYearBinding((ConstraintLayout) rootView,
          recyclerViewProductionYear, emptyDataText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
