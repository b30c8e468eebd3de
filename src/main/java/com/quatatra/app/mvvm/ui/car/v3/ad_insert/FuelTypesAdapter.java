/*
 * Lists fuel types as rows with a radio button and reports taps through a LiveData. submitList
 * replaces the list, the selected fuel type and the typeface together and redraws all rows. A
 * row's radio is checked when its item equals the selected one. Tapping the row or its radio posts
 * the same item to selectionEvents; the stored selection changes only through another submitList.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.car.FuelTypes;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemFuelTypeBinding;
import app.repository.AppPreferences;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class FuelTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FuelTypes> fuelTypes;
    private AppPreferences localRepository;
    /**
     * Holds the last tapped fuel type. Observers added later still get that value, as LiveData
     * keeps its current value.
     */
    private MutableLiveData<FuelTypes> selectionEvents;
    /**
     * null leaves every radio unchecked, unless the list itself holds a null item.
     */
    private FuelTypes selectedFuelType;
    private Typeface typeface;

    public FuelTypesAdapter(final AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.selectionEvents = new MutableLiveData<FuelTypes>();
        this.fuelTypes = (List<FuelTypes>)new ArrayList();
    }

    /**
     * Copies the items into the adapter's own list. Selection and typeface are both replaced even
     * when null.
     */
    public final void submitList(final List<FuelTypes> list, final FuelTypes selectedFuelType, final Typeface typeface) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.fuelTypes.clear();
        this.fuelTypes.addAll(list);
        this.selectedFuelType = selectedFuelType;
        this.typeface = typeface;
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof FuelTypesViewHolder) {
            final FuelTypesViewHolder fuelTypesViewHolder = (FuelTypesViewHolder)viewHolder;
            // The checked state uses areEqual, which goes through equals, so an equal copy of the
            // selected item counts as selected.
            fuelTypesViewHolder.bind(this.fuelTypes.get(n), Intrinsics.areEqual((Object)this.fuelTypes.get(n), (Object)this.selectedFuelType));
            // Both listeners capture n at bind time and stay in step with the list because
            // submitList redraws every row.
            fuelTypesViewHolder.getBinding().fuelTypeLayout.setOnClickListener(view -> onFuelTypeLayoutClicked(this, n, view));
            fuelTypesViewHolder.getBinding().radioFuelType.setOnClickListener(view -> onRadioFuelTypeClicked(this, n, view));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final ItemFuelTypeBinding layoutInflatedItemFuelType = ItemFuelTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(layoutInflatedItemFuelType, "inflate(\n               \u2026      false\n            )");
        return new FuelTypesViewHolder(layoutInflatedItemFuelType);
    }

    private static final void onFuelTypeLayoutClicked(final FuelTypesAdapter adapter, final int position, final View view) {
        adapter.selectionEvents.setValue(adapter.fuelTypes.get(position));
    }

    /**
     * Same effect as tapping the row. A radio button checks itself when tapped, so it can look
     * checked until the next rebind sets it from the stored selection.
     */
    private static final void onRadioFuelTypeClicked(final FuelTypesAdapter adapter, final int position, final View view) {
        adapter.selectionEvents.setValue(adapter.fuelTypes.get(position));
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public int getItemCount() {
        return this.fuelTypes.size();
    }

    public final MutableLiveData<FuelTypes> getSelectionEvents() {
        return this.selectionEvents;
    }

    public final class FuelTypesViewHolder extends RecyclerView.ViewHolder {
        private final ItemFuelTypeBinding binding;

        public FuelTypesViewHolder(final ItemFuelTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final FuelTypes fuelType, final boolean checked) {
            // When the flag from isEnglishLanguage is true, a Myanmar name is shown, chosen by the
            // stored typeface preference; when it is false, the English name is shown.
            final boolean myanmarLanguage = FuelTypesAdapter.this.getLocalRepository().isEnglishLanguage();
            if (myanmarLanguage) {
                // 102 selects the Unicode font, anything else the Zawgyi font
                if (FuelTypesAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_DEFAULT) {
                    this.binding.fuelTypeView.setText(fuelType != null ? fuelType.getNameMmUnicode() : null);
                }
                else {
                    this.binding.fuelTypeView.setText(fuelType != null ? fuelType.getNameMmZawgyi() : null);
                    // Only the Zawgyi branch sets the typeface; the other branches leave the
                    // text's typeface unchanged from earlier binds.
                    this.binding.fuelTypeView.setTypeface(FuelTypesAdapter.this.typeface);
                }
            }
            else {
                this.binding.fuelTypeView.setText(fuelType != null ? fuelType.getNameEn() : null);
            }
            // Set on every bind, since a recycled holder may still show another row's checked
            // state.
            this.binding.radioFuelType.setChecked(checked);
            // only active fuel types are shown
            this.binding.fuelTypeLayout.setVisibility(!(fuelType == null ? false : Intrinsics.areEqual(fuelType.getActive(), Boolean.TRUE)) ? View.GONE : View.VISIBLE);
            // Name and radio copy the layout's visibility. A null item, or one whose active flag
            // is not TRUE, hides the whole row while getItemCount still counts it.
            this.binding.fuelTypeView.setVisibility(this.binding.fuelTypeLayout.getVisibility());
            this.binding.radioFuelType.setVisibility(this.binding.fuelTypeLayout.getVisibility());
        }

        public final ItemFuelTypeBinding getBinding() {
            return this.binding;
        }
    }
}
