/*
 * RecyclerView adapter for a single-select row of body types, each shown with an image and a name.
 * selectedPosition is the one chosen index, or -1 for none. Tapping a row toggles it and publishes
 * the new index on a PublishSubject. previousSelectedPosition holds a saved choice: saveSelection
 * and getSelectedPosition(true) write it, restoreSelection reads it, and clearSelection resets
 * both to -1. Every change redraws the whole list, so the old highlight is removed along with the
 * new one drawn.
 */
package com.quatatra.app.mvvm.ui.car.v3.buycar_listing;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.model.car.BuildTypes;

import app.binding.CarBodyItemBinding;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class BuildTypesAdapter extends RecyclerView.Adapter<BuildTypesAdapter.BuildTypeViewHolder> {

    private final io.reactivex.subjects.PublishSubject<Integer> selectionSubject;
    private Typeface typeface;

    private AppPreferences repository;

    private final List<BuildTypes> buildTypes = new ArrayList<>();

    private int selectedPosition = -1;
    /**
     * Saved choice used by restoreSelection; -1 means there is nothing to restore.
     */
    private int previousSelectedPosition = -1;

    public final io.reactivex.subjects.PublishSubject<Integer> getSelectionSubject() {
        return this.selectionSubject;
    }

    public final BuildTypes getSelectedBuildType() {
        // Needs a current selection: with selectedPosition at -1, List.get throws.
        return this.buildTypes.get(this.selectedPosition);
    }


    @Override
    public int getItemCount() {
        return buildTypes.size();
    }

    @Override
    public void onBindViewHolder(BuildTypeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final BuildTypes buildType = this.buildTypes.get(position);
        // When isEnglishLanguage() returns true, a Myanmar name is used, Unicode for the default
        // typeface and Zawgyi otherwise; when it returns false, the English name is used.
        holder.bind(buildType.getImageUrl(), repository.isEnglishLanguage() ? (repository.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT ? buildType.getNameMmUnicode() : buildType.getNameMmZawgyi()) : buildType.getNameEn());
        holder.itemView.setOnClickListener((v) -> {
            onItemClick(BuildTypesAdapter.this, position, v);
        });

        updateBackground(holder.getBinding(), position);
    }

    private static final void onItemClick(BuildTypesAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        // Toggle rule: with row 2 selected, tapping 2 gives -1 and tapping 3 gives 3.
        int selectedPosition = adapter.selectedPosition == position ? -1 : position;
        adapter.selectedPosition = selectedPosition;
        // Subscribers get the index, not the item; -1 means the selection was cleared.
        adapter.selectionSubject.onNext(selectedPosition);
        // The full list is redrawn, because both the old row and the new row must change
        // background.
        adapter.notifyDataSetChanged();
    }

    @Override
    public BuildTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CarBodyItemBinding binding = CarBodyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The typeface is handed in only when a holder is created, so rows already created keep
        // their font.
        return new BuildTypeViewHolder(binding, typeface);
    }

    public final void clearSelection() {
        selectedPosition = -1;
        previousSelectedPosition = -1;
        notifyDataSetChanged();
    }

    public final int getSelectedPosition() {
        return getSelectedPosition(false);
    }

    public final int getSelectedPosition(boolean saveAsPrevious) {
        // Only a real selection is recorded, so calling this with nothing selected keeps the
        // earlier saved index.
        if (saveAsPrevious && selectedPosition >= 0) {
            previousSelectedPosition = selectedPosition;
        }
        return selectedPosition;
    }

    public final void saveSelection() {
        // Stashes the choice and shows nothing selected; restoreSelection brings it back.
        previousSelectedPosition = selectedPosition;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public final void setBuildTypes(List<BuildTypes> buildTypes) {
        this.buildTypes.clear();
        this.buildTypes.addAll(buildTypes);
        notifyDataSetChanged();
    }

    private void updateBackground(CarBodyItemBinding binding, int position) {
        binding.carBodyLayout.setBackgroundResource(selectedPosition == position ? R.drawable.background_select_car_body : R.drawable.background_border_deselect_car_brand);
    }

    public final void restoreSelection() {
        // Only restore if we had a valid previous selection
        if (previousSelectedPosition >= 0) {
            selectedPosition = previousSelectedPosition;
        }
        notifyDataSetChanged();
    }

    public final void setSelectedPosition(int position) {
        // Not range-checked; a value past the list end highlights nothing, and
        // getSelectedBuildType then throws.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void selectBuildType(BuildTypes buildType) {
        Intrinsics.checkNotNullParameter(buildType, "buildTypes");

        List<BuildTypes> matches = new ArrayList<>();
        for (BuildTypes item : this.buildTypes) {
            // Matches by id, so a build type from another source still finds its row.
            if (Intrinsics.areEqual(item.getId(), buildType.getId())) {
                matches.add(item);
            }
        }

        if (!matches.isEmpty()) {
            // indexOf uses equals on the first id match; if no id matches, the selection and the
            // list stay as they were.
            this.selectedPosition = this.buildTypes.indexOf(matches.get(0));
            this.notifyDataSetChanged();
        }
    }

    public BuildTypesAdapter(AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = localRepository;

        PublishSubject<Integer> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.selectionSubject = subject;
        this.previousSelectedPosition = -1;
    }

    public static int getSelectedPosition$default(BuildTypesAdapter adapter, boolean saveAsPrevious, int mask, Object marker) {
        // Bit 0 of mask marks the argument as omitted, in which case false is used; marker is
        // ignored.
        if ((mask & 1) != 0) saveAsPrevious = false;
        return adapter.getSelectedPosition(saveAsPrevious);
    }

    public static final class BuildTypeViewHolder extends RecyclerView.ViewHolder {

        private final CarBodyItemBinding binding;

        public final void bind(String imageUrl, String name) {
            Utils.Image.setImage(itemView.getContext(), imageUrl, binding.carBodyImage);
            binding.carBodyText.setText(name);
        }

        public BuildTypeViewHolder(CarBodyItemBinding binding, Typeface typeface) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // A null typeface keeps the font from the layout.
            if (typeface != null) {
                binding.carBodyText.setTypeface(typeface);
            }

        }

        public final CarBodyItemBinding getBinding() {
            return this.binding;
        }
    }
}
