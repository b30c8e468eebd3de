/*
 * Lists ad-limit categories in a RecyclerView. Each row shows an image, the maximum ad count and a
 * coin figure, each with a label. setCategories replaces the whole list and setTypeface restyles
 * the labels, and both trigger a full rebind. On each bind the row's constraints are rearranged by
 * language, then the holder fills in text and image, reading the adapter's typeface through
 * getTypeface.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.active_inactive.AdLimitCategory;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdLimitCategoryBinding;

import app.repository.AppPreferences;

public final class AdLimitAdapter extends RecyclerView.Adapter<AdLimitAdapter.AdLimitViewHolder> {
    /**
     * The adapter's own copy of the rows; setCategories empties and refills it instead of keeping
     * the caller's list.
     */
    private List<AdLimitCategory> categories;
    private Typeface typeface;
    private AppPreferences localRepository;
    private MutableLiveData<AdLimitCategory> categoryClickEvent;

    public AdLimitAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        categories = new ArrayList<>();
        categoryClickEvent =  new MutableLiveData<>();
    }

    public void setCategories(List<AdLimitCategory> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing first means an empty input leaves no rows.
        this.categories.clear();
        this.categories.addAll(list);
        notifyDataSetChanged();
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AdLimitViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Constraints are cloned from the row's current layout on each bind, changed, then applied
        // back, so the row's other constraints stay as they were.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.getBinding().layoutCategory);
        if (this.localRepository.isEnglishLanguage()) {
            // 6 and 7 are ConstraintSet START and END. For English, the start of the coin value is
            // attached to the end of the ads label with no margin. For other languages, the ad
            // value is attached to the coins label instead.
            constraintSet.connect(holder.getBinding().tvNoCoins.getId(), 6, holder.getBinding().tvNoAdsLabel.getId(), 7, 0);
        } else {
            constraintSet.connect(holder.getBinding().tvNoAds.getId(), 6, holder.getBinding().tvNoCoinsLabel.getId(), 7, 0);
        }
        constraintSet.applyTo(holder.getBinding().layoutCategory);
        holder.bind(this.categories.get(position));
    }

    @Override
    public AdLimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AdLimitCategoryBinding inflate = AdLimitCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdLimitViewHolder(inflate);
    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final class AdLimitViewHolder extends RecyclerView.ViewHolder {
        private AdLimitCategoryBinding binding;

        public AdLimitViewHolder(AdLimitCategoryBinding binding) {
            super(binding.getRoot());
           Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(AdLimitCategory category) {
            Intrinsics.checkNotNullParameter(category, "category");
            // A null typeface leaves the labels in whatever font they already had.
            Typeface typeface = AdLimitAdapter.this.getTypeface();
            if (!(typeface == null)) {
                this.binding.tvNoAdsLabel.setTypeface(typeface);
                this.binding.tvNoCoinsLabel.setTypeface(typeface);
            }
            TextView textView = this.binding.tvNoAds;
            // With a limit of 5 this reads "  : 5 Ads"; the coin line follows the same pattern,
            // for example "  : 20 Coins".
            textView.setText("  : " + category.getMaxLimit() + " Ads");
            TextView textView2 = this.binding.tvNoCoins;
            textView2.setText("  : " + category.getCoins() + " Coins");
            // The labels come from string resources, while the Ads and Coins suffixes above are
            // fixed text.
            this.binding.tvNoAdsLabel.setText(this.itemView.getContext().getString(R.string.label_excceed_no_of_ads));
            this.binding.tvNoCoinsLabel.setText(this.itemView.getContext().getString(R.string.label_exceed_no_of_coins));
            // Without an image the view is cleared, so a recycled row does not keep its previous
            // picture.
            if (category.getImage() != null) {
                Utils.Image.setImage(this.itemView.getContext(), category.getImage(), this.binding.ivCategory);
            } else {
                this.binding.ivCategory.setImageDrawable(null);
            }
        }

        public final AdLimitCategoryBinding getBinding() {
            return this.binding;
        }
    }


}
