/*
 * Wraps item_purchase_coin, a ConstraintLayout row made of nine text views covering a purchase's
 * title, label, amount, date, status and status label, expiry date, reason and an admin contact
 * line. inflate creates the row unattached or attached and passes it to bind, which resolves each
 * text view by id in field order and throws a NullPointerException naming the first id that has no
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatatra.app.R;

public final class PurchaseCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under textViewExpireDate; the ids here mix camelCase and underscored styles, so each
   * must be matched exactly as spelled.
   */
  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final TextView purchaseCoinAmountText;

  @NonNull
  public final TextView purchaseCoinDateText;

  @NonNull
  public final TextView purchaseCoinLabelText;

  @NonNull
  public final TextView purchaseCoinStatusText;

  @NonNull
  public final TextView purchaseCoinStatusLabelText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView talkToAdminText;

  @NonNull
  public final TextView titleText;

  private PurchaseCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expireDateText, @NonNull TextView purchaseCoinAmountText,
      @NonNull TextView purchaseCoinDateText, @NonNull TextView purchaseCoinLabelText,
      @NonNull TextView purchaseCoinStatusText, @NonNull TextView purchaseCoinStatusLabelText,
      @NonNull TextView reasonText, @NonNull TextView talkToAdminText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expireDateText = expireDateText;
    this.purchaseCoinAmountText = purchaseCoinAmountText;
    this.purchaseCoinDateText = purchaseCoinDateText;
    this.purchaseCoinLabelText = purchaseCoinLabelText;
    this.purchaseCoinStatusText = purchaseCoinStatusText;
    this.purchaseCoinStatusLabelText = purchaseCoinStatusLabelText;
    this.reasonText = reasonText;
    this.talkToAdminText = talkToAdminText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a parent supply layout params without adding the
    // row; addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseCoinItemBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it names the view that was not found.
    int id;
    missingId: {
      // All nine views are required; a row missing both the reason and title views reports
      // textViewReason only, because the block exits at the first null.
      id = R.id.textViewExpireDate;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_amount;
      TextView purchaseCoinAmountText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoinAmountText == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_date;
      TextView purchaseCoinDateText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoinDateText == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_label;
      TextView purchaseCoinLabelText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoinLabelText == null) {
        break missingId;
      }

      // Status and status label are separate views with separate ids; swapping them in the layout
      // would bind each field to the other's text with no error, since both are TextView.
      id = R.id.textView_purchase_coin_status;
      TextView purchaseCoinStatusText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoinStatusText == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_status_label;
      TextView purchaseCoinStatusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoinStatusLabelText == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Resolved from the id textViewTalkToQuataTraAdmin; renaming it in the layout breaks binding.
      id = R.id.textViewTalkToQuataTraAdmin;
      TextView talkToAdminText = ViewBindings.findChildViewById(rootView, id);
      if (talkToAdminText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every argument is a TextView, so the compiler cannot catch a reordering; this list must
      // follow the constructor's parameter order exactly.
      return new PurchaseCoinItemBinding((ConstraintLayout) rootView, expireDateText,
          purchaseCoinAmountText, purchaseCoinDateText, purchaseCoinLabelText,
          purchaseCoinStatusText, purchaseCoinStatusLabelText, reasonText, talkToAdminText,
          titleText);
    }
    // The numeric id is turned into its resource name for the message, e.g. a missing title view
    // yields a message ending in the textViewTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
