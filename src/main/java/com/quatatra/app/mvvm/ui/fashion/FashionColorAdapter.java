/*
 * Shows a row of color chips, each a button filled with a color parsed from its rgb string, and
 * marks the checked color with a done icon chosen for contrast. addColorList replaces the whole
 * list and redraws every row. Tapping a chip posts that color to a MutableLiveData for observers
 * to read, and selectedColor swaps one entry in place and redraws only that row. colorList is
 * shared by getItemCount, onBindViewHolder and the click listeners, so rows show nothing until a
 * list has been added.
 */
package com.quatatra.app.mvvm.ui.fashion;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.ColorUtils;

import com.quatatra.app.R;
import com.quatatra.app.data.model.Fashion;
import com.quatatra.app.databinding.ItemColorChipBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FashionColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getColorList hands out this same list object, so a caller that changes it must also notify
     * the adapter.
     */
    private final List<Fashion.Color> colorList = new ArrayList<>();
    /**
     * Receives the tapped color through setValue, which runs in a click listener on the main
     * thread as LiveData requires.
     */
    private final MutableLiveData<Fashion.Color> fashionColorLiveData = new MutableLiveData<>();

    /**
     * After clear and addAll the contents match the argument, and notifyDataSetChanged rebinds
     * every visible row because no diff is computed.
     */
    public final void addColorList(List<? extends Fashion.Color> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        colorList.clear();
        colorList.addAll(list);

        notifyDataSetChanged();
    }


    public final List<Fashion.Color> getColorList() {
        return colorList;
    }

    public final MutableLiveData<Fashion.Color> getFashionColorLiveData() {
        return fashionColorLiveData;
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    public static final class FashionColorViewHolder extends RecyclerView.ViewHolder {
        private ItemColorChipBinding binding;

        public final ItemColorChipBinding getBinding() {
            return binding;
        }

        public final void setBinding(ItemColorChipBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        public FashionColorViewHolder(ItemColorChipBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void onBind(Fashion.Color color) {
            Intrinsics.checkNotNullParameter(color, "color");
            // Color.parseColor throws IllegalArgumentException for a string it can't parse;
            // "#FF0000" gives opaque red. The parsed color is set both as the background and as
            // the tint list.
            this.binding.fabColor.setBackgroundColor(Color.parseColor(color.getRgb()));
            this.binding.fabColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color.getRgb())));
            // Holders are recycled, so an unchecked color must clear the icon or it would keep the
            // check mark from a row bound earlier.
            if (color.isChecked()) {
                // Dark colors get ic_done and light ones get ic_done_black.
                if (isColorDark(Color.parseColor(color.getRgb()))) {
                    this.binding.fabColor.setImageResource(R.drawable.ic_done);
                } else {
                    this.binding.fabColor.setImageResource(R.drawable.ic_done_black);
                }
            } else {
                this.binding.fabColor.setImageDrawable(null);
            }
        }

        /**
         * calculateLuminance returns a value from 0 to 1: black is 0, white is 1, and pure red
         * #FF0000 gives about 0.21, so it counts as dark.
         */
        public final boolean isColorDark(final int color) {
            return ColorUtils.calculateLuminance(color) < 0.5;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof FashionColorViewHolder) {
            final FashionColorViewHolder viewHolder = (FashionColorViewHolder) holder;
            viewHolder.onBind(colorList.get(position));
            // The listener reads the list at the position captured at bind time, so it depends on
            // the row being rebound whenever the list changes.
            viewHolder.getBinding().fabColor.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                this.getFashionColorLiveData().setValue(this.getColorList().get(position));
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself.
        final ItemColorChipBinding binding = ItemColorChipBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
        return new FashionColorViewHolder(binding);
    }

    /**
     * indexOf finds the first element that equals the argument and replaces it with the given
     * instance, so only that row is rebound. A color not in the list gives -1 and is ignored.
     */
    public final void selectedColor(final Fashion.Color color) {
        Intrinsics.checkNotNullParameter(color, "color");
        int index = colorList.indexOf(color);
        if (index > -1) {
            colorList.set(index, color);
            notifyItemChanged(index);
        }
    }
}
