/*
 * Shows a list of coin packages in a RecyclerView, each row with a coin count, a total price and
 * an optional badge. onCreateViewHolder inflates a row binding, onBindViewHolder styles it and
 * hands the item to the holder's bind, and a click on either the row or its price publishes that
 * item through the selectedCoinPrice LiveData. The backing list is the caller's own ArrayList,
 * which addCoinPrices extends in place.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.databinding.ItemCoinListBinding;

import com.quatatra.app.data.model.bump_ads.CoinPrice;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CoinPriceAdapter extends RecyclerView.Adapter<CoinPriceAdapter.CoinPriceViewHolder> {

    private final ArrayList<CoinPrice> coinPrices;

    private AppPreferences localRepository;

    /**
     * Holds the last clicked item for the screen to observe; its value stays null until the first
     * click.
     */
    private final MutableLiveData<CoinPrice> selectedCoinPrice;

    private Typeface typeface;

    public static final class CoinPriceViewHolder extends RecyclerView.ViewHolder {

        private final ItemCoinListBinding binding;

        @SuppressLint({"SetTextI18n"})
        public final void bind(CoinPrice coinPrice) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
            this.binding.textViewCoinAmount.setText(Utils.formatPrice(coinPrice.getCoins(), true));
            // The displayed price is the amount plus GST: an amount of 100 with GST of 5 is passed
            // on as 105.0, and the null third argument goes to getPriceToDisplay unchanged.
            this.binding.textViewCoinPrice.setText(Utils.Price.getPriceToDisplay(this.itemView.getContext(), Double.valueOf(coinPrice.getAmount() + coinPrice.getGst()), null));
            // The badge is shown when the item has extra text and hidden otherwise.
            if (coinPrice.getExtra() != null) {
                // 0 is the value of View.VISIBLE, the counterpart of GONE in the other branch.
                this.binding.textViewCoinOff.setVisibility(0);
                this.binding.textViewCoinOff.setText(coinPrice.getExtra());
            } else {
                this.binding.textViewCoinOff.setVisibility(View.GONE);
                this.binding.textViewCoinOff.setText(null);
            }
        }

        public final ItemCoinListBinding getBinding() {
            return this.binding;
        }

        public CoinPriceViewHolder(ItemCoinListBinding binding) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public CoinPriceAdapter(ArrayList<CoinPrice> coinPriceList, Typeface typeface, AppPreferences localRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinPriceList, "coinPriceList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeface, "typeface");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        // The list reference is kept, not copied, so the caller and this adapter see the same
        // additions.
        this.coinPrices = coinPriceList;
        this.typeface = typeface;
        this.localRepository = localRepository;
        this.selectedCoinPrice = new MutableLiveData<>();
    }

    public final MutableLiveData<CoinPrice> getSelectedCoinPrice() {
        return this.selectedCoinPrice;
    }

    public final void addCoinPrices(List<CoinPrice> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // Appends without notifying the adapter, so the RecyclerView shows the new rows only after
        // the caller calls a notify method.
        this.coinPrices.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.coinPrices.size();
    }

    @Override
    public void onBindViewHolder(CoinPriceViewHolder coinPriceViewHolder, final int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinPriceViewHolder, "holder");
        // The stored typeface is applied to the amount and price views only when the preference
        // equals TYPEFACE_ZAWGYI.
        if (this.localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
            coinPriceViewHolder.getBinding().textViewCoinAmount.setTypeface(this.typeface);
            coinPriceViewHolder.getBinding().textViewCoinPrice.setTypeface(this.typeface);
        }
        CoinPrice coinPrice = this.coinPrices.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coinPrice, "coinPriceList[position]");
        coinPriceViewHolder.bind(coinPrice);
        final CoinPriceAdapter coinPriceAdapter = this;
        // Both listeners capture the position at bind time and look it up when clicked, so they
        // read whatever item sits at that index then; setting them on each bind replaces the
        // listeners from the holder's earlier row.
        coinPriceViewHolder.itemView.setOnClickListener(view -> onItemClicked(coinPriceAdapter, position, view));
        coinPriceViewHolder.getBinding().textViewCoinPrice.setOnClickListener(view -> onBuyButtonClicked(coinPriceAdapter, position, view));
    }

    private static final void onItemClicked(CoinPriceAdapter coinPriceAdapter, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinPriceAdapter, "coinPriceAdapter");
        // setValue needs the main thread, where click callbacks run.
        coinPriceAdapter.selectedCoinPrice.setValue(coinPriceAdapter.coinPrices.get(position));
    }

    private static final void onBuyButtonClicked(CoinPriceAdapter coinPriceAdapter, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinPriceAdapter, "coinPriceAdapter");
        coinPriceAdapter.selectedCoinPrice.setValue(coinPriceAdapter.coinPrices.get(position));
    }

    @Override
    public CoinPriceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemCoinListBinding coinItemBindingInflate = ItemCoinListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(coinItemBindingInflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new CoinPriceViewHolder(coinItemBindingInflate);
    }
}
