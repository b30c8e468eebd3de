/*
 * Shows BankAccount rows in a RecyclerView and reports taps through bankItemView. The adapter
 * keeps the very list it was given, so addData appends to that list and getItemCount reflects it
 * at once. onCreateViewHolder inflates one BankAccountItemBinding per row. onBindViewHolder sets the
 * typeface, attaches a click listener and fills the row through DataViewHolder.bind.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.BankAccount;
import app.binding.BankAccountItemBinding;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.DataViewHolder> {
  private final ArrayList<BankAccount> bankList;

  /**
   * Each tap passes the tapped BankAccount to l on this object, and getBankItemView exposes it to
   * the screen. Replacing it through setBankItemView affects only listeners attached after the
   * change, because each listener reads getBankItemView when the tap happens.
   */
  private MutableLiveData<BankAccount> bankItemView;

  private Typeface mTypeface;

  public BankListAdapter(ArrayList<BankAccount> bankList, Typeface mTypeface) {
    super();
    Intrinsics.checkNotNullParameter(bankList, "bankList");
    Intrinsics.checkNotNullParameter(mTypeface, "mTypeface");
    this.bankList = bankList;
    this.mTypeface = mTypeface;
    this.bankItemView = new MutableLiveData<>();
  }

  /**
   * Only appends to the list. No notify call is made here, so the caller has to refresh the
   * RecyclerView before new rows appear.
   */
  public final void addData(List<BankAccount> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    bankList.addAll(list);
  }

  public final MutableLiveData<BankAccount> getBankItemView() {
    return this.bankItemView;
  }

  public final void setBankItemView(MutableLiveData<BankAccount> bankItemView) {
    Intrinsics.checkNotNullParameter(bankItemView, "<set-?>");
    this.bankItemView = bankItemView;
  }

  @Override
  public BankListAdapter.DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Passing false leaves it to the RecyclerView to attach the row view to parent.
    BankAccountItemBinding binding = BankAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
    return new DataViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(BankListAdapter.DataViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.getBinding().tvBankAccount.setTypeface(mTypeface);
    holder.getBinding().tvQuataTra.setTypeface(mTypeface);
    // The lambda captures the bind-time position and reads bankList when tapped. Because addData
    // only appends, an earlier index still points at the same account.
    holder.itemView.setOnClickListener(view -> {
      getBankItemView().setValue(bankList.get(position));
    });
    Object bankAccount = bankList.get(position);
    Intrinsics.checkNotNullExpressionValue(bankAccount, "bankList[position]");
    holder.bind((BankAccount) bankAccount);
  }

  @Override
  public int getItemCount() {
    return bankList.size();
  }

  public static final class DataViewHolder extends RecyclerView.ViewHolder {
    private final BankAccountItemBinding binding;

    public DataViewHolder(BankAccountItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final BankAccountItemBinding getBinding() {
      return this.binding;
    }

    public final void bind(BankAccount bankAccount) {
      Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
      // The first line is the bank name, then the label_account_no_separator string resource, then
      // the account number, joined with no added spaces. For example, a bank name B and number 123
      // give B, the separator, then 123.
      binding.tvBankAccount.setText(bankAccount.getBankName() + itemView.getContext().getString(R.string.label_account_no_separator) + bankAccount.getAccountNumber());
      binding.tvQuataTra.setText(bankAccount.getAccountName());
      // With no image, setImage is skipped and ivBankLogo is cleared.
      if (bankAccount.getImage() != null) {
        Utils.Image.setImage(itemView.getContext(), bankAccount.getImage(), binding.ivBankLogo, new RequestOptions().override(200, 200));
      } else {
        Glide.with(itemView.getContext()).clear(binding.ivBankLogo);
        binding.ivBankLogo.setImageDrawable(null);
      }
    }
  }
}
