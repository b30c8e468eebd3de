/*
 * Lists Floor objects as single-choice rows in a RecyclerView. setFloors replaces the list, the
 * checked floor and the typeface, then redraws everything. selectFloor moves the check by
 * redrawing just the old and new rows. FloorViewHolder.bind works out each row's text and checked
 * state from the shared AppPreferences and the adapter's selectedFloor and typeface. Tapping a row
 * or its radio button posts that floor to selection without moving the check.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.property.Floor;

import app.binding.PropertyFloorItemBinding;

import app.repository.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class FloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MutableLiveData<Floor> selection;
    private final AppPreferences localRepository;
    private final List<Floor> floors;
    /**
     * The floor drawn as checked, matched by getId in bind; null checks no row.
     */
    private Floor selectedFloor;
    /**
     * Applied to row text only under TYPEFACE_ZAWGYI; it may be null.
     */
    private Typeface typeface;

    public final MutableLiveData<Floor> getSelection() {
        return this.selection;
    }

    public final AppPreferences getLocalRepository() {
        return this.localRepository;
    }

    public final void setFloors(List<Floor> list, Typeface typeface, Floor selectedFloor) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.floors.clear();
        this.floors.addAll(list);
        this.selectedFloor = selectedFloor;
        this.typeface = typeface;
        this.notifyDataSetChanged();
    }

    /**
     * Null is ignored. The previously checked row and the new floor's row are refreshed;
     * a floor not in the list gives index -1.
     */
    public final void selectFloor(Floor floor) {
        if (floor != null) {
            // Looked up before selectedFloor is replaced, because afterwards the old row could no
            // longer be found. indexOf relies on Floor.equals, while bind compares ids.
            int previousIndex = this.floors.indexOf(this.selectedFloor);
            this.selectedFloor = floor;
            // Skipped when nothing was checked or when the old floor is not in the list.
            if (previousIndex >= 0) this.notifyItemChanged(previousIndex);
            this.notifyItemChanged(this.floors.indexOf(floor));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PropertyFloorItemBinding binding = PropertyFloorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return (RecyclerView.ViewHolder) (new FloorViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof FloorViewHolder) {
            ((FloorViewHolder)holder).bind(this.floors.get(position), position == this.floors.size() - 1);
            // Both listeners look the floor up by the position captured here at bind time.
            holder.itemView.setOnClickListener(view -> onRowClick(this, position, view));
            ((FloorViewHolder)holder).getBinding().radioButton.setOnClickListener(view -> onRadioClick(this, position, view));
        }

    }

    private static final void onRowClick(FloorAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.floors.get(position));
    }

    private static final void onRadioClick(FloorAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.floors.get(position));
    }

    @Override
    public int getItemCount() {
        return this.floors.size();
    }

    public FloorAdapter(AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.selection = new MutableLiveData();
        this.floors = (List)(new ArrayList());
    }

    /**
     * Static read access to selectedFloor and typeface, used by FloorViewHolder.bind.
     */
    public static final Floor getSelectedFloor(FloorAdapter adapter) {
        return adapter.selectedFloor;
    }

    public static final Typeface getTypeface(FloorAdapter adapter) {
        return adapter.typeface;
    }

    public final class FloorViewHolder extends RecyclerView.ViewHolder {
        private final PropertyFloorItemBinding binding;

        public final void bind(Floor floor, boolean isLastItem) {
            Intrinsics.checkNotNullParameter(floor, "floor");
            // Text choice: isEnglishLanguage true with TYPEFACE_ZAWGYI shows getNameMm, in the
            // custom typeface when one is set; true with any other typeface shows
            // getNameMmUnicode; false shows getNameEn.
            if (FloorAdapter.this.getLocalRepository().isEnglishLanguage()) {
                if (FloorAdapter.this.getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    this.binding.tvName.setText(floor.getNameMm());
                    if (FloorAdapter.getTypeface(FloorAdapter.this) != null) {
                        this.binding.tvName.setTypeface(FloorAdapter.getTypeface(FloorAdapter.this));
                    }
                } else {
                    this.binding.tvName.setText(floor.getNameMmUnicode());
                }
            } else {
                this.binding.tvName.setText(floor.getNameEn());
            }

            RadioButton radioButton = this.binding.radioButton;
            int id = floor.getId();
            Floor selected = FloorAdapter.getSelectedFloor(FloorAdapter.this);
            // Checked when the ids match, so a different Floor instance with the same id as
            // selectedFloor still checks the row.
            radioButton.setChecked(selected != null && id == selected.getId());
            // 8 is View.GONE and 0 is View.VISIBLE. The last row hides its divider and shows the
            // footer; every other row does the reverse.
            this.binding.divider.setVisibility(isLastItem ? 8 : 0);
            this.binding.footerView.setVisibility(isLastItem ? 0 : 8);
        }

        public final PropertyFloorItemBinding getBinding() {
            return this.binding;
        }

        public FloorViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
