/*
 * Wraps an inflated list-item layout that holds two RecyclerViews and hands them out as typed
 * fields. inflate builds the view tree and passes its top view to bind. bind looks up each child
 * by id in turn and only then constructs the holder, and getRoot returns that same top view for
 * callers to display. A missing child ends the lookup with a NullPointerException naming that id,
 * so a binding object exists only when every field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class BrandAndBodyTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyTypeRecyclerView;

  @NonNull
  public final RecyclerView brandRecyclerView;

  private BrandAndBodyTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyTypeRecyclerView, @NonNull RecyclerView brandRecyclerView) {
    this.rootView = rootView;
    this.bodyTypeRecyclerView = bodyTypeRecyclerView;
    this.brandRecyclerView = brandRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandAndBodyTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own top view rather than the
    // parent, so bind receives the right view; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.brand_and_body_type_list_item, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandAndBodyTypeListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.body_type_recycler_view;
      RecyclerView bodyTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.brand_recycler_view;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new BrandAndBodyTypeListItemBinding((ConstraintLayout) rootView, bodyTypeRecyclerView,
          brandRecyclerView);
    }
    // id still holds the last id tried, e.g. R.id.brand_recycler_view when only the brand list is
    // absent, and getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
