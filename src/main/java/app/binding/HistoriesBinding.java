/*
 * Binds a layout whose RelativeLayout root holds histories_recycler_view, exposing that list as a
 * typed field. There is no inflate method, so instances come only from calling bind on a view tree
 * that has already been inflated.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class HistoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView historiesRecyclerView;

  private HistoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView historiesRecyclerView) {
    this.rootView = rootView;
    this.historiesRecyclerView = historiesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.histories_recycler_view;
      RecyclerView historiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historiesRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException
      // even though the list was found.
      return new HistoriesBinding((RelativeLayout) rootView, historiesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
