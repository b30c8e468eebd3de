/*
 * Shows one build type as its English name and a logo image, and switches the text colour and the
 * circle background between a selected and an unselected look.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.car.BuildTypes;

import app.binding.ItemCarBuildTypeBinding;

public final class BuildTypeViewHolder extends RecyclerView.ViewHolder {

    private final ItemCarBuildTypeBinding binding;

    public BuildTypeViewHolder(ItemCarBuildTypeBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    /**
     * A null buildTypes changes nothing, so a recycled row keeps whatever it showed last.
     */
    public void bind(BuildTypes buildTypes, boolean isSelected) {
        if (buildTypes != null) {

            binding.buildTypeText.setText(buildTypes.getNameEn());
            binding.buildTypeText.setTextColor(isSelected ? ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_car_primary) :
                    ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_common_text_color));
            binding.logoImage.setBackgroundResource(isSelected ? R.drawable.select_car_built_type_background_color : R.drawable.background_car_type_circle);
            Utils.Image.setImage(binding.getRoot().getContext(), buildTypes.getImageUrl(), binding.logoImage);
        }
    }

    /**
     * The adapter uses this to attach the row's click listener to the root view.
     */
    public ItemCarBuildTypeBinding getBinding() {
        return binding;
    }
}
