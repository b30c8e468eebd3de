/*
 * Shows a list of car brands beneath a single header row: position 0 is the header and positions 1
 * to n show data entries 0 to n-1. addData replaces the list and records the brand name to
 * highlight, and each row's onBind colours its name by comparing it with that stored name. Tapping
 * a row puts that row's CarBrandModel into liveData, where an observer can pick it up.
 */
package com.quatatra.app.mvvm.ui.car;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;
import app.binding.CarCategoryModelYearBinding;
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class CarBrandListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Name of the brand to highlight, compared with each brand's name in onBind; it may be null
     * and is passed through unchanged.
     */
    private String selectedCarBrand;
    @NotNull
    private List<CarBrandModel> data;
    /**
     * View-type ids used by getItemViewType and onCreateViewHolder: itemHeader (0) is returned
     * only for position 0, and itemType (1) for every other position.
     */
    private final int itemType = 1;
    private int itemHeader = 0;

    /**
     * Receives the brand of each tapped row; observers attached before setLiveData replaces this
     * object will not see later clicks.
     */
    @NotNull
    private MutableLiveData<CarBrandModel> liveData = new MutableLiveData<>();

    @Inject
    public CarBrandListAdapterV2(){
        this.data = new ArrayList<>();
    }

    @NotNull
    public final MutableLiveData<CarBrandModel> getLiveData() {
        return liveData;
    }

    public final void setLiveData(@NotNull MutableLiveData<CarBrandModel> mutableLiveData){
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.liveData = mutableLiveData;
    }

    /**
     * Clears and refills the adapter's own list rather than keeping the caller's list, then
     * rebinds every row; for example, a list of 3 brands gives 4 rows including the header.
     */
    public final void addData(@NotNull List<? extends CarBrandModel> list, String selectedCarBrand){
        Intrinsics.checkNotNullParameter(list, "list");
        data.clear();
        data.addAll(list);
        this.selectedCarBrand = selectedCarBrand;
        notifyDataSetChanged();
    }

    /**
     * Rows are offset by the header, so position 1 binds data index 0 and position 3 binds index
     * 2.
     */
    public void onBindViewHolder( RecyclerView.ViewHolder holder,  int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CarBrandListViewHolder) {
            ((CarBrandListViewHolder)holder).onBind(this.data.get(position-1), this.selectedCarBrand); holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    // Reads the list when the click happens, at the position captured when the row
                    // was bound.
                    getLiveData().setValue(getData().get(position-1));
                }
            })); }
        else if (holder instanceof CarBrandListHeaderViewHolder) {
            (((CarBrandListHeaderViewHolder)holder).getBinding()).textViewTitle.setText(R.string.label_select_car_brand);
        }

    }

    /**
     * viewType 0 inflates the header layout; any other value inflates the brand row layout.
     */
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,  int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return viewType == this.itemHeader ? (RecyclerView.ViewHolder)(new CarBrandListAdapterV2.CarBrandListHeaderViewHolder(ItemCarCategoryModelYearHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))) :  (RecyclerView.ViewHolder)(new CarBrandListAdapterV2.CarBrandListViewHolder(CarCategoryModelYearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
    }

    public int getItemViewType(int position) {
        return position ==0 ? this.itemHeader : this.itemType;
    }

    /**
     * Adds 1 for the header, so an empty list still shows the header as a single row.
     */
    public int getItemCount() {
        return this.data.size()+1;
    }

    @NotNull
    public final List<CarBrandModel> getData() {
        return this.data;
    }

    /**
     * Swaps the list reference without notifying the adapter, so the screen changes only after a
     * later notify call.
     */
    public final void setData(@NotNull List<CarBrandModel> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public static final class CarBrandListViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final CarCategoryModelYearBinding binding;

        public CarBrandListViewHolder(@NotNull CarCategoryModelYearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final CarCategoryModelYearBinding getBinding() {
            return this.binding;
        }

        /**
         * Both branches set a colour because holders are recycled, so a highlighted row reused for
         * another brand must be reset. Intrinsics.areEqual is null-safe, so a null selection never
         * throws.
         */
        public final void onBind(@NotNull CarBrandModel brand, String selectedCarBrand) {
            Intrinsics.checkNotNullParameter(brand, "brand");
            this.binding.textViewYear.setText(brand.getName());

            if (Intrinsics.areEqual(brand.getName(), selectedCarBrand)){
                this.binding.textViewYear.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.primary));
            }
            else{
                this.binding.textViewYear.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.color_333333));
            }
        }
    }

    /**
     * Holds only the header binding; its title text is set in onBindViewHolder.
     */
    public static final class CarBrandListHeaderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemCarCategoryModelYearHeaderBinding binding;

        public CarBrandListHeaderViewHolder(@NotNull ItemCarCategoryModelYearHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemCarCategoryModelYearHeaderBinding getBinding() {
            return this.binding;
        }
    }
}
