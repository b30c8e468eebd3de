/*
 * Binds one used-coin list row, which has a ConstraintLayout root holding an icon and four
 * TextViews for the ad name, coin amount, date and promoted label. inflate builds the row from its
 * layout and optionally adds it to parent, then hands the root to bind. bind resolves each child
 * and throws with the resource name of the first one missing. Row adapters would typically keep
 * one instance per row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class UsedCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coinAdIcon;

  @NonNull
  public final TextView coinAdName;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final TextView coinDate;

  @NonNull
  public final TextView promotedLabel;

  private UsedCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coinAdIcon, @NonNull TextView coinAdName,
      @NonNull TextView coinAmount, @NonNull TextView coinDate, @NonNull TextView promotedLabel) {
    this.rootView = rootView;
    this.coinAdIcon = coinAdIcon;
    this.coinAdName = coinAdName;
    this.coinAmount = coinAmount;
    this.coinDate = coinDate;
    this.promotedLabel = promotedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists. When attachToParent is true, parent must not be null,
   * because addView is called on it directly.
   */
  @NonNull
  public static UsedCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row's root, not parent, is returned; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_used_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsedCoinItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_used_coin_ad_icon;
      AppCompatImageView coinAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinAdIcon == null) {
        break missingId;
      }

      // The lookup order differs from the field order: promotedLabel is checked second but passed
      // last to the constructor. If both textView_promoted_label and textView_used_coin_amount are
      // absent, the error therefore names the promoted label.
      id = R.id.textView_promoted_label;
      TextView promotedLabel = ViewBindings.findChildViewById(rootView, id);
      if (promotedLabel == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_ad_name;
      TextView coinAdName = ViewBindings.findChildViewById(rootView, id);
      if (coinAdName == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_amount;
      TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.textView_used_coin_date;
      TextView coinDate = ViewBindings.findChildViewById(rootView, id);
      if (coinDate == null) {
        break missingId;
      }

      // The arguments are matched to constructor parameters by position, so this list must follow
      // the constructor's order, not the lookup order above.
      return new UsedCoinItemBinding((ConstraintLayout) rootView, coinAdIcon, coinAdName,
          coinAmount, coinDate, promotedLabel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
