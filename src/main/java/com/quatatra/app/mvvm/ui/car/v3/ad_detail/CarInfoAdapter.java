/*
 * Shows a list of CarInfoModel rows, each a text with an optional icon, in a RecyclerView. Callers
 * replace the whole list with submitList and may set a typeface with setTypeface; both redraw
 * every row. Each row is inflated from CarInfoItemListBinding and filled by
 * CarInfoViewHolder.bind. bind reads the stored typeface preference from AppPreferences to decide
 * whether to apply the typeface.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_detail;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CarInfoItemListBinding;
import app.repository.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CarInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppPreferences localRepository;
    /**
     * Owned by the adapter: submitList copies the items into it rather than keeping the caller's
     * list, so later edits to that list do not reach the adapter until it is submitted again.
     */
    private List<CarInfoModel> carInfoList;
    private Typeface typeface;

    public CarInfoAdapter(final AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.carInfoList = (List<CarInfoModel>) new ArrayList();
    }

    public final void submitList(final List<CarInfoModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.carInfoList.clear();
        this.carInfoList.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * A null typeface is allowed; bind then skips setting it, and the text keeps its current
     * typeface.
     */
    public final void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder only creates CarInfoViewHolder, so this check passes for every holder
        // made by this adapter.
        if (viewHolder instanceof CarInfoViewHolder) {
            ((CarInfoViewHolder)viewHolder).bind(this.carInfoList.get(n), this.typeface);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout whatever the view type. attachToParent is false because
        // RecyclerView adds the view itself.
        final CarInfoItemListBinding layoutInflatedCarInfoItemList = CarInfoItemListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Throws a NullPointerException with this message if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(layoutInflatedCarInfoItemList, "inflate(\n               \u2026      false\n            )");
        return new CarInfoViewHolder(layoutInflatedCarInfoItemList);
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public int getItemCount() {
        return this.carInfoList.size();
    }

    public final class CarInfoViewHolder extends RecyclerView.ViewHolder {
        private final CarInfoItemListBinding binding;

        public CarInfoViewHolder(final CarInfoItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null model clears the text and the icon and leaves the typeface untouched. Because
         * holders are recycled, rows without an icon clear any icon from an earlier row.
         */
        public final void bind(final CarInfoModel carInfoModel, final Typeface typeface) {
            this.binding.carInfoText.setText((CharSequence)((carInfoModel == null) ? null : carInfoModel.getName()));
            if (((carInfoModel != null) ? carInfoModel.getIcon() : null) != null) {
                final AppCompatImageView carInfoIcon = this.binding.carInfoIcon;
                final Integer icon = carInfoModel.getIcon();
                Intrinsics.checkNotNull((Object)icon);
                carInfoIcon.setBackgroundResource((int)icon);
                // The typeface goes to the text only on rows that have an icon, and only when a
                // typeface was supplied and the stored preference is TYPEFACE_ZAWGYI. In every
                // other case the text keeps whatever typeface it had.
                if (typeface != null && CarInfoAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    this.binding.carInfoText.setTypeface(typeface);
                }
            } else {
                this.binding.carInfoIcon.setBackgroundResource(0);
            }
        }
    }
}
