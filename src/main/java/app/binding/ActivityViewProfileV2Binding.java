/*
 * Wraps the activity_view_profile_v2 layout, whose root is a CoordinatorLayout, and exposes no
 * child views, only the root through getRoot. inflate builds the hierarchy and passes it to bind,
 * which just checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

import java.util.Objects;

public final class ActivityViewProfileV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityViewProfileV2Binding(@NonNull final CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileV2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so any attaching happens in the addView below, which requires a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_view_profile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileV2Binding bind(@NonNull final View rootView) {
    // No child lookups happen here, so the only checks are this null check, which throws
    // NullPointerException with the message "rootView", and the cast that follows.
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityViewProfileV2Binding((CoordinatorLayout) rootView);
  }
}
