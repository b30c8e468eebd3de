/*
 * Shows a read-only list of icon-and-text rows built from ImageTextItem values, with no click
 * handling. updateData replaces the items and the typeface and rebinds every row. Each bind sets
 * the icon and text from one item and may apply the stored typeface, depending on the saved font
 * preference.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.CarInfoItemListBinding;

import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class ImageTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AppPreferences localRepository;

    private final List<ImageTextItem> items;
    /**
     * Read on every bind; while it is null, bind never changes the text's typeface.
     */
    private Typeface typeface;

    public ImageTextAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;

        items = new ArrayList<>();
    }

    /**
     * Takes a copy of the list's elements and rebinds all rows. The typeface is stored for later
     * binds rather than applied at once.
     */
    public final void updateData(List<ImageTextItem> list, Typeface typeface) {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ImageTextViewHolder) {
            ((ImageTextViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CarInfoItemListBinding binding = CarInfoItemListBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ImageTextViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final class ImageTextViewHolder extends RecyclerView.ViewHolder {

        private final CarInfoItemListBinding binding;

        public ImageTextViewHolder(CarInfoItemListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * A null item, a null imageRes or a null text each skip their step, so for that part the
         * view keeps whatever a recycled holder showed before.
         */
        public final void bind(ImageTextItem item) {
            // Set image
            if (item != null) {
                Integer imageRes = item.getImageRes();
                if (imageRes != null) {
                    Utils.Image.setImage(getBinding().getRoot().getContext(), imageRes, getBinding().carInfoIcon);
                }
            }

            // Set text
            if (item != null) {
                String text = item.getText();
                if (text != null) {
                    getBinding().carInfoText.setText(text);
                }
            }

            // Apply typeface if provided, only in Zawgyi font mode (101)
            if (typeface != null) {
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.carInfoText.setTypeface(typeface);
                }
            }
        }

        public final CarInfoItemListBinding getBinding() {
            return binding;
        }
    }
}
