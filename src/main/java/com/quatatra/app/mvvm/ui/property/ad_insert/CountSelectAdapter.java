/*
 * Shows a list of integers as single-choice RecyclerView rows, each with its number and a radio
 * button. setValues replaces the list and the value drawn as checked, then redraws every row.
 * onBindViewHolder draws a row and wires both the row and its radio button to post that row's
 * value to selection. Taps only post to selection; the checked mark moves only on the next
 * setValues.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PropertyFloorItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CountSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's own list: setValues copies the caller's elements in with clear and addAll, so
     * later changes to the caller's list do not show here.
     */
    private final List<Integer> values = new ArrayList();
    private final MutableLiveData<Integer> selection;
    /**
     * The value drawn as checked; null checks no row, and a tap does not change it.
     */
    private Integer selectedValue;

    public final void setValues(List<Integer> list, Integer selectedValue) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.values.clear();
        this.values.addAll(list);
        this.selectedValue = selectedValue;
        // Redraws everything, since both the rows and the checked row may have changed.
        this.notifyDataSetChanged();
    }

    public final MutableLiveData<Integer> getSelection() {
        return this.selection;
    }

    public final Integer getSelectedValue() {
        return this.selectedValue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PropertyFloorItemBinding binding = PropertyFloorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return (RecyclerView.ViewHolder) (new CountSelectAdapter.CountViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only CountViewHolder rows are bound; the last position is flagged so that bind hides its
        // divider.
        if (holder instanceof CountViewHolder) {
            ((CountViewHolder) holder).bind(this.values.get(position), position == this.values.size() - 1);
            // Both listeners capture the position as it was at bind time and read the value from
            // the list when tapped.
            holder.itemView.setOnClickListener(view -> onRowClick(this, position, view));
            ((CountViewHolder) holder).getBinding().radioButton.setOnClickListener(view -> onRadioClick(this, position, view));
        }

    }

    private static final void onRowClick(CountSelectAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.values.get(position));
    }

    private static final void onRadioClick(CountSelectAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.values.get(position));
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    public CountSelectAdapter() {
        this.selection = new MutableLiveData();
    }

    public final class CountViewHolder extends RecyclerView.ViewHolder {
        private final PropertyFloorItemBinding binding;

        public final void bind(int count, boolean divider) {
            this.binding.tvName.setText(String.valueOf(count));
            RadioButton radioButton = this.binding.radioButton;
            Integer selected = CountSelectAdapter.this.getSelectedValue();
            // Compares after unboxing, guarded for null. For example, selectedValue 3 checks the
            // row showing 3 (every such row if 3 repeats) and clears the rest, which also resets a
            // recycled row.
            boolean checked = selected != null && count == selected;
            radioButton.setChecked(checked);
            // 8 is View.GONE and 0 is View.VISIBLE. The divider hides on the last row, and the
            // footer is hidden on every row.
            this.binding.divider.setVisibility(divider ? 8 : 0);
            this.binding.footerView.setVisibility(8);
        }

        public final PropertyFloorItemBinding getBinding() {
            return this.binding;
        }

        public CountViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
