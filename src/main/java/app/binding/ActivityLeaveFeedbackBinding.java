/*
 * Wraps the activity_leave_feedback layout: a CoordinatorLayout root holding a toolbar and a child
 * view whose contents are bound through AdRatingBinding. inflate builds the tree and passes its
 * root to bind. bind finds parent_layout, binds it as a nested AdRatingBinding, then finds the
 * toolbar. A missing view raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityLeaveFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the parent_layout child rather than the raw view, so the views inside it
   * are reached through this field.
   */
  @NonNull
  public final AdRatingBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLeaveFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdRatingBinding parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which the CoordinatorLayout
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_leave_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // Only the plain View is found here; its inner views are resolved by AdRatingBinding.bind
      // below, and any exception thrown there propagates unchanged out of this method.
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      AdRatingBinding binding_parentLayout = AdRatingBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLeaveFeedbackBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
