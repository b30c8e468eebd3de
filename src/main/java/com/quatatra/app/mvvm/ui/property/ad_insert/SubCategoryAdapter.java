/*
 * Shows property subcategories as rows whose name color marks the selected one. updateData
 * replaces the list, selection and typeface but calls no notify method, so visible rows change
 * only after a separate refresh. onBindViewHolder works out the selection by comparing ids and
 * passes it to the holder. Tapping a row posts its PropertySubCategory to clickEvent and leaves
 * the highlight unchanged.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.mvvm.data.model.property.PropertySubCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.PropertySubCategoryItemBinding;

import lombok.Getter;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppPreferences localRepository;
    private final List<PropertySubCategory> subCategories;
    private final MutableLiveData<PropertySubCategory> clickEvent;

    /**
     * Null means nothing is highlighted; the value changes only through updateData.
     */
    private PropertySubCategory selectedSubCategory;
    /**
     * Lombok generates a public getTypeface() for this field.
     */
    @Getter
    private Typeface typeface;

    public SubCategoryAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        clickEvent = new MutableLiveData<>();
        subCategories = new ArrayList<>();
    }

    /**
     * The argument order differs from the hostel and room adapters: the selection comes before the
     * typeface.
     */
    public final void updateData(List<PropertySubCategory> list, PropertySubCategory selectedSubCategory, Typeface typeface) {
        Intrinsics.checkNotNullParameter(list, "list");
        subCategories.clear();
        subCategories.addAll(list);
        this.selectedSubCategory = selectedSubCategory;
        this.typeface = typeface;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SubCategoryViewHolder) {
            ((SubCategoryViewHolder) holder).bind(subCategories.get(position), Intrinsics.areEqual(selectedSubCategory == null ? null : selectedSubCategory.getId(), subCategories.get(position).getId()));
            // Reset on each bind because holders are recycled. The lambda reads the list at the
            // bound position when the tap happens.
            holder.itemView.setOnClickListener(view -> {
                clickEvent.setValue(subCategories.get(position));
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PropertySubCategoryItemBinding binding = PropertySubCategoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public final MutableLiveData<PropertySubCategory> getClickEvent() {
        return clickEvent;
    }

    public final AppPreferences getLocalRepository() {
        return localRepository;
    }

    /**
     * Bound by onBindViewHolder, which supplies the selection flag; the holder itself never reads
     * selectedSubCategory.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        private final PropertySubCategoryItemBinding binding;

        public SubCategoryViewHolder(PropertySubCategoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(PropertySubCategory subCategory, boolean isSelected) {
            Intrinsics.checkNotNullParameter(subCategory, "subCategory");

            // The Zawgyi-name branch runs for any preference other than TYPEFACE_DEFAULT and
            // always applies the stored typeface, which may be null.
            if(localRepository.isEnglishLanguage()) {
                // 102: Unicode font mode
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    binding.subCategoryName.setText(subCategory.getNameMmUnicode());
                } else {
                    binding.subCategoryName.setText(subCategory.getNameMmZawgyi());
                    binding.subCategoryName.setTypeface(typeface);
                }
            } else {
                binding.subCategoryName.setText(subCategory.getNameEn());
            }

            // Both colors are set explicitly so a recycled holder does not keep the highlight of
            // an earlier row.
            if (isSelected) {
                binding.subCategoryName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_car_primary));
            } else {
                binding.subCategoryName.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_common_text_color));
            }
        }
    }


}
