/*
 * Lists BankAccount entries, each row showing "<bank name><separator><account number>" above the
 * account name, with the bank's logo. onBindViewHolder sets the typeface on both text views and
 * wires a tap that publishes the tapped account through bankItemView. It then has
 * DataViewHolder.bind fill the texts and the logo. Rows come straight from the list passed to the
 * constructor; addData appends to that same list without notifying, so the caller must request a
 * refresh.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.BankAccount;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.DataViewHolder> {
   private final ArrayList<BankAccount> bankList;
   /**
    * Replaceable through setBankItemView; taps publish to whichever instance is current when the
    * tap happens.
    */
   private MutableLiveData<BankAccount> bankItemView;
   private Typeface mTypeface;

   public BankListAdapter(ArrayList<BankAccount> bankList, Typeface mTypeface) {
      super();
      this.bankList = bankList;
      this.mTypeface = mTypeface;
      this.bankItemView = new MutableLiveData<>();
   }

   public final void addData(List<BankAccount> list) {
      this.bankList.addAll(list);
   }

   public final MutableLiveData<BankAccount> getBankItemView() {
      return this.bankItemView;
   }

   @Override
   public int getItemCount() {
      return this.bankList.size();
   }

   public final void setBankItemView(MutableLiveData<BankAccount> bankItemView) {
      this.bankItemView = bankItemView;
   }

   @Override
   public void onBindViewHolder(DataViewHolder holder, final int position) {
      View itemView = holder.itemView;
      TextView textView = (TextView)itemView.findViewById(R.id.tvBankAccount);
      // Unlike the text, the typeface is set here on each bind rather than in bind.
      textView.setTypeface(this.mTypeface);
      textView = (TextView)itemView.findViewById(R.id.tvQuataTra);
      textView.setTypeface(this.mTypeface);
      // The listener captures this bind's position and, on a tap, posts the account at that index
      // through getBankItemView.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            BankListAdapter.this.getBankItemView().setValue(BankListAdapter.this.bankList.get(position));
         }
      });
      holder.bind(this.bankList.get(position));
   }

   @Override
   public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
      return new DataViewHolder(view);
   }

   public static final class DataViewHolder extends RecyclerView.ViewHolder {
      public DataViewHolder(View itemView) {
         super(itemView);
      }

      public final void bind(BankAccount bankAccount) {
         View itemView = this.itemView;
         TextView textView = (TextView)itemView.findViewById(R.id.tvBankAccount);
         String bankName = bankAccount.getBankName();
         String separator = itemView.getContext().getString(R.string.label_account_no_separator);
         // The separator comes from a string resource, so the row reads as bank name, then
         // separator, then account number, with nothing added between them.
         textView.setText(bankName + separator + bankAccount.getAccountNumber());
         textView = (TextView)itemView.findViewById(R.id.tvQuataTra);
         textView.setText(bankAccount.getAccountName());
         // With no image, the logo view is cleared, so a recycled row shows no earlier logo.
         if (bankAccount.getImage() != null) {
            Context context = itemView.getContext();
            String image = bankAccount.getImage();
            AppCompatImageView bankLogoView = (AppCompatImageView)itemView.findViewById(R.id.ivBankLogo);
            Utils.Image.setImage(context, image, bankLogoView);
         } else {
            AppCompatImageView bankLogoView = (AppCompatImageView)itemView.findViewById(R.id.ivBankLogo);
            // Glide's clear cancels any load still pending for this view, so an earlier row's logo
            // cannot arrive after the drawable has been set to null.
            Glide.with(itemView).clear(bankLogoView);
            bankLogoView.setImageDrawable(null);
         }

      }
   }
}
