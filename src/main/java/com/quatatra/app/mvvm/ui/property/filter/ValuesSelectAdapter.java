/*
 * setValues replaces the rows, remembers the selected item and typeface, then rebinds everything.
 * Each bind picks the row's label from the preferences and checks the radio by comparing ids with
 * selected. A tap on a row or its radio only posts that row's Values to selectedValue. selected
 * itself does not change, so the checked radio moves only when setValues is called again.
 */
package com.quatatra.app.mvvm.ui.property.filter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PropertyFloorItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.mvvm.data.model.property.Values;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Single-choice list of filter values (bedroom, bathroom, hostel type, room type) for the property
 * filter sheets, after FloorAdapter: a tapped row is posted to selectedValue.
 */
public final class ValuesSelectAdapter extends RecyclerView.Adapter<ValuesSelectAdapter.ValueViewHolder> {
    private final AppPreferences localRepository;
    private final List<Values> values = new ArrayList<>();
    private final MutableLiveData<Values> selectedValue = new MutableLiveData<>();
    /**
     * May be null, in which case no row is checked.
     */
    private Values selected;
    private Typeface typeface;

    public ValuesSelectAdapter(AppPreferences localRepository) {
        this.localRepository = localRepository;
    }

    /**
     * The rows are copied into the adapter's own list, so later changes to the caller's list do
     * not show until setValues runs again.
     */
    public final void setValues(List<Values> list, Values selected, Typeface typeface) {
        this.values.clear();
        this.values.addAll(list);
        this.selected = selected;
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    public final MutableLiveData<Values> getSelectedValue() {
        return selectedValue;
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ValueViewHolder(PropertyFloorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        // A row is last when its position equals size minus 1; with four values, only position 3
        // gets the last-row layout.
        holder.bind(values.get(position), position == values.size() - 1);
        // Both listeners post the same value. LiveData notifies observers even when the value
        // equals the previous one, so tapping the same row twice reports twice.
        holder.itemView.setOnClickListener(view -> selectedValue.setValue(values.get(position)));
        holder.binding.radioButton.setOnClickListener(view -> selectedValue.setValue(values.get(position)));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public final class ValueViewHolder extends RecyclerView.ViewHolder {
        private final PropertyFloorItemBinding binding;

        public ValueViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Values value, boolean isLastItem) {
            // Same language and typeface choice as FloorAdapter.
            if (localRepository.isEnglishLanguage()) {
                if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.tvName.setText(value.getNameMmZawgyi());
                    if (typeface != null) {
                        binding.tvName.setTypeface(typeface);
                    }
                } else {
                    binding.tvName.setText(value.getNameMmUnicode());
                }
            } else {
                binding.tvName.setText(value.getNameEn());
            }
            // The radio is checked only when both ids are non-null and equal, so a null selected
            // or a null id leaves it unchecked.
            binding.radioButton.setChecked(selected != null && value.getId() != null && value.getId().equals(selected.getId()));
            // Divider and footer get opposite values of the same pair, so the last row is drawn
            // differently from the others.
            binding.divider.setVisibility(isLastItem ? 8 : 0);
            binding.footerView.setVisibility(isLastItem ? 0 : 8);
        }
    }
}
