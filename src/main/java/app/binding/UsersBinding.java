/*
 * Holds typed references to a RelativeLayout screen with a progress bar, a text view and a user
 * list. Only bind is offered, so the view tree is inflated elsewhere. bind looks up three children
 * by id and throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class UsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView noUsersText;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private UsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView noUsersText,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.noUsersText = noUsersText;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run progress bar, text view, then list. A null at any step leaves id at that step, and
   * the later lookups are skipped.
   */
  @NonNull
  public static UsersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.no_users_text_view;
      TextView noUsersText = ViewBindings.findChildViewById(rootView, id);
      if (noUsersText == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new UsersBinding((RelativeLayout) rootView, loadingProgressBar, noUsersText,
          usersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
