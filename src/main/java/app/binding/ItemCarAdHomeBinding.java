/*
 * Binds the item_car_ad_home list item: a RelativeLayout root holding one included listing view.
 * That included view is wrapped by ProListingItemBinding and exposed as parentLayout. inflate
 * builds the hierarchy and passes it to bind, which resolves the include by id before wrapping it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ItemCarAdHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProListingItemBinding parentLayout;

  private ItemCarAdHomeBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ProListingItemBinding parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarAdHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater leaves the root detached. With attachToParent true, the addView below attaches
    // it and needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_car_ad_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarAdHomeBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.parent_layout;
      // The included view is found as a plain View; its typing is left to
      // ProListingItemBinding.bind below.
      final View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      final ProListingItemBinding binding_parentLayout = ProListingItemBinding.bind(parentLayout);

      // The cast requires a RelativeLayout root.
      return new ItemCarAdHomeBinding((RelativeLayout) rootView, binding_parentLayout);
    }
    // parent_layout is the only id checked here, so it is the one named if the block is left.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
