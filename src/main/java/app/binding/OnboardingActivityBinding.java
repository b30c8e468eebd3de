/*
 * Binds the onboarding screen: a ViewPager plus an included footer section with its own nested
 * binding, all under a CoordinatorLayout root. The inflater-only inflate suits an activity with no
 * parent, and the other form inflates and then binds. bind looks up the pager, takes the root
 * itself as contentLayout, then binds the footer, throwing on the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.app.R;

/**
 * A view binding class for the activity_onboarding layout
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * The same instance as the private root, exposed under its own name.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final OnboardingFooterBinding parentLayout;

  private OnboardingActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager pager,
      @NonNull CoordinatorLayout contentLayout,
      @NonNull OnboardingFooterBinding parentLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the new root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it can never be missing. The cast fails with
      // ClassCastException if the top view is of another type.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, and only after the pager has
      // already been found.
      OnboardingFooterBinding binding_parentLayout = OnboardingFooterBinding.bind(parentLayout);

      return new OnboardingActivityBinding((CoordinatorLayout) rootView, pager, contentLayout,
          binding_parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
