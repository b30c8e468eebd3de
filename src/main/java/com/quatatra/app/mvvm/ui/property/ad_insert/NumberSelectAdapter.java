/*
 * Presents a list of integers as single-choice RecyclerView rows, each showing its number and a
 * radio button. setValues copies in the new list and the checked value, then redraws all rows.
 * onBindViewHolder draws a row and makes both the row and its radio button post that row's value
 * to selection. Posting does not update selectedValue, so the checked row changes only when the
 * caller calls setValues again.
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

public final class NumberSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter-owned copy of the caller's values; getItemCount and every tap lookup read it.
     */
    private final List<Integer> values;
    private final MutableLiveData<Integer> selection;
    /**
     * The value drawn as checked; null leaves every row unchecked.
     */
    private Integer selectedValue;

    public NumberSelectAdapter() {
        this.values = new ArrayList();
        this.selection = new MutableLiveData();
    }

    public final void setValues(List<Integer> list, Integer selectedValue) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.values.clear();
        this.values.addAll(list);
        this.selectedValue = selectedValue;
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
        return (RecyclerView.ViewHolder) (new NumberSelectAdapter.NumberViewHolder(binding));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Passes true for the last position so that row drops its divider; with 4 values, only
        // position 3 does.
        if (holder instanceof NumberSelectAdapter.NumberViewHolder) {
            ((NumberSelectAdapter.NumberViewHolder) holder).bind(this.values.get(position), position == this.values.size() - 1);
            // The position is captured now; the value is read from values when the row is tapped.
            holder.itemView.setOnClickListener(view -> onRowClick(this, position, view));
            ((NumberSelectAdapter.NumberViewHolder) holder).getBinding().radioButton.setOnClickListener(view -> onRadioClick(this, position, view));
        }

    }

    /**
     * Row taps and radio taps have the same effect: post the value at position. The view argument
     * is not used.
     */
    private static final void onRowClick(NumberSelectAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.values.get(position));
    }

    private static final void onRadioClick(NumberSelectAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.selection.setValue(adapter.values.get(position));
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    public final class NumberViewHolder extends RecyclerView.ViewHolder {
        private final PropertyFloorItemBinding binding;

        public final void bind(int v, boolean divider) {
            this.binding.tvName.setText(String.valueOf(v));
            RadioButton radioButton = this.binding.radioButton;
            Integer selected = NumberSelectAdapter.this.getSelectedValue();
            // Compares after unboxing, guarded for null. For example, selectedValue 2 checks the
            // row showing 2 and clears every other one, which also resets a recycled row.
            boolean checked = selected != null && v == selected;
            radioButton.setChecked(checked);
            // 8 is View.GONE and 0 is View.VISIBLE; the footer stays hidden on every row.
            this.binding.divider.setVisibility(divider ? 8 : 0);
            this.binding.footerView.setVisibility(8);
        }

        public final PropertyFloorItemBinding getBinding() {
            return this.binding;
        }

        public NumberViewHolder(PropertyFloorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
