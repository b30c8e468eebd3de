/*
 * Wraps the item_bank layout, a CardView holding a bank logo, a detail icon, a contact area and
 * two text views. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child once by ID and stores it in a final field for callers to fill. If any child is
 * absent, bind stops at the first missing ID and throws with that ID's resource name.
 */
package com.quatatra.app.databinding;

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

public final class ItemBankBinding {
  /**
   * Root card: getRoot_2 returns it as a CardView, and getRoot returns it as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView ivDetail;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvQuataTra;

  private ItemBankBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBankLogo,
      @NonNull AppCompatImageView ivDetail, @NonNull RelativeLayout rlContact,
      @NonNull TextView tvBankAccount, @NonNull TextView tvQuataTra) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivDetail = ivDetail;
    this.rlContact = rlContact;
    this.tvBankAccount = tvBankAccount;
    this.tvQuataTra = tvQuataTra;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card rather than the parent, so bind
    // receives the layout root. The parent's layout params are still applied.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves the first
    // missing ID there. For example, if rl_contact is absent, the message names rl_contact and
    // tvBankAccount is never searched.
    missingId: {
      id = R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = (AppCompatImageView) rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      AppCompatImageView ivDetail = (AppCompatImageView) rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = (RelativeLayout) rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = (TextView) rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvQuataTra;
      TextView tvQuataTra = (TextView) rootView.findViewById(id);
      if (tvQuataTra == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException at this cast.
      return new ItemBankBinding((CardView) rootView, ivBankLogo, ivDetail, rlContact, tvBankAccount,
          tvQuataTra);
    }
    // Turns the recorded numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
