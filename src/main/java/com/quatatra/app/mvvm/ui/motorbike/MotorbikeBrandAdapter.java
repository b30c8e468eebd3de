package com.quatatra.app.mvvm.ui.motorbike;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.t;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.r.f_2;
import com.quatatra.app.R;
import com.quatatra.app.databinding.ItemMotorbikeBrandBinding;
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand;

import i.x.d.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of brands; a tap publishes the chosen brand through a live data value.
 */
public final class MotorbikeBrandAdapter extends RecyclerView.g_2<MotorbikeBrandAdapter.MotorbikeBrandViewHolder> {

    private final List<MotorbikeBrand> motorbikeModels = new ArrayList<>();
    private t<MotorbikeBrand> motorbikeBrandItem = new t<>();

    // Appends an "Other" entry to the given list before showing it.
    public final void addData(List<MotorbikeBrand> list) {
        motorbikeModels.clear();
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
        // position is captured when bound; after a change without a full rebind it can point at a
        // different item or past the end.
        holder.itemView.setOnClickListener(view -> getMotorbikeBrandItem().l(motorbikeModels.get(position)));
        holder.bind(motorbikeModels.get(position));
    }

    @Override
    public int getItemCount() {
        return motorbikeModels.size();
    }

    public final t<MotorbikeBrand> getMotorbikeBrandItem() {
        return motorbikeBrandItem;
    }

    public final void setMotorbikeBrandItem(t<MotorbikeBrand> motorbikeBrandItem) {
        this.motorbikeBrandItem = motorbikeBrandItem;
    }

    public final class MotorbikeBrandViewHolder extends RecyclerView.c0 {
        private final ItemMotorbikeBrandBinding binding;

        public MotorbikeBrandViewHolder(ItemMotorbikeBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MotorbikeBrand motorbikeBrandModel) {
            // The appended "Other" entry is recognised by its id and gets a fixed icon instead of
            // a loaded logo.
            if (i_2.c(motorbikeBrandModel.getId(), "other")) {
                b_2.t(itemView.getContext()).s(R.drawable.ic_add_other).z0(binding.ivMotorbikeBrand);
            } else {
                // The fallback image shows if the logo fails to load.
                b_2.u(itemView).t(motorbikeBrandModel.getLogo()).a(new f_2().i(R.drawable.others_black)).z0(binding.ivMotorbikeBrand);
            }
            binding.tvName.setText(motorbikeBrandModel.getName());
        }

        public final ItemMotorbikeBrandBinding getBinding() {
            return binding;
        }
    }
}
