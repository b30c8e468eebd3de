/*
 * Shows one row per AdLimitCategory in a RecyclerView, each with an image and with an ads limit
 * and a coin count beside their labels. addData replaces the whole list and redraws every row.
 * onCreateViewHolder inflates AdLimitCategoryBinding, and onBindViewHolder rearranges each
 * row's constraints by the LocalRepository language flag before DataViewHolder.bind fills in the
 * text. The typeface stored by initAdapter is read back by bind for every row, so the adapter
 * shares categoryList and typeface with its holders.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.active_inactive.AdLimitCategory;
import app.binding.AdLimitCategoryBinding;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import java.util.ArrayList;
import java.util.List;

public final class AdInsertLimitAdapter extends RecyclerView.Adapter<AdInsertLimitAdapter.DataViewHolder> {

    /**
     * Filled only by addData. getCategoryList returns this same object, so passing that result
     * back to addData clears the list before copying from it and leaves the adapter empty.
     */
    private final List<AdLimitCategory> categoryList;
    private LocalRepository localRepository;
    private Typeface typeface;

    /**
     * setCategoryItemView replaces this object outright, so observers attached to the earlier
     * instance receive nothing posted to the new one.
     */
    private MutableLiveData<AdLimitCategory> categoryItemView;

    public AdInsertLimitAdapter(LocalRepository localRepository) {
        this.localRepository = localRepository;
        this.categoryList = new ArrayList<AdLimitCategory>();
        this.categoryItemView = new MutableLiveData<AdLimitCategory>();
    }

    public final void addData(List<AdLimitCategory> list) {
        this.categoryList.clear();
        this.categoryList.addAll(list);

        // Redraws every row, because the list is replaced as a whole and no changed ranges are
        // tracked.
        notifyDataSetChanged();
    }

    public final MutableLiveData<AdLimitCategory> getCategoryItemView() {
        return this.categoryItemView;
    }

    public final void setCategoryItemView(@NonNull MutableLiveData<AdLimitCategory> item) {
        this.categoryItemView = item;
    }

    public final List<AdLimitCategory> getCategoryList() {
        return this.categoryList;
    }

    public int getItemCount() {
        return this.categoryList.size();
    }

    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        int adapterPosition = position;
        // Place the value next to its label according to the display language
        ConstraintSet constraintSet = new ConstraintSet();
        // Starts from the row's current constraints, so a connection made during an earlier bind
        // of this recycled row is still present.
        constraintSet.clone(holder.getBinding().layoutCategory);
        // With Burmese, the coin value is attached after the ads label; otherwise, the ads value
        // is attached after the coins label.
        if (localRepository.isBurmeseLanguage()) {
            constraintSet.connect(holder.getBinding().tvNoCoins.getId(), ConstraintSet.START,
                    holder.getBinding().tvNoAdsLabel.getId(), ConstraintSet.END, 0
            );
        } else {
            constraintSet.connect(holder.getBinding().tvNoAds.getId(), ConstraintSet.START,
                    holder.getBinding().tvNoCoinsLabel.getId(), ConstraintSet.END, 0
            );
        }
        constraintSet.applyTo(holder.getBinding().layoutCategory);
        holder.bind(categoryList.get(adapterPosition));
    }

    @NonNull
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AdLimitCategoryBinding binding = AdLimitCategoryBinding.inflate(layoutInflater,
                parent,
            false
        );

        return new DataViewHolder(binding);
    }

    public final LocalRepository getLocalRepository() {
        return this.localRepository;
    }

    public final void setLocalRepository(LocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Unlike setTypeface, this also redraws all rows, so the visible labels pick up the new font
     * at once.
     */
    public final void initAdapter(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    public final class DataViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final AdLimitCategoryBinding binding;

        @NonNull
        public final AdLimitCategoryBinding getBinding() {
            return this.binding;
        }

        public DataViewHolder(@NonNull AdLimitCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(AdLimitCategory category) {

            Typeface typeface = AdInsertLimitAdapter.this.getTypeface();
            // With no typeface stored, the labels keep whatever font they last had, which on a
            // recycled row may come from an earlier bind.
            if (typeface != null) {
                binding.tvNoAdsLabel.setTypeface(typeface);
                binding.tvNoCoinsLabel.setTypeface(typeface);
            }

            // For a category with maxLimit 5 and coins 200, the rows read "  : 5 Ads" and "  : 200
            // Coins"; the leading spaces and colon set the value apart from its label.
            binding.tvNoAds.setText("  : " + category.getMaxLimit() + " Ads");
            binding.tvNoCoins.setText("  : " + category.getCoins() + " Coins");
            binding.tvNoAdsLabel.setText(itemView.getContext().getString(R.string.label_excceed_no_of_ads));
            binding.tvNoCoinsLabel.setText(itemView.getContext().getString(R.string.label_exceed_no_of_coins));

            // When the image is null, ivCategory is cleared, so a recycled row shows no image
            // from before.
            if (category.getImage() != null) {
                Utils.Image.setImage(itemView.getContext(),category.getImage(),binding.ivCategory);
            } else {
                binding.ivCategory.setImageDrawable(null);
            }
        }

    }
}
