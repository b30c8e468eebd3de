/*
 * Shows a list of bank accounts in a RecyclerView and reports the tapped account. Rows are
 * inflated from BankAccountItemBinding and filled by the view holder's bind. Each row gets a click
 * listener that writes the account at that position into selectedAccount, which the screen
 * observes. The account list is shared and grows through addBankAccounts. The Zawgyi setting in
 * AppPreferences decides whether the supplied typeface is applied to row texts.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.BankAccount;
import com.quatatra.app.misc.Utils;

import app.binding.BankAccountItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder> {

    /**
     * Backing list passed in by the caller and appended to in place; binding and click handling
     * index into it by position.
     */
    private final ArrayList<BankAccount> bankList;
    private  Typeface typeface;
    private  AppPreferences localRepository;

    /**
     * Emits each tapped account; setting the same account twice still notifies observers, since
     * LiveData dispatches every setValue.
     */
    private MutableLiveData<BankAccount> selectedAccount;

    public BankAccountAdapter(ArrayList<BankAccount> bankList, Typeface mTypeface, AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(bankList, "bankList");
        Intrinsics.checkNotNullParameter(mTypeface, "mTypeface");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.bankList = bankList;
        this.typeface = mTypeface;
        this.localRepository = localRepository;
        selectedAccount = new MutableLiveData<>();
    }

    public final MutableLiveData<BankAccount> getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * Appends without calling any notify method, so the view shows the new rows only after the
     * caller notifies the adapter.
     */
    public final void addBankAccounts(List<BankAccount> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        bankList.addAll(list);
    }

    @Override
    public BankAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only for layout parameters.
        BankAccountItemBinding binding = BankAccountItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new BankAccountViewHolder(binding);
    }

    public void onBindViewHolder(BankAccountViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The typeface is applied only when the stored setting equals TYPEFACE_ZAWGYI; otherwise
        // the views keep their current typeface.
        if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            holder.getBinding().tvQuataTra.setTypeface(typeface);
            holder.getBinding().tvBankAccount.setTypeface(typeface);
        }
        // The listener is replaced on each bind and captures the position of that bind.
        holder.itemView.setOnClickListener((view) ->
                handleItemClick(this, position, view));
        BankAccount item =
                bankList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "bankList[position]");
        holder.bind(item);
    }

    private static final void handleItemClick(BankAccountAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selectedAccount.setValue(adapter.bankList.get(position));
    }

    public int getItemCount() { return this.bankList.size(); }

    public static final class BankAccountViewHolder extends RecyclerView.ViewHolder {
        private final BankAccountItemBinding binding;

        public BankAccountViewHolder(BankAccountItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The first line joins bank name, the separator string resource and account number. For
         * bank name "A" and number "123" it reads "A", then the separator, then "123". The second
         * line is the account name.
         */
        public final void bind(BankAccount bankAccount) {
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            StringBuilder accountName = new StringBuilder();
            accountName.append(bankAccount.getBankName());
            accountName.append(this.itemView.getContext().getString(R.string.label_account_no_separator));
            accountName.append(bankAccount.getAccountNumber());

            binding.tvQuataTra.setText(accountName.toString());
            binding.tvBankAccount.setText(bankAccount.getAccountName());
            // With no image the logo view is cleared, so a reused row shows no earlier logo.
            if(bankAccount.getImage() != null) {
                Utils.Image.setImage(
                        itemView.getContext(),
                        bankAccount.getImage(),
                        binding.ivBankLogo,
                        new RequestOptions().override(200, 200));
            } else {
                // Clearing through Glide cancels any pending load for this view first, so a late
                // request cannot repaint the logo after it is nulled.
                Glide.with(itemView).clear(binding.ivBankLogo);
                binding.ivBankLogo.setImageDrawable(null);
            }
        }

        public final BankAccountItemBinding getBinding() {
            return binding;
        }
    }
}
