/*
 * Lists motorbike brands under a single title row, colors the selected brand's name and reports
 * taps through LiveData. getItemViewType marks position 0 as the header and every other position
 * as a brand row. onCreateViewHolder inflates the matching binding, and onBindViewHolder maps
 * adapter position p to brandList index p - 1. addData swaps in a new list and a selected name
 * together, then refreshes everything.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import app.binding.CarCategoryModelYearBinding;
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding;
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MotorbikeBrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are view-type codes. itemHeader (0) is returned only for position 0, and itemType (1)
     * for every other position.
     */
    private final int itemType = 1;
    private int itemHeader = 0;
    private MutableLiveData<MotorbikeBrand> liveData = new MutableLiveData<>();
    private List<MotorbikeBrand> brandList = new ArrayList<>();
    /**
     * Compared with each brand's name, not its id, when the row's text color is chosen.
     */
    private String selectedMotorbikeBrand;

    public final void addData(List<MotorbikeBrand> list, String selectedMotorbikeBrand) {
        // The given elements are copied into the existing list, so later changes to the caller's
        // list show only after the next addData.
        this.brandList.clear();
        this.brandList.addAll(list);
        this.selectedMotorbikeBrand = selectedMotorbikeBrand;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than itemHeader inflates a brand row.
        if (viewType == itemHeader) {
            final ItemCarCategoryModelYearHeaderBinding headerBinding =
                    ItemCarCategoryModelYearHeaderBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false);
            return new MotorbikeBrandHeaderViewHolder(headerBinding);
        } else {
            final CarCategoryModelYearBinding binding =
                    CarCategoryModelYearBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false);
            return new MotorbikeBrandListViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, so brand items are offset by one.
        if (holder instanceof MotorbikeBrandListAdapter.MotorbikeBrandListViewHolder) {
            ((MotorbikeBrandListAdapter.MotorbikeBrandListViewHolder) holder).bind(brandList.get(position - 1), selectedMotorbikeBrand);
            holder.itemView.setOnClickListener(view -> getLiveData().setValue(getBrandList().get(position - 1)));
        } else if (holder instanceof MotorbikeBrandListAdapter.MotorbikeBrandHeaderViewHolder) {
            final ItemCarCategoryModelYearHeaderBinding binding = ((MotorbikeBrandHeaderViewHolder) holder).getBinding();
            // The title is a fixed string resource, so the header row uses no brand data.
            binding.textViewTitle.setText(R.string.label_select_motorbike_brand);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the title: a size of 0 gives
        // a count of 1.
        return this.brandList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? itemHeader : itemType;
    }

    public final List<MotorbikeBrand> getBrandList() {
        return this.brandList;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so rows redraw only on the
     * next refresh.
     */
    public final void setBrandList(List<MotorbikeBrand> brandList) {
        this.brandList = brandList;
    }

    public final MutableLiveData<MotorbikeBrand> getLiveData() {
        return this.liveData;
    }

    public final void setLiveData(MutableLiveData<MotorbikeBrand> liveData) {
        this.liveData = liveData;
    }

    public static final class MotorbikeBrandListViewHolder extends RecyclerView.ViewHolder {
        private final CarCategoryModelYearBinding binding;

        public MotorbikeBrandListViewHolder(CarCategoryModelYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CarCategoryModelYearBinding getBinding() {
            return this.binding;
        }

        /**
         * The selected brand gets the primary color. Every other row is set back to color_333333,
         * because a recycled holder may still carry the highlight.
         */
        public final void bind(MotorbikeBrand brand, String brandSelected) {
            this.binding.textViewYear.setText(brand.getName());
            if (Intrinsics.areEqual(brand.getName(), brandSelected)) {
                this.binding.textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
            } else {
                this.binding.textViewYear.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
        }
    }

    public static final class MotorbikeBrandHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ItemCarCategoryModelYearHeaderBinding binding;

        public MotorbikeBrandHeaderViewHolder(ItemCarCategoryModelYearHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemCarCategoryModelYearHeaderBinding getBinding() {
            return this.binding;
        }
    }
}
