/*
 * RecyclerView adapter for a multi-select grid of brand logos. setBrands replaces the list and
 * starts new empty selection sets. Each tap flips that position in selectedPositions, redraws just
 * that row and emits the tapped brand on a PublishSubject. selectedPositions is the live set and
 * savedPositions is a snapshot: saveSelection, selectBrand and getSelectedBrands(true) write the
 * snapshot, and restoreSelection copies it back. setBrands must run before selectBrand, because
 * until then the selection sets are null.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.car.Brands;

import app.binding.ItemCarBrandCategoryBinding;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsAdapter extends RecyclerView.Adapter<BrandsAdapter.BrandViewHolder> {

    /**
     * Hot subject: only subscribers present at tap time receive the brand, with no replay.
     */
    private final io.reactivex.subjects.PublishSubject<Brands> selectionSubject;

    /**
     * Keys are list positions that are currently selected. It stays null until setBrands creates
     * it.
     */
    private SparseBooleanArray selectedPositions;
    /**
     * Snapshot of the selection that restoreSelection brings back. clearSelections and setBrands
     * empty it.
     */
    private SparseBooleanArray savedPositions;

    /**
     * Set by toggleSelection and selectBrand, and put back to -1 once that row is bound again in
     * updateSelectionState.
     */
    private int selectedPosition = -1;

    private AppPreferences repository;

    public final io.reactivex.subjects.PublishSubject<Brands> getSelectionSubject() {
        return this.selectionSubject;
    }

    private final List<Brands> brands = new ArrayList<>();


    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Brands categoryModel = this.brands.get(position);
        holder.bind(categoryModel.getLogo());
        // The listener keeps this bind's position and brand; a later setBrands rebinds rows, so
        // new listeners replace these.
        holder.itemView.setOnClickListener((v) -> {
            onItemClick(BrandsAdapter.this, position, categoryModel, v);
        });

        updateSelectionState(holder.getBinding(), position);
    }

    private static final void onItemClick(BrandsAdapter adapter, int position, Brands categoryModel, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");

        // The position is toggled before the brand is emitted, so a subscriber that reads
        // getSelectedBrands already sees the new state.
        adapter.toggleSelection(position);
        // The brand is emitted whether the tap selected it or deselected it; subscribers must
        // query the selection to tell which.
        adapter.selectionSubject.onNext(categoryModel);
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCarBrandCategoryBinding binding = ItemCarBrandCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BrandViewHolder(binding);
    }

    private void toggleSelection(int position) {
        selectedPosition = position;
        if (selectedPositions.get(position, false)) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
        // Only this row is rebound, which calls updateSelectionState for it and repaints its
        // background.
        notifyItemChanged(position);
    }

    private void updateSelectionState(ItemCarBrandCategoryBinding binding, int position) {
        // A selected row gets the car-body highlight drawable, and any other row gets the
        // deselected brand border.
        binding.carBrandImage.setBackgroundResource(selectedPositions.get(position, false) ? R.drawable.background_select_car_body : R.drawable.background_border_deselect_car_brand);
        if (selectedPosition == position) {
            selectedPosition = -1;
        }
    }

    public final void clearSelections() {
        // Both sets can still be null before setBrands, or after restoreSelection when no snapshot
        // exists.
        if (this.selectedPositions != null) {
            this.selectedPositions.clear();
        }

        if (this.savedPositions != null) {
            this.savedPositions.clear();
        }
        notifyDataSetChanged();
    }

    public final List<Brands> getSelectedBrands(boolean saveAsPrevious) {
        List<Brands> selectedBrands = new ArrayList();

        if (this.selectedPositions != null) {
            // The snapshot is replaced only when something is selected, so asking with nothing
            // selected keeps the previous snapshot.
            if (saveAsPrevious && selectedPositions.size() != 0) {
                savedPositions = this.selectedPositions.clone();
            }

            int i = 0;

            // SparseBooleanArray keys come out in ascending order, so selections at positions {4,
            // 1} yield brands[1] then brands[4], in list order rather than tap order.
            for (int size = this.selectedPositions.size(); i < size; ++i) {
                selectedBrands.add(this.brands.get(this.selectedPositions.keyAt(i)));
            }

        }

        return selectedBrands;
    }


    /**
     * Moves the live selection into the snapshot and empties the live set, so the grid shows
     * nothing selected until restoreSelection.
     */
    public final void saveSelection() {
        if (this.selectedPositions != null) {
            this.savedPositions = this.selectedPositions.clone();
            this.selectedPositions.clear();
            this.notifyDataSetChanged();
        }
    }

    public final void setBrands(List<Brands> brands) {
        this.brands.clear();
        this.brands.addAll(brands);
        // Positions refer to the new list, so selections for the old list are dropped along with
        // it.
        this.selectedPositions = new SparseBooleanArray();
        this.savedPositions = new SparseBooleanArray();
        notifyDataSetChanged();
    }


    public final void selectBrand(Brands brand) {
        Intrinsics.checkNotNullParameter(brand, "brand");

        List<Brands> matches = new ArrayList<>();
        // Matches by id rather than by object, so a brand from another list or source still finds
        // its row.
        for (Brands item : this.brands) {
            if (Intrinsics.areEqual(item.getId(), brand.getId())) {
                matches.add(item);
            }
        }

        if (!matches.isEmpty()) {
            // indexOf uses equals and returns the first equal element; with duplicate ids only the
            // first is marked.
            this.selectedPosition = this.brands.indexOf(matches.get(0));
            // Adds to the existing selection without redrawing; the row shows highlighted only
            // after the next bind or notify.
            this.selectedPositions.put(this.selectedPosition, true);
            // The snapshot is taken at once, so a later restoreSelection keeps this brand
            // selected.
            this.savedPositions = this.selectedPositions.clone();
        }
    }

    public final void restoreSelection() {
        // A copy of the saved array becomes the live one, so later toggles leave the saved set as
        // it was and a second restore still reverts them.
        this.selectedPositions = this.savedPositions != null ? this.savedPositions.clone() : null;
        this.notifyDataSetChanged();
    }

    public BrandsAdapter(AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = localRepository;

        PublishSubject<Brands> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.selectionSubject = subject;
    }

    public static List getSelectedBrands$default(BrandsAdapter adapter, boolean saveAsPrevious, int mask, Object marker) {
        // Bit 0 of mask marks the argument as omitted, in which case false is used; marker is
        // ignored.
        return adapter.getSelectedBrands((mask & 1) != 0 ? false : saveAsPrevious);
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {

        private final ItemCarBrandCategoryBinding binding;

        public final void bind(String logoUrl) {
            // The logo is loaded into the same ImageView whose background marks selection, so the
            // image and the highlight share one view.
            Utils.Image.setImage(itemView.getContext(), logoUrl, binding.carBrandImage);
        }

        public BrandViewHolder(ItemCarBrandCategoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;

        }

        public final ItemCarBrandCategoryBinding getBinding() {
            return this.binding;
        }
    }
}
