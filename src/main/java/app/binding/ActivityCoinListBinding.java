/*
 * Gives typed access to the views of the activity_coin_list layout: a toolbar, a scroll view, a
 * coin icon, title and description texts, a balance block with a label and an amount, a progress
 * bar and a list. inflate builds the layout and passes its root to bind, which resolves the
 * children once, so an instance exists only when all of them were found. contentLayout and the
 * private root refer to the same ConstraintLayout object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class ActivityCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView coinDescription;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final TextView coinTitle;

  /**
   * This is not a child view: bind fills it with the root itself, so changes to it apply to the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceLabel, @NonNull TextView coinDescription,
      @NonNull AppCompatImageView coinIcon, @NonNull TextView coinTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView currentBalance,
      @NonNull RelativeLayout layoutBalance, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.balanceLabel = balanceLabel;
    this.coinDescription = coinDescription;
    this.coinIcon = coinIcon;
    this.coinTitle = coinTitle;
    this.contentLayout = contentLayout;
    this.currentBalance = currentBalance;
    this.layoutBalance = layoutBalance;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and its root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent generate layout params for the
    // root without adding it. If attachToParent is true and parent is null, the call throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each lookup stores its id first, so breaking out leaves id on the first missing view. For
    // instance, a missing progressBar stops the search before recyclerView, toolbar and the text
    // views are checked.
    missingId: {
      id = R.id.ivCoin;
      // findChildViewById searches below rootView and skips the root itself, so every id here must
      // belong to a descendant.
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById cannot find the root, so contentLayout is taken by casting rootView. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.tvQuataTraCoinDescription;
      TextView coinDescription = ViewBindings.findChildViewById(rootView, id);
      if (coinDescription == null) {
        break missingId;
      }

      id = R.id.tvQuataTraCoinTitle;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      // Argument order follows the private constructor, not the lookup order above.
      return new ActivityCoinListBinding((ConstraintLayout) rootView, balanceLabel, coinDescription,
          coinIcon, coinTitle, contentLayout, currentBalance, layoutBalance, nestedScrollView,
          progressBar, recyclerView, toolbar);
    }
    // Reached only through a break, when id holds a view that was not found; the message carries
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
