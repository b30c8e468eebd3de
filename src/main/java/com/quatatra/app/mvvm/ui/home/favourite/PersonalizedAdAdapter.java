/*
 * Shows a list of ads in a RecyclerView and reports taps through two LiveData values: one for a
 * tap on the whole row and one for a tap on the favourite button. addData replaces the whole list,
 * update swaps one matching ad in place, and initAdapter sets a typeface and rebinds every row.
 * bindData recomputes each row's image, title, price, sold-out badge and heart tint from the
 * AdModel and from LocalRepository's typeface setting.
 */
package com.quatatra.app.mvvm.ui.home.favourite;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.sushi.SushiHandler;
import app.binding.ItemAdBinding;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import me.myatminsoe.mdetect.Rabbit;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Personalized Ad Adapter
 */
public final class PersonalizedAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Because a LiveData keeps its last value, an observer attached after a tap still receives the
     * most recently tapped ad.
     */
    private final MutableLiveData<AdModel> itemClickLiveData = new MutableLiveData<>();
    private final MutableLiveData<AdModel> itemClickFavouriteLiveData = new MutableLiveData<>();
    /**
     * getData returns this same list, so changes made through it reach the RecyclerView only if
     * the caller also calls a notify method.
     */
    private final List<AdModel> data = new ArrayList<>();

    private LocalRepository localRepository;
    private Typeface typeface;

    public PersonalizedAdAdapter(LocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    /**
     * Each call shows exactly the given list, so an empty list clears the view;
     * notifyDataSetChanged rebinds every row.
     */
    public void addData(List<? extends AdModel> list) {
        data.clear();
        data.addAll(list);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdBinding binding = ItemAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PersonalizedAdViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PersonalizedAdViewHolder) {
            ((PersonalizedAdViewHolder) holder).bindData(data.get(position));
            // Listeners are set again on every bind, so a recycled row reports the ad it now shows
            // instead of the one it showed before.
            holder.itemView.setOnClickListener(view -> itemClickLiveData.setValue(data.get(position)));
            ((PersonalizedAdViewHolder) holder).getBinding().favouriteLayout.setOnClickListener(view -> itemClickFavouriteLiveData.setValue(data.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public final class PersonalizedAdViewHolder extends RecyclerView.ViewHolder {
        private ItemAdBinding binding;

        public PersonalizedAdViewHolder(ItemAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AdModel adModel) {
            // Image choice uses only the first image group: a "large_view" entry if present,
            // otherwise the group's first entry; the image stays empty if there are no images.
            binding.imageView.setImageDrawable(null);
            if (adModel.getImages() != null && adModel.getImages().size() > 0) {
                boolean largeViewFound = false;
                for (ImageType imageType : adModel.getImages().get(0)) {
                    if ("large_view".equalsIgnoreCase(imageType.getField())) {
                        Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(imageType), binding.imageView);
                        largeViewFound = true;
                    }
                }

                if (!largeViewFound && adModel.getImages().get(0).size() > 0) {
                    Utils.Image.setImage(itemView.getContext(), SushiHandler.getImageUrl(adModel.getImages().get(0).get(0)), binding.imageView);
                }
            }
            // With no typeface set, the three text views keep whatever font they already had,
            // including one applied by an earlier bind of a recycled row.
            if(typeface!=null){
                binding.titleTextView.setTypeface(typeface);
                binding.priceTextView.setTypeface(typeface);
                binding.soldOutTextView.setTypeface(typeface);
            }
            // At typeface setting 102, the Unicode title is preferred; without it, the plain title
            // is converted through Rabbit.zg2uni before display.
            if (getLocalRepository().getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
                if (adModel.getTitleUnicode() != null) {
                    binding.titleTextView.setText(adModel.getTitleUnicode());
                } else {
                    binding.titleTextView.setText(Rabbit.zg2uni(adModel.getTitle()));
                }
            } else {
                // Any other typeface setting shows the stored title unchanged and ignores
                // titleUnicode.
                binding.titleTextView.setText(adModel.getTitle());
            }
            // The list price goes through Double.valueOf before it is formatted with the currency
            // code; for example, 1500 reaches getPriceToDisplay as 1500.0.
            binding.priceTextView.setText(Utils.Price.getPriceToDisplay(itemView.getContext(), Double.valueOf(adModel.getListPrice()), adModel.getCurrencyCd()));
            // A SOLD ad shows the badge and hides the favourite button, so it cannot be tapped to
            // like. Any other status, including null, does the reverse.
            binding.soldOutLayout.setVisibility(Conts.AdStatus.SOLD.equals(adModel.getStatus()) ? View.VISIBLE : View.GONE);
            binding.favouriteLayout.setVisibility(Conts.AdStatus.SOLD.equals(adModel.getStatus()) ? View.GONE : View.VISIBLE);
            // When isMyLove is true the heart takes the primary colour; otherwise it is white.
            ImageViewCompat.setImageTintList(binding.loveImageView, ColorStateList.valueOf(adModel.isMyLove() ? ContextCompat.getColor(itemView.getContext(), R.color.primary) : Color.WHITE));
        }

        public ItemAdBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemAdBinding binding) {
            this.binding = binding;
        }
    }

    public MutableLiveData<AdModel> getItemClickLiveData() {
        return itemClickLiveData;
    }

    public MutableLiveData<AdModel> getItemClickFavouriteLiveData() {
        return itemClickFavouriteLiveData;
    }

    public List<AdModel> getData() {
        return data;
    }

    public void update(AdModel ad) {
        // Matching uses AdModel.equals. Only the first equal entry is replaced and redrawn, and if
        // no entry matches, nothing happens.
        int i = data.indexOf(ad);
        if (i > -1) {
            data.set(i, ad);
            notifyItemChanged(i);
        }
    }

    public LocalRepository getLocalRepository() {
        return localRepository;
    }

    public void setLocalRepository(LocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
    /**
     * Unlike setTypeface, this also rebinds every row, so the new font appears at once instead of
     * only on later binds.
     */
    public void initAdapter(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }
}
