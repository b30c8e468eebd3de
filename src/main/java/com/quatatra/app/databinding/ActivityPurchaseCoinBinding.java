/*
 * Inflates or wraps the coin purchase screen and exposes typed references to its submit button,
 * bank account card and icons, scroll container, toolbar, bank-slip photo list, and the text views
 * for amounts, labels and errors. Both inflate overloads lead to bind, which checks seventeen ids
 * in a fixed order beneath the root and treats the root itself as a ConstraintLayout. When every
 * view is present, bind returns one holder whose public fields stay fixed for its lifetime. If an
 * id is absent, bind throws with that id's resource name, and later ids are not checked.
 */
package com.quatatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.app.R;

public final class ActivityPurchaseCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPurchaseCoinSubmit;

  @NonNull
  public final CardView cardViewBankAccountInfo;

  @NonNull
  public final AppCompatImageView imageViewBankIcon;

  @NonNull
  public final AppCompatImageView imageViewCopyIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar purchaseCoinToolbar;

  @NonNull
  public final RecyclerView recyclerViewPhotoBankSlip;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking up an id, so it
   * cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewBankAccountLabel;

  @NonNull
  public final TextView textViewBankAccountNo;

  @NonNull
  public final TextView textViewCoinNumber;

  @NonNull
  public final TextView textViewCompanyLabel;

  @NonNull
  public final TextView textViewErrorMessage;

  @NonNull
  public final TextView textViewPaymentDescription;

  @NonNull
  public final TextView textViewPurchaseCoinLabel;

  @NonNull
  public final TextView textViewTransferAmount;

  @NonNull
  public final TextView textViewTransferAmountLabel;

  @NonNull
  public final TextView textViewUploadBankSlipLabel;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found; the argument order must match the call at the end of bind.
   */
  private ActivityPurchaseCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPurchaseCoinSubmit, @NonNull CardView cardViewBankAccountInfo,
      @NonNull AppCompatImageView imageViewBankIcon, @NonNull AppCompatImageView imageViewCopyIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar purchaseCoinToolbar,
      @NonNull RecyclerView recyclerViewPhotoBankSlip, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textViewBankAccountLabel, @NonNull TextView textViewBankAccountNo,
      @NonNull TextView textViewCoinNumber, @NonNull TextView textViewCompanyLabel,
      @NonNull TextView textViewErrorMessage, @NonNull TextView textViewPaymentDescription,
      @NonNull TextView textViewPurchaseCoinLabel, @NonNull TextView textViewTransferAmount,
      @NonNull TextView textViewTransferAmountLabel, @NonNull TextView textViewUploadBankSlipLabel) {
    this.rootView = rootView;
    this.buttonPurchaseCoinSubmit = buttonPurchaseCoinSubmit;
    this.cardViewBankAccountInfo = cardViewBankAccountInfo;
    this.imageViewBankIcon = imageViewBankIcon;
    this.imageViewCopyIcon = imageViewCopyIcon;
    this.nestedScrollView = nestedScrollView;
    this.purchaseCoinToolbar = purchaseCoinToolbar;
    this.recyclerViewPhotoBankSlip = recyclerViewPhotoBankSlip;
    this.rootLayout = rootLayout;
    this.textViewBankAccountLabel = textViewBankAccountLabel;
    this.textViewBankAccountNo = textViewBankAccountNo;
    this.textViewCoinNumber = textViewCoinNumber;
    this.textViewCompanyLabel = textViewCompanyLabel;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewPaymentDescription = textViewPaymentDescription;
    this.textViewPurchaseCoinLabel = textViewPurchaseCoinLabel;
    this.textViewTransferAmount = textViewTransferAmount;
    this.textViewTransferAmountLabel = textViewTransferAmountLabel;
    this.textViewUploadBankSlipLabel = textViewUploadBankSlipLabel;
  }

  /**
   * Returns the view that bind was given, which holds every referenced child beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and the inflater is never asked to attach, so it
    // always returns the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_purchase_coin, parent, false);
    if (attachToParent) {
      // Attaches after inflating; a null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.button_purchase_coin_submit;
      AppCompatButton buttonPurchaseCoinSubmit = rootView.findViewById(id);
      if (buttonPurchaseCoinSubmit == null) {
        break missingId;
      }

      id = R.id.card_view_bank_account_info;
      CardView cardViewBankAccountInfo = rootView.findViewById(id);
      if (cardViewBankAccountInfo == null) {
        break missingId;
      }

      id = R.id.imageView_bank_icon;
      AppCompatImageView imageViewBankIcon = rootView.findViewById(id);
      if (imageViewBankIcon == null) {
        break missingId;
      }

      id = R.id.imageView_copy_icon;
      AppCompatImageView imageViewCopyIcon = rootView.findViewById(id);
      if (imageViewCopyIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.purchase_coin_toolbar;
      Toolbar purchaseCoinToolbar = rootView.findViewById(id);
      if (purchaseCoinToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view_photo_bank_slip;
      // Only located here; this class sets no adapter or layout manager on the list.
      RecyclerView recyclerViewPhotoBankSlip = rootView.findViewById(id);
      if (recyclerViewPhotoBankSlip == null) {
        break missingId;
      }

      // Sits between the recycler lookup and the text lookups, so if the root is not a
      // ConstraintLayout this unchecked cast throws ClassCastException and the ten text view
      // lookups after it never run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView_bank_account_label;
      TextView textViewBankAccountLabel = rootView.findViewById(id);
      if (textViewBankAccountLabel == null) {
        break missingId;
      }

      id = R.id.textView_bank_account_no;
      TextView textViewBankAccountNo = rootView.findViewById(id);
      if (textViewBankAccountNo == null) {
        break missingId;
      }

      id = R.id.textView_coin_number;
      TextView textViewCoinNumber = rootView.findViewById(id);
      if (textViewCoinNumber == null) {
        break missingId;
      }

      id = R.id.textView_company_label;
      TextView textViewCompanyLabel = rootView.findViewById(id);
      if (textViewCompanyLabel == null) {
        break missingId;
      }

      id = R.id.textViewErrorMessage;
      TextView textViewErrorMessage = rootView.findViewById(id);
      if (textViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewPaymentDescription;
      TextView textViewPaymentDescription = rootView.findViewById(id);
      if (textViewPaymentDescription == null) {
        break missingId;
      }

      id = R.id.textView_purchase_coin_label;
      TextView textViewPurchaseCoinLabel = rootView.findViewById(id);
      if (textViewPurchaseCoinLabel == null) {
        break missingId;
      }

      id = R.id.textView_transfer_amount;
      TextView textViewTransferAmount = rootView.findViewById(id);
      if (textViewTransferAmount == null) {
        break missingId;
      }

      id = R.id.textView_transfer_amount_label;
      TextView textViewTransferAmountLabel = rootView.findViewById(id);
      if (textViewTransferAmountLabel == null) {
        break missingId;
      }

      id = R.id.textView_upload_bank_slip_label;
      TextView textViewUploadBankSlipLabel = rootView.findViewById(id);
      if (textViewUploadBankSlipLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is passed twice, once as
      // rootView and once as rootLayout.
      return new ActivityPurchaseCoinBinding((ConstraintLayout) rootView, buttonPurchaseCoinSubmit,
          cardViewBankAccountInfo, imageViewBankIcon, imageViewCopyIcon, nestedScrollView,
          purchaseCoinToolbar, recyclerViewPhotoBankSlip, rootLayout, textViewBankAccountLabel,
          textViewBankAccountNo, textViewCoinNumber, textViewCompanyLabel, textViewErrorMessage,
          textViewPaymentDescription, textViewPurchaseCoinLabel, textViewTransferAmount,
          textViewTransferAmountLabel, textViewUploadBankSlipLabel);
    }
    // For example, with the submit button present but card_view_bank_account_info absent, id is
    // left at R.id.card_view_bank_account_info and the message reads "Missing required view with
    // ID: " followed by a name of the form package:id/card_view_bank_account_info; nothing after
    // the card is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that names the view, so a layout missing any required view fails as
    // soon as it is bound instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
