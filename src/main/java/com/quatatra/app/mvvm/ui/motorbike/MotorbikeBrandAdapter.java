/*
 * Shows motorbike brands with their logos and reports taps through LiveData. addData replaces the
 * contents and appends an "Other" entry. Each bound row's click posts that row's brand to
 * motorbikeBrandItem for observers. The view holder loads the logo with Glide and uses a fixed
 * icon for the "Other" entry.
 */
package com.quatatra.app.mvvm.ui.motorbike;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import com.quatatra.app.databinding.ItemMotorbikeBrandBinding;
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MotorbikeBrandAdapter extends RecyclerView.Adapter<MotorbikeBrandAdapter.MotorbikeBrandViewHolder> {

    /**
     * The backing list. Each addData call clears and refills it, so no entries from an earlier
     * call remain.
     */
    private final List<MotorbikeBrand> motorbikeModels = new ArrayList<>();
    /**
     * Receives the tapped brand through setValue, which LiveData requires on the main thread.
     * Replacing it with the setter means observers of the old instance get no further taps.
     */
    private MutableLiveData<MotorbikeBrand> motorbikeBrandItem = new MutableLiveData<>();

    // Appends an "Other" entry to the given list before showing it.
    public final void addData(List<MotorbikeBrand> list) {
        motorbikeModels.clear();
        // The entry is added to the caller's list itself, so that list must be mutable. Its id
        // "other" is what bind checks to show the add icon.
        list.add(new MotorbikeBrand("other", "Other", "", null,null, 0));
        motorbikeModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MotorbikeBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MotorbikeBrandViewHolder(ItemMotorbikeBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MotorbikeBrandViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> getMotorbikeBrandItem().setValue(motorbikeModels.get(position)));
        holder.bind(motorbikeModels.get(position));
    }

    @Override
    public int getItemCount() {
        return motorbikeModels.size();
    }

    public final MutableLiveData<MotorbikeBrand> getMotorbikeBrandItem() {
        return motorbikeBrandItem;
    }

    public final void setMotorbikeBrandItem(MutableLiveData<MotorbikeBrand> motorbikeBrandItem) {
        this.motorbikeBrandItem = motorbikeBrandItem;
    }

    public final class MotorbikeBrandViewHolder extends RecyclerView.ViewHolder {
        private final ItemMotorbikeBrandBinding binding;

        public MotorbikeBrandViewHolder(ItemMotorbikeBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MotorbikeBrand motorbikeBrandModel) {
            // Matches on the id, not the name. A brand whose id is "other" gets the local
            // drawable; every other brand loads its logo, with others_black shown as the
            // placeholder.
            if (Intrinsics.areEqual(motorbikeBrandModel.getId(), "other")) {
                Glide.with(itemView.getContext()).load(R.drawable.ic_add_other).into(binding.ivMotorbikeBrand);
            } else {
                Glide.with(itemView).load(motorbikeBrandModel.getLogo()).apply(new RequestOptions().placeholder(R.drawable.others_black)).into(binding.ivMotorbikeBrand);
            }
            binding.tvName.setText(motorbikeBrandModel.getName());
        }

        public final ItemMotorbikeBrandBinding getBinding() {
            return binding;
        }
    }
}
