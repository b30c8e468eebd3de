/*
 * Gives typed access to the views of fragment_purchase_coin, whose root is a SwipeRefreshLayout
 * holding a list, a progress bar, a retry button, a no-connection label, and a no-transaction
 * image and text. inflate creates the layout and hands its root to bind, which resolves the
 * children in a fixed order and builds the instance only when all are present. refreshLayout and
 * the private root are the same object, so getRoot and refreshLayout can be used interchangeably.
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

public final class FragmentPurchaseCoinBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView noTransactionImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView noConnectionLabel;

  @NonNull
  public final TextView noTransactionText;

  private FragmentPurchaseCoinBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button retryButton, @NonNull AppCompatImageView noTransactionImage,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView noConnectionLabel,
      @NonNull TextView noTransactionText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.noTransactionImage = noTransactionImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noConnectionLabel = noConnectionLabel;
    this.noTransactionText = noTransactionText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout type rather than a plain View, matching the root type bind
    // casts to.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by addView only when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseCoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // On any null lookup, the break leaves id at that view. A missing recycler_view_purchase_coin,
    // say, ends the search before the two text views are checked.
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

      id = R.id.progressBar_purchase_coin;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_purchase_coin;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is taken by cast instead. A root of
      // any other type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView_no_connection_label;
      TextView noConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLabel == null) {
        break missingId;
      }

      id = R.id.textView_no_transaction;
      TextView noTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refreshLayout.
      return new FragmentPurchaseCoinBinding((SwipeRefreshLayout) rootView, retryButton,
          noTransactionImage, progressBar, recyclerView, refreshLayout, noConnectionLabel,
          noTransactionText);
    }
    // Only reached by a break. getResourceName turns id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
