/*
 * Binds the sold-out ads fragment layout: a SwipeRefreshLayout root containing a progress bar, a
 * recycler view and an empty-message text view. inflate builds the hierarchy and passes it to
 * bind. bind resolves the three children by id and reuses the root as refreshLayout. The returned
 * holder's fields are final, and getRoot and refreshLayout refer to the same view.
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

public final class FragmentSoldOutAdBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyMessageView;

  private FragmentSoldOutAdBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout refreshLayout, @NonNull final TextView emptyMessageView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyMessageView = emptyMessageView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoldOutAdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout parameters; with
    // attachToParent true, the addView below needs that parent to be non-null.
    final View root = inflater.inflate(R.layout.fragment_sold_out_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldOutAdBinding bind(@NonNull final View rootView) {
    // id holds the last looked-up view, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.progressBarSoldAd;
      // Lookup order is progressBarSoldAd, recyclerViewSoldAd, then textViewEmptyMessage, and the
      // first one that is absent is the one reported.
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewSoldAd;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root cast, not a looked-up child, so it needs no id check. A root
      // that is not a SwipeRefreshLayout throws ClassCastException here.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // If the empty-message view is absent, the progress bar and recycler view were already
      // found, and the message names textViewEmptyMessage.
      id = R.id.textViewEmptyMessage;
      final TextView emptyMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageView == null) {
        break missingId;
      }

      // rootView and refreshLayout are passed as the same object, so both fields point at one
      // view.
      return new FragmentSoldOutAdBinding((SwipeRefreshLayout) rootView, progressBar, recyclerView, refreshLayout, emptyMessageView);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
