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

import ee.j_2;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppPreferences;

import y2.c_2;

/**
 * Lists bank accounts and publishes the tapped account through getSelectedAccount.
 */
public final class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder> {

    /**
     * The list handed to the constructor is used in place, so later appends change the caller's
     * list too.
     */
    private final ArrayList<BankAccount> bankList;
    private  Typeface typeface;
    private  AppPreferences localRepository;

    private MutableLiveData<BankAccount> selectedAccount;

    public BankAccountAdapter(ArrayList<BankAccount> bankList, Typeface mTypeface, AppPreferences localRepository) {
        j_2.g(bankList, "bankList");
        j_2.g(mTypeface, "mTypeface");
        j_2.g(localRepository, "localRepository");
        this.bankList = bankList;
        this.typeface = mTypeface;
        this.localRepository = localRepository;
        selectedAccount = new MutableLiveData<>();
    }

    public final MutableLiveData<BankAccount> getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * Appends only, with no change notification; the caller must notify the adapter before new
     * rows show.
     */
    public final void addBankAccounts(List<BankAccount> list) {
        j_2.g(list, "list");
        bankList.addAll(list);
    }

    @Override
    public BankAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.g(parent, "parent");
        BankAccountItemBinding binding = BankAccountItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        j_2.f(binding, "inflate(\n               …      false\n            )");
        return new BankAccountViewHolder(binding);
    }

    public void onBindViewHolder(BankAccountViewHolder holder, int position) {
        j_2.g(holder, "holder");
        // The custom typeface is applied only when the stored setting is 101; otherwise the layout
        // font stays.
        if (localRepository.getTypeface() == 101) {
            holder.getBinding().bankNameText.setTypeface(typeface);
            holder.getBinding().accountNameText.setTypeface(typeface);
        }
        // The click handler captures this bind's position and reads the list at tap time, so it
        // depends on the list not shifting under a bound row.
        holder.itemView.setOnClickListener((view) ->
                handleItemClick(this, position, view));
        BankAccount item =
                bankList.get(position);
        j_2.f(item, "bankList[position]");
        holder.bind(item);
    }

    private static final void handleItemClick(BankAccountAdapter adapter, int position, View view) {
        j_2.g(adapter, "this$0");
        // Posting means observers get the account on the main thread, and only the latest of quick
        // taps may arrive.
        adapter.selectedAccount.l(adapter.bankList.get(position));
    }

    public int getItemCount() { return this.bankList.size(); }

    public static final class BankAccountViewHolder extends RecyclerView.ViewHolder {
        private final BankAccountItemBinding binding;

        public BankAccountViewHolder(BankAccountItemBinding binding) {
            super(binding.getRoot());
            j_2.g(binding, "binding");
            this.binding = binding;
        }

        /**
         * The first line reads as bank name, then the separator string resource, then the account
         * number.
         */
        public final void bind(BankAccount bankAccount) {
            j_2.g(bankAccount, "bankAccount");
            StringBuilder accountName = new StringBuilder();
            accountName.append(bankAccount.getBankName());
            accountName.append(this.itemView.getContext().getString(R.string.label_account_no_separator));
            accountName.append(bankAccount.getAccountNumber());

            binding.bankNameText.setText(accountName.toString());
            binding.accountNameText.setText(bankAccount.getAccountName());
            // With no image the logo view is left as it is, so a reused row may still show an
            // earlier logo.
            if(bankAccount.getImage() != null) {
                Utils.Image.setImage(
                        itemView.getContext(),
                        bankAccount.getImage(),
                        binding.bankLogo,
                        new c_2().X(200, 200));
            }
        }

        public final BankAccountItemBinding getBinding() {
            return binding;
        }
    }
}
