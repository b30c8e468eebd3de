/*
 * Shows coin packages in a list, one row each, with the coin count, the price with tax added and
 * an optional extra label, all in the given typeface. The adapter keeps the caller's list itself
 * rather than a copy, so addData and any outside change to that list alter what is shown. A tap on
 * a row or on its price text posts that row's CoinPrice to the object returned by
 * getItemViewClick, which callers watch to react to a choice.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.data.model.bump_ads.CoinPrice;
import com.quatatra.app.databinding.ItemCoinListBinding;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CoinListAdapter extends RecyclerView.Adapter<CoinListAdapter.DataViewHolder> {
    private final ArrayList<CoinPrice> coinPriceList;
    private Typeface typeface;
    private final MutableLiveData<CoinPrice> itemViewClick;

    public CoinListAdapter(ArrayList<CoinPrice> coinPriceList, Typeface typeface) {
        Intrinsics.checkNotNullParameter(coinPriceList, "coinPriceList");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.coinPriceList = coinPriceList;
        this.typeface = typeface;
        itemViewClick = new MutableLiveData<>();
    }

    /**
     * Appends the new items after the existing ones in the same backing list, keeping their order.
     */
    public final void addData(List<CoinPrice> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.coinPriceList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return coinPriceList.size();
    }

    public final MutableLiveData<CoinPrice> getItemViewClick() {
        return itemViewClick;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().textViewCoinAmount.setTypeface(typeface);
        holder.getBinding().textViewCoinPrice.setTypeface(typeface);
        holder.getBinding().textViewTaxAmount.setTypeface(typeface);
        CoinPrice coinPrice = coinPriceList.get(position);
        Intrinsics.checkNotNullExpressionValue(coinPrice, "coinPriceList[position]");
        holder.bind(coinPrice);
        holder.itemView.setOnClickListener(v -> getItemViewClick().setValue(coinPriceList.get(position)));
        holder.getBinding().textViewCoinPrice.setOnClickListener(v -> getItemViewClick().setValue(coinPriceList.get(position)));

    }

    /**
     * Inflates the row without attaching it to parent, because the RecyclerView attaches item
     * views itself.
     */
    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCoinListBinding binding = ItemCoinListBinding.inflate(LayoutInflater
                .from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new DataViewHolder(binding);
    }

    public static final class DataViewHolder extends RecyclerView.ViewHolder {
        private final ItemCoinListBinding binding;

        public DataViewHolder(ItemCoinListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(CoinPrice coinPrice) {
            Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
            binding.textViewCoinAmount.setText(Utils.formatPrice(coinPrice.getCoins(), true));
            int price = coinPrice.getAmount() + coinPrice.getGst();
            binding.textViewCoinPrice.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), Double.valueOf(price), null));
            if (coinPrice.getExtra() != null) {
                binding.textViewCoinOff.setVisibility(View.VISIBLE);
                binding.textViewCoinOff.setText(coinPrice.getExtra());
            } else {
                binding.textViewCoinOff.setVisibility(View.GONE);
            }
        }

        public final ItemCoinListBinding getBinding() {
            return binding;
        }
    }
}
