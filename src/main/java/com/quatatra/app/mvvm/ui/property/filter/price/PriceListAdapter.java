/*
 * Shows one header row followed by a list of price labels and reports which label was tapped.
 * addData turns raw amounts into display strings and refreshes the whole list. The header takes
 * position 0, so every price row reads priceList at its position minus one. A tap hands that row's
 * label to priceItemClick through its l method. Callers reach it with getPriceItemClick and
 * receive the formatted text, not the original number.
 */
package com.quatatra.app.mvvm.ui.property.filter.price;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import app.binding.HeaderViewBinding;
import com.quatatra.app.databinding.ItemPriceBinding;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PriceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row holder for one price label. bindData also applies the adapter's typeface, so a new
     * typeface set through setTypeface shows only as rows are rebound.
     */
    public static final class PriceViewHolder extends RecyclerView.ViewHolder {

        private final ItemPriceBinding binding;

        public PriceViewHolder(final ItemPriceBinding bidding) {
            super(bidding.getRoot());
            Intrinsics.checkNotNullParameter(bidding, "bidding");
            binding = bidding;
        }

        public final void bindData(final String township, final Typeface typeface) {
            Intrinsics.checkNotNullParameter(township, "township");
            Intrinsics.checkNotNullParameter(typeface, "typeface");
            binding.tvPrice.setText(township);
            binding.tvPrice.setTypeface(typeface);
        }

        public final ItemPriceBinding getBidding() {
            return binding;
        }
    }

    /**
     * Holder for the single header row at position 0, showing the adapter's title.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final HeaderViewBinding binding;

        public HeaderViewHolder(final HeaderViewBinding bidding) {
            super(bidding.getRoot());
            Intrinsics.checkNotNullParameter(bidding, "bidding");
            binding = bidding;
        }

        public final void bindData(final String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            binding.titleText.setText(title);
        }

        public final HeaderViewBinding getBidding() {
            return binding;
        }
    }

    private Typeface typeface;

    private final String title;
    /**
     * View-type codes returned by getItemViewType: 0 for the header, 1 for price rows.
     */
    private final int itemType = 1;
    private int headerType = 0;

    /**
     * Display strings in the order of the amounts given to addData; index i is drawn at adapter
     * position i + 1.
     */
    private final List<String> priceList;
    private final MutableLiveData<String> priceItemClick = new MutableLiveData<>();


    /**
     * Replaces the current labels rather than appending to them; context is used only to read the
     * laks suffix string.
     */
    public final void addData(final List<Long> list, final Context context) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");

        priceList.clear();
        for (long i : list) {
            // Below 100000 the number is shown as is, so 99999 becomes "99999". From 100000 up,
            // integer division drops the remainder, so 250000 gives 2 and the label is
            // Utils.formatPrice(2, true), a space, then the laks string.
            if (i < Conts.LAKH_IN_NUMBER) {
                priceList.add(String.valueOf(i));
            } else {
                // Amounts of a lakh or more are shown in lakhs
                String formattedPrice = Utils.formatPrice(i / Conts.LAKH_IN_NUMBER, true);
                priceList.add(
                        formattedPrice + " " + context.getString(R.string.laks));
            }
        }

        notifyDataSetChanged();
    }

    // One extra row for the header at position 0
    @Override
    public int getItemCount() {
        return priceList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 matches headerType, so there is exactly one header, and it still shows
        // when priceList is empty.
        if (headerType == position) {
            return headerType;
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {

        // The second argument carries the value from getItemViewType, not a row position, so 0
        // builds the header and 1 a price row.
        if (headerType == position) {
            final HeaderViewBinding binding =
                    HeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }
        final ItemPriceBinding binding = ItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PriceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Price rows read priceList at position - 1 to skip the header, and the click listener
        // reads that same index when tapped.
        if (holder instanceof PriceViewHolder) {
            ((PriceViewHolder) holder).bindData(priceList.get(position - 1), typeface);
            holder.itemView.setOnClickListener(view -> {
                getPriceItemClick().setValue(priceList.get(position - 1));
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindData(title);
        }
    }

    public PriceListAdapter(Typeface typeface, String title) {
        super();
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        Intrinsics.checkNotNullParameter(title, "title");

        this.typeface = typeface;
        this.title = title;
        priceList =  new ArrayList<>();
    }

    public final void setTypeface(final Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "<set-?>");
        this.typeface = typeface;
    }

    public final Typeface getTypeface() {
        return typeface;
    }

    public final String getTitle() {
        return title;
    }

    public final MutableLiveData<String> getPriceItemClick() {
        return priceItemClick;
    }
}
