/*
 * Binds the activity_choose_city layout: a CoordinatorLayout root holding a toolbar and an
 * included section, which is bound as a nested ChooseCityBinding. The one-argument inflate creates
 * the tree with no parent and no attachment. bind finds the included root by id, binds it, then
 * finds the toolbar, and throws naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quatatra.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseCityActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included section, built by ChooseCityBinding.bind from the view found
   * under parent_layout.
   */
  @NonNull
  public final ChooseCityBinding parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ChooseCityActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChooseCityBinding parentLayout, @NonNull Toolbar toolbar) {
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
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityActivityBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.parent_layout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so anything it raises occurs before the
      // toolbar is checked.
      ChooseCityBinding binding_parentLayout = ChooseCityBinding.bind(parentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChooseCityActivityBinding((CoordinatorLayout) rootView, binding_parentLayout,
          toolbar);
    }
    // If parent_layout is absent, the nested bind never runs and the message names parent_layout
    // rather than toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
