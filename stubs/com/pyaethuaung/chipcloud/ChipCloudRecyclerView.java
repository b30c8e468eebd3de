// Stand-in for the ChipCloud library's chip row (com.pyaethuaung chipcloud, not served): a
// horizontal list of ChipCloud chips over the models it is given; one chip (by id) is selected
// at a time and drawn filled; a tap selects a chip and tells the listener.
package com.pyaethuaung.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChipCloudRecyclerView extends RecyclerView {

    public interface OnChipClickListener {
        void onChipClick(ChipCloudModel chipCloudModel);
    }

    private final List<ChipCloudModel> chipCloudModels = new ArrayList<>();
    private String selectedChipId;
    private OnChipClickListener listener;
    private final ChipAdapter chipAdapter = new ChipAdapter();

    public ChipCloudRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(chipAdapter);
    }

    /** Drops the models, the selection and the listener. */
    public void clearChips() {
        chipCloudModels.clear();
        selectedChipId = null;
        listener = null;
        chipAdapter.notifyDataSetChanged();
    }

    public void setChipCloudModels(List<ChipCloudModel> models) {
        chipCloudModels.clear();
        if (models != null) {
            chipCloudModels.addAll(models);
        }
        chipAdapter.notifyDataSetChanged();
    }

    /** Selects the chip whose model has this id. */
    public void setSelectedChip(String chipId) {
        selectedChipId = chipId;
        chipAdapter.notifyDataSetChanged();
    }

    public void setListener(OnChipClickListener listener) {
        this.listener = listener;
    }

    private class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ChipCloud chip = new ChipCloud(parent.getContext(), null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = Math.round(4 * parent.getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            chip.setLayoutParams(params);
            return new RecyclerView.ViewHolder(chip) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChipCloud chip = (ChipCloud) holder.itemView;
            ChipCloudModel model = chipCloudModels.get(position);
            chip.setChipCloudModel(model);
            boolean selected = model.getId() != null && model.getId().equals(selectedChipId);
            chip.setSelected(selected);
            ((GradientDrawable) chip.getBackground()).setColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
            chip.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            chip.setOnClickListener(v -> {
                setSelectedChip(model.getId());
                if (listener != null) {
                    listener.onChipClick(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return chipCloudModels.size();
        }
    }
}
