/*
 * Lists car sub categories with one row per item and reports taps through a LiveData. submitList
 * replaces the list, the selected item and the typeface together and redraws all rows. Each row is
 * highlighted when it equals the selected item. A tap only posts the tapped item to
 * selectionEvents; the highlight moves only when the caller calls submitList again with the new
 * selection.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.car.CarSubCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.CarTypeItemBinding;
import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CarSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AppPreferences localRepository;
    /**
     * LiveData of the most recently tapped item. An observer added later still receives the last
     * value, as LiveData replays its current value.
     */
    private MutableLiveData<CarSubCategory> selectionEvents;
    private final List<CarSubCategory> subCategories;
    /**
     * Compared with each item by equals. null means no row is highlighted, unless an item is
     * itself null.
     */
    private CarSubCategory selectedSubCategory;
    /**
     * Applied only in the Zawgyi-name branch of bind.
     */
    private Typeface typeface;

    public CarSubCategoryAdapter(final AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.selectionEvents = new MutableLiveData<CarSubCategory>();
        this.subCategories = (List<CarSubCategory>)new ArrayList();
    }

    /**
     * Items are copied into the adapter's own list. The previous selection and typeface are
     * replaced even when passed as null.
     */
    public final void submitList(final List<CarSubCategory> list, final CarSubCategory selectedSubCategory, final Typeface typeface) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.subCategories.clear();
        this.subCategories.addAll(list);
        this.selectedSubCategory = selectedSubCategory;
        this.typeface = typeface;
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof CarSubCategoryViewHolder) {
            final CarSubCategoryViewHolder carSubCategoryViewHolder = (CarSubCategoryViewHolder)viewHolder;
            carSubCategoryViewHolder.bind(this.subCategories.get(n), Intrinsics.areEqual((Object)this.subCategories.get(n), (Object)this.selectedSubCategory));
            // The listener captures n at bind time; because submitList redraws every row, the
            // captured position stays in step with the list.
            carSubCategoryViewHolder.getBinding().itemContainer.setOnClickListener(view -> onItemClicked(this, n, view));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final CarTypeItemBinding layoutInflatedCarTypeItem = CarTypeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(layoutInflatedCarTypeItem, "inflate(\n               \u2026      false\n            )");
        return new CarSubCategoryViewHolder(layoutInflatedCarTypeItem);
    }

    private static final void onItemClicked(final CarSubCategoryAdapter adapter, final int position, final View view) {
        // Posts the item at that position in the current list. Clicks run on the main thread,
        // which setValue needs.
        adapter.selectionEvents.setValue(adapter.subCategories.get(position));
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public final MutableLiveData<CarSubCategory> getSelectionEvents() {
        return this.selectionEvents;
    }

    public int getItemCount() {
        return this.subCategories.size();
    }

    public final class CarSubCategoryViewHolder extends RecyclerView.ViewHolder {
        private final CarTypeItemBinding binding;

        public CarSubCategoryViewHolder(final CarTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final CarSubCategory subCategory, final boolean selected) {
            // The flag from isEnglishLanguage chooses between the two Myanmar names when true and
            // the English name when false.
            final boolean myanmarLanguage = CarSubCategoryAdapter.this.getLocalRepository().isEnglishLanguage();
            if (myanmarLanguage) {
                // 102 selects the Unicode font, anything else the Zawgyi font
                if (CarSubCategoryAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    this.binding.tvCarType.setText(subCategory != null ? subCategory.getNameMmUnicode() : null);
                }
                else {
                    this.binding.tvCarType.setText(subCategory != null ? subCategory.getNameMmZawgyi() : null);
                    // The typeface is set only here; the other branches leave the text's typeface
                    // as it was.
                    this.binding.tvCarType.setTypeface(CarSubCategoryAdapter.this.typeface);
                }
            }
            else {
                this.binding.tvCarType.setText(subCategory != null ? subCategory.getNameEn() : null);
            }
            // only active sub categories are shown
            this.binding.itemContainer.setVisibility(!(subCategory == null ? false : Intrinsics.areEqual(subCategory.getActive(), Boolean.TRUE)) ? View.GONE : View.VISIBLE);
            // Selected rows use color_car_primary, others color_common_text_color.
            this.binding.tvCarType.setTextColor(selected ? ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.color_car_primary) : ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.color_common_text_color));
            // Text and arrow copy the container's visibility. A null item, or one whose active
            // flag is not TRUE, hides the row, though getItemCount still counts it.
            this.binding.tvCarType.setVisibility(this.binding.itemContainer.getVisibility());
            this.binding.ivNext.setVisibility(this.binding.itemContainer.getVisibility());
        }

        public final CarTypeItemBinding getBinding() {
            return this.binding;
        }
    }
}
