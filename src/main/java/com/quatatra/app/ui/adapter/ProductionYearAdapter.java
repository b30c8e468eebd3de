/*
 * Lists production years under a fixed title row and highlights the year the caller passes as
 * selected. Position 0 is the header and position p shows year p - 1, an offset that
 * getItemViewType, getItemCount and onBindViewHolder all share. addData stores the selection and
 * replaces the years. Clicking a year row posts that year string to productionYearItem.
 */
package com.quatatra.app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;

import java.util.ArrayList;
import java.util.List;

public class ProductionYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Emits the clicked year as text; observers see each new value.
     */
    public MutableLiveData<String> productionYearItem = new MutableLiveData<>();
    private List<String> productionYears = new ArrayList<>();
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private String selectedYear;

    /**
     * Years are kept exactly as given, so rows appear in the caller's order and duplicates show
     * twice; the selection and the rows are replaced before one full redraw.
     */
    public void addData(List<String> years, String selectedYear) {
        this.selectedYear = selectedYear;
        this.productionYears.clear();
        this.productionYears.addAll(years);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than TYPE_ITEM gets the header layout, which holds the title row.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year, parent, false);
            viewHolder = new ProductionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_category_model_year_header, parent, false);
            viewHolder = new HeaderViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with two years, position 1 shows the first (index 0) and position 2 shows the
        // second (index 1); the click listener uses the same offset.
        if (holder instanceof ProductionViewHolder) {
            ((ProductionViewHolder) holder).bind(productionYears.get(position - 1));
            holder.itemView.setOnClickListener(v -> {
                productionYearItem.setValue(productionYears.get(position - 1));
            });
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).textViewTitle.setText(R.string.label_select_year);
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty list still shows one title row.
        return (productionYears != null) ? productionYears.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header, so the title appears once at the top.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_title)
        TextView textViewTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ProductionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_year)
        TextView textViewYear;

        ProductionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(String year) {
            textViewYear.setText(year);
            // With no selection every year uses the dark colour; otherwise only an exact text
            // match gets the primary colour, so a difference in spacing or format counts as no
            // match.
            if (selectedYear == null) {
                textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            } else if (year.equals(selectedYear)) {
                textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
            } else {
                textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
        }
    }
}
