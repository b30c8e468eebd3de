/*
 * Inflates one list row for an integrated payment option inside a CardView. It binds the bank
 * logo, a detail image, a contact area and three text views for account name, description and
 * gateway. inflate hands the root to bind, which looks up the six children in order and fails on
 * the first absent one. The CardView root appears both as the private root and as the public card
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quatatra.app.R;

public final class IntegratedPaymentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is always the same CardView that getRoot returns, because bind fills it by casting
   * rootView, not by a lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final AppCompatImageView detailImage;

  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView gatewayText;

  private IntegratedPaymentBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView bankLogo, @NonNull AppCompatImageView detailImage,
      @NonNull RelativeLayout contactLayout, @NonNull TextView accountNameText,
      @NonNull TextView descriptionText, @NonNull TextView gatewayText) {
    this.rootView = rootView;
    this.card = card;
    this.bankLogo = bankLogo;
    this.detailImage = detailImage;
    this.contactLayout = contactLayout;
    this.accountNameText = accountNameText;
    this.descriptionText = descriptionText;
    this.gatewayText = gatewayText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With attach false the parent only shapes layout params. The row is added to parent only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static IntegratedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integrated_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegratedPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException before any
      // child is searched, so no missing-id message is built.
      CardView card = (CardView) rootView;

      id = R.id.ivBankLogo;
      AppCompatImageView bankLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      AppCompatImageView detailImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout contactLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountNameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_payment_gateway;
      TextView gatewayText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gatewayText == null) {
        break missingId;
      }

      // Both CardView arguments come from the same rootView, so this second cast cannot fail after
      // the first one passed.
      return new IntegratedPaymentBinding((CardView) rootView, card, bankLogo, detailImage,
          contactLayout, accountNameText, descriptionText, gatewayText);
    }
    // For example, with ivBankLogo and iv_detail present but rl_contact absent, id is
    // R.id.rl_contact at the break and the three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
