/*
 * Binds the common_only_recycler_view_layout, whose ConstraintLayout root holds a single required
 * RecyclerView. inflate creates the hierarchy and delegates to bind. bind resolves the recycler
 * view by id and either returns the holder or throws naming the absent view. Callers take the list
 * from recyclerView and the container from getRoot.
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

public final class CommonOnlyRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonOnlyRecyclerViewLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOnlyRecyclerViewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches the root itself, so a non-null parent only contributes layout
    // parameters. With attachToParent true, the parent must be non-null for the addView below.
    final View root = inflater.inflate(R.layout.common_only_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOnlyRecyclerViewLayoutBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // This single lookup is the only check on the children; if the recycler_view id is absent,
      // the labeled block is left and the message below names it.
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new CommonOnlyRecyclerViewLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // id can only hold recycler_view here, as that is the sole lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
