/*
 * RecyclerView adapter that lists region codes under a single title row. setRegions copies the
 * list and the current selection and redraws. Position 0 is the header, and every later position
 * maps to regions[position - 1]. Tapping a region row posts that region to a LiveData that the
 * screen observes. The row text comes from the AppPreferences language and typeface settings, and
 * the selected region is drawn in the primary color.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.license_division;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.car.RegionCodes;

import app.binding.CarCategoryModelYearBinding;
import com.quatatra.app.databinding.ItemCarCategoryModelYearHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class RegionCodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemViewType = 1;
    /**
     * Never assigned, so it stays 0 and differs from itemViewType 1; onCreateViewHolder relies on
     * the two values differing.
     */
    private int headerViewType;


    /**
     * Emits the region of the last tapped row. Nothing is emitted when the list is filled, only on
     * taps.
     */
    private MutableLiveData<RegionCodes> selectedRegionSubject = new MutableLiveData<>();
    private AppPreferences repository;

    private List<RegionCodes> regions = new ArrayList<>();
    /**
     * Compared with each row by equals (Intrinsics.areEqual), so a null or absent region leaves
     * every row unhighlighted.
     */
    private RegionCodes selectedRegion;
    private Typeface typeface;

    /**
     * Copies the list into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter until it is set again.
     */
    public final void setRegions(List<RegionCodes> list, RegionCodes selectedRegion) {
        Intrinsics.checkNotNullParameter(list, "list");
        regions.clear();
        regions.addAll(list);
        this.selectedRegion = selectedRegion;
        notifyDataSetChanged();
    }

    /**
     * This typeface is only applied to the header title, and only while the stored typeface
     * setting is Zawgyi.
     */
    public final void setTypeface(Typeface typeface) {
        this.typeface=typeface;
        notifyDataSetChanged();
    }

    // The header occupies position 0; region rows follow it
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? this.headerViewType : this.itemViewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(regions.get(position - 1),Intrinsics.areEqual(regions.get(position - 1), selectedRegion));
            // The listener keeps the position from bind time; onItemClick applies the same
            // minus-one shift.
            holder.itemView.setOnClickListener((view) -> {
                onItemClick(RegionCodesAdapter.this, position, view);
            });

        } else if (holder instanceof HeaderViewHolder) {
            // Compared by == against the PreferenceKey constant; any other setting keeps the
            // layout's own font.
            if(repository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                ((HeaderViewHolder) holder).getBinding().textViewTitle.setTypeface(typeface);
            }
            ((HeaderViewHolder) holder).getBinding().textViewTitle.setText(R.string.label_choose_license_division);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Only header type 0 gets the header layout; every other view type falls through to a
        // region row.
        if (viewType == this.headerViewType) {
            ItemCarCategoryModelYearHeaderBinding headerBinding = ItemCarCategoryModelYearHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(\n               …lse\n                    )");
            holder = new HeaderViewHolder(headerBinding);
        } else {
            CarCategoryModelYearBinding binding = CarCategoryModelYearBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …lse\n                    )");
            holder = new RegionCodesAdapter.ItemViewHolder(binding);
        }

        return holder;
    }

    private static final void onItemClick(RegionCodesAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // LiveData.setValue must run on the main thread; click callbacks already do.
        adapter.selectedRegionSubject.setValue(adapter.regions.get(position - 1));

    }

    public final MutableLiveData<RegionCodes> getSelectedRegionSubject() {
        return this.selectedRegionSubject;
    }

    public final AppPreferences getRepository() {
        return this.repository;
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the title row and reports a
        // count of 1.
        return regions.size() + 1;
    }

    public RegionCodesAdapter(AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = localRepository;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CarCategoryModelYearBinding binding;

        public final void bind(RegionCodes codes, boolean selected) {
            // The text is shown only when the region is non-null and getActive() is exactly TRUE;
            // a null or FALSE flag hides it.
            this.binding.textViewYear.setVisibility((codes == null ? false : Intrinsics.areEqual(codes.getActive(), Boolean.TRUE)) ? View.VISIBLE : View.GONE);
            // When isEnglishLanguage() returns true, a Myanmar name is shown, Unicode for the
            // default typeface and Zawgyi otherwise; when it returns false, the English name is
            // shown.
            if (getRepository().isEnglishLanguage())
                if(getRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    this.binding.textViewYear.setText(codes != null ? codes.getNameMmUnicode() : null);

                }else {
                    this.binding.textViewYear.setText(codes != null ? codes.getNameMmZawgyi() : null);
                }
            else {
                this.binding.textViewYear.setText(codes != null ? codes.getNameEn() : null);
            }
            // The color is set on every bind, because recycled holders would otherwise keep the
            // previous row's highlight.
            this.binding.textViewYear.setTextColor(selected ? ContextCompat.getColor(itemView.getContext(), R.color.color_car_primary) : ContextCompat.getColor(itemView.getContext(), R.color.color_common_text_color));
        }

        public ItemViewHolder(CarCategoryModelYearBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarCategoryModelYearHeaderBinding binding;

        public HeaderViewHolder(ItemCarCategoryModelYearHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemCarCategoryModelYearHeaderBinding getBinding() {
            return this.binding;
        }
    }

}
