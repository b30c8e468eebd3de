/*
 * Shows car brands as a list of logo-and-name items that always ends with a synthetic "Other"
 * entry. setBrands replaces the list and appends that entry. A tap posts the brand at the tapped
 * position to brandClickEvent, which callers observe through getBrandClickEvent.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;
import com.quatatra.app.data.model.car_model.CarBrandModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.CarBrandItemBinding;

import com.bumptech.glide.request.RequestOptions;

public final class CarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MutableLiveData<CarBrandModel> brandClickEvent = new MutableLiveData();
    private final List<CarBrandModel> brands = new ArrayList();

    public final void setBrands(List<? extends CarBrandModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.brands.clear();
        this.brands.addAll(list);
        // The sentinel is added after clearing on every call, so it appears once and last; an
        // empty input still yields one item.
        this.brands.add(new CarBrandModel("other", "Other"));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof CarBrandViewHolder) {
            ((CarBrandViewHolder) holder).bind(brands.get(position));
            ((CarBrandViewHolder) holder).getBinding().getRoot().setOnClickListener(view -> {
                CarBrandAdapter.onBrandClick(CarBrandAdapter.this, position, view);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CarBrandItemBinding inflate = CarBrandItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CarBrandViewHolder(inflate);
    }

    private static final void onBrandClick(CarBrandAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Posts the model itself, so for the last item observers receive the sentinel and can
        // detect it by its id.
        adapter.brandClickEvent.setValue(adapter.brands.get(position));
    }

    public final MutableLiveData<CarBrandModel> getBrandClickEvent() {
        return brandClickEvent;
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    public static final class CarBrandViewHolder extends RecyclerView.ViewHolder {
        private final CarBrandItemBinding binding;

        public CarBrandViewHolder(CarBrandItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CarBrandItemBinding getBinding() {
            return binding;
        }

        /**
         * Both branches load into brandImage with the car drawable passed through RequestOptions.placeholder; only the
         * image source differs.
         */
        public final void bind(CarBrandModel carBrandModel) {
            Intrinsics.checkNotNullParameter(carBrandModel, "carBrandModel");
            // Matching is by id alone: any model with id "other" gets the add-other icon instead
            // of a logo.
            if (Intrinsics.areEqual(carBrandModel.getId(), "other")) {
                Glide.with(binding.getRoot())
                        .load(R.drawable.ic_add_other)
                        .apply(new RequestOptions().placeholder(R.drawable.car))
                        .into(binding.brandImage);
            } else {
                Glide.with(binding.getRoot())
                        .load(carBrandModel.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.car))
                        .into(binding.brandImage);
            }
            // The name is set in both branches, so the sentinel row shows "Other".
            binding.nameText.setText(carBrandModel.getName());
        }
    }
}
