/*
 * Shows coin purchase options in a RecyclerView, one row per CoinPrice with the coin count, the
 * total price and an optional offer text. The adapter reads from the list handed to its
 * constructor, and addData appends to that same list. onCreateViewHolder inflates an
 * item_coin_list row, and onBindViewHolder applies the shared typeface to three text views before
 * DataViewHolder.bind fills in the text. A tap on the row, or on its price view, posts that row's
 * CoinPrice to the itemViewClick LiveData for an observer to handle.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.bump_ads.CoinPrice;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoinListAdapter extends RecyclerView.Adapter<CoinListAdapter.DataViewHolder> {
    /**
     * Holds the caller's list by reference rather than a copy, so changes the caller makes to it
     * also change what getItemCount and onBindViewHolder see.
     */
    private final ArrayList<CoinPrice> coinPriceList;
    /**
     * Carries the most recently tapped CoinPrice; it starts with no value, so observers receive
     * nothing until the first tap.
     */
    private final MutableLiveData<CoinPrice> itemViewClick;

    private Typeface typeface;

    public CoinListAdapter(ArrayList<CoinPrice> coinPriceList, Typeface typeface) {
        super();
        Intrinsics.checkNotNullParameter(coinPriceList, "coinPriceList");
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.coinPriceList = coinPriceList;
        this.typeface = typeface;
        this.itemViewClick = new MutableLiveData();
    }

    /**
     * Appends to the backing list, so new items take positions after the existing ones, e.g. 4
     * items plus 3 added gives positions 0 to 6.
     */
    public final void addData(List<CoinPrice> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.coinPriceList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.coinPriceList.size();
    }

    public final MutableLiveData<CoinPrice> getItemViewClick() {
        return this.itemViewClick;
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The typeface is set again on every bind because a row can be reused for any position,
        // and all three text views must share the same font.
        TextView textView = (TextView)view.findViewById(R.id.textViewCoinAmount);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.textViewCoinAmount");
        textView.setTypeface(typeface);
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        textView = (TextView)view.findViewById(R.id.textViewCoinPrice);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.textViewCoinPrice");
        textView.setTypeface(typeface);

        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        textView = (TextView)view.findViewById(R.id.textViewTaxAmount);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.textViewTaxAmount");
        textView.setTypeface(typeface);

        // Throws IndexOutOfBoundsException if position is outside the list, which cannot happen
        // while getItemCount matches the list size.
        Object coinPrice = this.coinPriceList.get(position);
        Intrinsics.checkNotNullExpressionValue(coinPrice, "coinPriceList[position]");
        holder.bind((CoinPrice)coinPrice);
        // The listener keeps the position from this bind, so a tap on the row bound at position 2
        // posts coinPriceList.get(2), read at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CoinListAdapter.this.getItemViewClick().setValue(CoinListAdapter.this.coinPriceList.get(position));
            }
        });
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        textView = (TextView)view.findViewById(R.id.textViewCoinPrice);
        // The price view gets its own listener that posts the same item, so tapping the price
        // reports the same CoinPrice as tapping elsewhere on the row.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CoinListAdapter.this.getItemViewClick().setValue(CoinListAdapter.this.coinPriceList.get(position));
            }
        });
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…lse\n                    )");
        return new CoinListAdapter.DataViewHolder(view);
    }


    public static final class DataViewHolder extends RecyclerView.ViewHolder {

        public DataViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");


        }

        /**
         * Fills one row from a CoinPrice, looking up each view through findViewById on itemView
         * every time, since the holder keeps no view references.
         */
        public final void bind(
                CoinPrice coinPrice) {
            Intrinsics.checkNotNullParameter(coinPrice, "coinPrice");
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView)view.findViewById(R.id.textViewCoinAmount);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewCoinAmount");
            textView.setText((CharSequence)Utils.formatPrice(coinPrice.getCoins(), true));

            // The shown price includes tax: an amount of 1000 with a gst of 50 displays 1050,
            // passed as a Double with a null currency argument.
            int totalPrice = coinPrice.getAmount() + coinPrice.getGst();
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView = (TextView)view.findViewById(R.id.textViewCoinPrice);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewCoinPrice");
            view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView.setText((CharSequence)Utils.Price.getPriceToDisplay(view.getContext(), Double.valueOf(totalPrice), (String)null));
            // textViewCoinOff is shown with the item's extra and hidden when the extra is null,
            // so a recycled row does not keep an earlier item's offer.
            if (coinPrice.getExtra() != null) {
                view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                textView = (TextView)view.findViewById(R.id.textViewCoinOff);
                Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewCoinOff");
                textView.setVisibility(View.VISIBLE);
                view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                textView = (TextView)view.findViewById(R.id.textViewCoinOff);
                Intrinsics.checkNotNullExpressionValue(textView, "itemView.textViewCoinOff");
                textView.setText((CharSequence)coinPrice.getExtra());
            } else {
                textView = (TextView)this.itemView.findViewById(R.id.textViewCoinOff);
                textView.setVisibility(View.GONE);
            }

        }
    }

}
