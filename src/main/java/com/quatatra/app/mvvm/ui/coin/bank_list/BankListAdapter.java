/*
 * Shows BankAccount rows in a RecyclerView and reports taps through bankItemView. The adapter
 * keeps the very list it was given, so addData appends to that list and getItemCount reflects it
 * at once. onCreateViewHolder inflates one ItemBankBinding per row. onBindViewHolder sets the
 * typeface, attaches a click listener and fills the row through DataViewHolder.bind.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.t;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.r.f_2;
import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.BankAccount;
import com.quatatra.app.databinding.ItemBankBinding;
import com.quatatra.app.misc.Utils;

import i.x.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends RecyclerView.g_2<BankListAdapter.DataViewHolder> {
  private final ArrayList<BankAccount> bankList;

  /**
   * Each tap passes the tapped BankAccount to l on this object, and getBankItemView exposes it to
   * the screen. Replacing it through setBankItemView affects only listeners attached after the
   * change, because each listener reads getBankItemView when the tap happens.
   */
  private t<BankAccount> bankItemView;

  private Typeface mTypeface;

  public BankListAdapter(ArrayList<BankAccount> bankList, Typeface mTypeface) {
    super();
    i_2.g(bankList, "bankList");
    i_2.g(mTypeface, "mTypeface");
    this.bankList = bankList;
    this.mTypeface = mTypeface;
    this.bankItemView = new t<>();
  }

  /**
   * Only appends to the list. No notify call is made here, so the caller has to refresh the
   * RecyclerView before new rows appear.
   */
  public final void addData(List<BankAccount> list) {
    i_2.g(list, "list");
    bankList.addAll(list);
  }

  public final t<BankAccount> getBankItemView() {
    return this.bankItemView;
  }

  public final void setBankItemView(t<BankAccount> bankItemView) {
    i_2.g(bankItemView, "<set-?>");
    this.bankItemView = bankItemView;
  }

  @Override
  public BankListAdapter.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    i_2.g(parent, "parent");
    // Passing false leaves it to the RecyclerView to attach the row view to parent.
    ItemBankBinding binding = ItemBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    i_2.f(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
    return new DataViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(BankListAdapter.DataViewHolder holder, int position) {
    i_2.g(holder, "holder");
    holder.getBinding().tvBankAccount.setTypeface(mTypeface);
    holder.getBinding().tvQuataTra.setTypeface(mTypeface);
    // The lambda captures the bind-time position and reads bankList when tapped. Because addData
    // only appends, an earlier index still points at the same account.
    holder.itemView.setOnClickListener(view -> {
      getBankItemView().l(bankList.get(position));
    });
    Object obj = bankList.get(position);
    i_2.f(obj, "bankList[position]");
    holder.bind((BankAccount) obj);
  }

  @Override
  public int getItemCount() {
    return bankList.size();
  }

  public static final class DataViewHolder extends RecyclerView.c0 {
    private final ItemBankBinding binding;

    public DataViewHolder(ItemBankBinding binding) {
      super(binding.getRoot_2());
      i_2.g(binding, "binding");
      this.binding = binding;
    }

    public final ItemBankBinding getBinding() {
      return this.binding;
    }

    public final void bind(BankAccount bankAccount) {
      i_2.g(bankAccount, "bankAccount");
      // The first line is the bank name, then the label_account_no_separator string resource, then
      // the account number, joined with no added spaces. For example, a bank name B and number 123
      // give B, the separator, then 123.
      binding.tvBankAccount.setText(bankAccount.getBankName() + itemView.getContext().getString(R.string.label_account_no_separator) + bankAccount.getAccountNumber());
      binding.tvQuataTra.setText(bankAccount.getAccountName());
      // With no image, setImage is skipped and ivBankLogo keeps whatever it last showed.
      if (bankAccount.getImage() != null) {
        Utils.Image.setImage(itemView.getContext(), bankAccount.getImage(), binding.ivBankLogo, new f_2().U(200, 200));
      }
    }
  }
}
