/*
 * Binds a notification fragment layout whose root is a SwipeRefreshLayout holding a list, a
 * message text and a progress bar. inflate creates the tree and hands its top view to bind. bind
 * finds the three children by id and treats the root itself as the refresh layout. As a result,
 * getRoot and refreshLayout point to the same object, so code may use either to control the
 * pull-to-refresh state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentNotificationBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull TextView messageTextView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.messageTextView = messageTextView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the SwipeRefreshLayout itself; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.activities_recycler_view;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Last child lookup; passing it means the list, the message text and the progress bar were
      // all found.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it is cast rather than searched;
      // findChildViewById looks only below the root.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // The same cast runs twice, so both constructor arguments receive one object.
      return new FragmentNotificationBinding((SwipeRefreshLayout) rootView, activitiesRecyclerView,
          messageTextView, progressBar, refreshLayout);
    }
    // Only the three child ids can reach this point; a root of the wrong type fails earlier, with
    // a ClassCastException at the cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
