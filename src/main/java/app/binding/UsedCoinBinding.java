/*
 * Binds the used-coin screen, whose SwipeRefreshLayout root wraps a list, a progress bar, a retry
 * button, and labels and an image for the empty and no-connection states. inflate builds the
 * layout and calls bind. bind resolves each child in a fixed order and builds the object only when
 * all are present. The root is held twice, privately for getRoot and publicly as swipeRefresh, so
 * refresh handling and display use the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

/**
 * A view binding class for the fragment_used_coin layout
 */
public final class UsedCoinBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView noTransactionImage;

  @NonNull
  public final ProgressBar usedCoinProgress;

  @NonNull
  public final RecyclerView usedCoinList;

  /**
   * Not a child view: bind assigns the root here, so this is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView noConnectionLabel;

  @NonNull
  public final TextView noTransactionLabel;

  private UsedCoinBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button retryButton,
      @NonNull AppCompatImageView noTransactionImage, @NonNull ProgressBar usedCoinProgress,
      @NonNull RecyclerView usedCoinList, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView noConnectionLabel, @NonNull TextView noTransactionLabel) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.noTransactionImage = noTransactionImage;
    this.usedCoinProgress = usedCoinProgress;
    this.usedCoinList = usedCoinList;
    this.swipeRefresh = swipeRefresh;
    this.noConnectionLabel = noConnectionLabel;
    this.noTransactionLabel = noTransactionLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so the new root comes back rather than parent. Adding to parent
   * happens only on request and then needs parent to be non-null.
   */
  @NonNull
  public static UsedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_used_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsedCoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw. id is reassigned before each lookup, so the
    // message names the first view that is absent.
    missingId: {
      id = R.id.button_re_try;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.imageView_no_transaction;
      AppCompatImageView noTransactionImage = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionImage == null) {
        break missingId;
      }

      id = R.id.progressBar_used_coin;
      ProgressBar usedCoinProgress = ViewBindings.findChildViewById(rootView, id);
      if (usedCoinProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view_used_coin;
      RecyclerView usedCoinList = ViewBindings.findChildViewById(rootView, id);
      if (usedCoinList == null) {
        break missingId;
      }

      // Taken straight from the root without a search, because the child lookup covers only
      // descendants. Placed between the lookups, it has no effect on which missing id gets
      // reported.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.textView_no_connection_label;
      TextView noConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLabel == null) {
        break missingId;
      }

      id = R.id.textView_no_transaction;
      TextView noTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the private field. Both casts act on the same object,
      // so the first would already have thrown if the type were wrong.
      return new UsedCoinBinding((SwipeRefreshLayout) rootView, retryButton, noTransactionImage,
          usedCoinProgress, usedCoinList, swipeRefresh, noConnectionLabel, noTransactionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
