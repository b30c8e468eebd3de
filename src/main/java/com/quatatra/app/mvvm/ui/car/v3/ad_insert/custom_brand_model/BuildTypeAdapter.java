/*
 * Holds a list of build types for a RecyclerView and binds each row through BuildTypeViewHolder,
 * with a flag saying whether it is the selected item. A tap on a row records that item as the
 * selection, publishes it through a LiveData and redraws every row so only the tapped one looks
 * selected. After setItems, an item that equals the old selection stays marked.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.mvvm.data.model.car.BuildTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.binding.ItemCarBuildTypeBinding;

public final class BuildTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BuildTypes> items = new ArrayList<>();
    /**
     * Each tapped item is posted here with setValue. The click runs on the main thread, so active
     * observers receive it right away.
     */
    private final MutableLiveData<BuildTypes> selectedLiveData = new MutableLiveData<>();
    /**
     * Compared with Objects.equals in onBindViewHolder. It stays null until the first tap, so no
     * row starts selected.
     */
    private BuildTypes selectedType;

    @Inject
    public BuildTypeAdapter() {
    }

    /**
     * Copies the entries of list into the adapter's own list and redraws everything. A null list
     * makes addAll throw.
     */
    public void setItems(List<BuildTypes> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCarBuildTypeBinding binding = ItemCarBuildTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new BuildTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuildTypeViewHolder) {
            BuildTypeViewHolder buildTypeViewHolder = (BuildTypeViewHolder) holder;
            buildTypeViewHolder.bind(items.get(position), Objects.equals(items.get(position), selectedType));
            // The listener is set again on every bind. The full refresh repaints both the row that
            // was selected before and the newly tapped one.
            buildTypeViewHolder.getBinding().getRoot().setOnClickListener(view -> {
                selectedLiveData.setValue(items.get(position));
                selectedType = items.get(position);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public MutableLiveData<BuildTypes> getSelectedLiveData() {
        return selectedLiveData;
    }
}
