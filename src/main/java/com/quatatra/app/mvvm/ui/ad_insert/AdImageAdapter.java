/*
 * Backs the photo grid of an ad form. It holds image URI strings and shows one tile per image,
 * plus a trailing add tile while the count is below the limit. Taps are reported through three
 * LiveData fields that callers read via the getters. Images enter through addImages and
 * replaceImage and leave through a remove tap, and each change is followed by a notify call so the
 * tiles rebind. showError paints the empty add tile red until the next addImages call clears the
 * flag.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.ClassifiedPhotoBinding;

import app.repository.AppPreferences;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class AdImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Image URIs in display order; list index i is adapter position i, and the add tile sits at
     * index size().
     */
    private List<String> images;
    /**
     * Upper bound on images; both getItemCount and addImages check against it.
     */
    private int maxImages;
    private MutableLiveData<Boolean> addClickEvent;
    private MutableLiveData<String> imageClickEvent;
    private MutableLiveData<Integer> removeClickEvent;
    /**
     * Set by showError and cleared by addImages; it is drawn only while the list is empty.
     */
    private boolean hasError;
    private AppPreferences localRepository;
    private Typeface typeface;

    public AdImageAdapter(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        int i = 10;
        // A non-positive stored limit falls back to 10, so a stored 0 gives maxImages 10 and a
        // stored 4 gives 4.
        this.maxImages = localRepository.getImageLimit() > 0 ? localRepository.getImageLimit() : i;
        images = new ArrayList<>();
        addClickEvent = new MutableLiveData<>();
        imageClickEvent= new MutableLiveData<>();
        removeClickEvent= new MutableLiveData<>();
    }

    private static final void onRemoveClick(AdImageAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The position is posted before the list shrinks, so observers receive the index the
        // removed image had. A position at or past the end still posts but removes nothing.
        adapter.removeClickEvent.setValue(position);
        if (position < adapter.images.size()) {
            adapter.images.remove(position);
        }
        // A full refresh rather than notifyItemRemoved, so every tile rebinds and its click
        // listeners capture the new, shifted positions.
        adapter.notifyDataSetChanged();
    }

    public final void addImages(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // All or nothing: with 8 images, a limit of 10 and 3 new ones, 11 > 10, so none are added,
        // yet the error flag is still cleared and the grid refreshed.
        if (this.images.size() + list.size() <= maxImages) {
            this.images.addAll(list);
        }
        hasError = false;
        notifyDataSetChanged();
    }

    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        notifyDataSetChanged();
    }

    public final void replaceImage(String oldImage, String newImage) {
        // Both URIs must be non-null and non-empty; otherwise nothing happens.
        if (oldImage != null && oldImage.length() != 0 && !(newImage == null || newImage.length() == 0)) {
            int size = this.images.size();
            int i = 0;
            while (i < size) {
                // Only the first equal entry is swapped and only that tile is notified; if nothing
                // matches, the list is unchanged.
                if (Intrinsics.areEqual(this.images.get(i), oldImage)) {
                    this.images.set(i, newImage);
                    notifyItemChanged(i);
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof AdImageViewHolder) {
            // The stored typeface is applied to the label only when it is non-null and the
            // preference typeface equals TYPEFACE_ZAWGYI.
            if (!(this.typeface == null || this.localRepository.getTypeface() != PreferenceKey.TYPEFACE_ZAWGYI)) {
                ((AdImageViewHolder)holder).getBinding().choosePhotoText.setTypeface(this.typeface);
            }
            // The position after the last image holds the add-photo button
            if (position == this.images.size()) {
                ((AdImageViewHolder)holder).bindAddButton();
                // A tap on the add tile posts true to addClickEvent.
                holder.itemView.setOnClickListener(view -> {
                    AdImageAdapter.onAddClick(AdImageAdapter.this, view);
                });
                // Red is used only when an error was requested and no image exists yet. Otherwise
                // the text colours saved when the holder was created are restored, undoing red
                // left by an earlier bind of this recycled holder.
                if (this.hasError && this.images.size() == 0) {
                    ((AdImageViewHolder)holder).getBinding().productImage.setColorFilter(Color.RED);
                    ((AdImageViewHolder)holder).getBinding().choosePhotoText.setTextColor(Color.parseColor("#F4511E"));
                } else {
                    ((AdImageViewHolder)holder).getBinding().choosePhotoText.setTextColor(((AdImageViewHolder)holder).defaultTextColors);
                }
                return;
            }
            ((AdImageViewHolder)holder).bindImage(this.images.get(position));
            // Listeners capture the position at bind time; they stay current because each change
            // that shifts positions triggers a full rebind.
            holder.itemView.setOnClickListener(view -> {
                AdImageAdapter.onImageClick(AdImageAdapter.this, position, view);
            });
            ((AdImageViewHolder)holder).getBinding().removeImage.setOnClickListener(view -> {
                AdImageAdapter.onRemoveClick(AdImageAdapter.this, position, view);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ClassifiedPhotoBinding inflate = ClassifiedPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new AdImageViewHolder(inflate);
    }

    private static final void onAddClick(AdImageAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        adapter.addClickEvent.setValue(true);
    }

    private static final void onImageClick(AdImageAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // Posts the URI at the tapped position, not the index.
        adapter.imageClickEvent.setValue(adapter.images.get(position));
    }

    public final MutableLiveData<Boolean> getAddClickEvent() {
        return this.addClickEvent;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while below the limit: with a limit of 10, 3 images give
        // 4 items, and 10 images give 10 items with no add tile.
        return this.images.size() < this.maxImages ? this.images.size() + 1 : this.images.size();
    }

    public final List<String> getImages() {
        // Returns the adapter's own list, so changes made through it reach the grid only after a
        // notify call.
        return this.images;
    }

    public final MutableLiveData<Integer> getRemoveClickEvent() {
        return this.removeClickEvent;
    }

    public final MutableLiveData<String> getImageClickEvent() {
        return this.imageClickEvent;
    }

    public final void showError() {
        this.hasError = true;
        notifyDataSetChanged();
    }

    public final class AdImageViewHolder extends RecyclerView.ViewHolder {
        private ClassifiedPhotoBinding binding;
        /**
         * Colours from the inflated layout, kept so the label can return to them after being
         * painted for an error.
         */
        private ColorStateList defaultTextColors;

        public AdImageViewHolder(ClassifiedPhotoBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.defaultTextColors = binding.choosePhotoText.getTextColors();
        }

        public final ClassifiedPhotoBinding getBinding() {
            return this.binding;
        }

        public final void bindImage(String imageUri) {
            Intrinsics.checkNotNullParameter(imageUri, "imageUri");
            this.binding.imageDefaultLayout.setVisibility(View.GONE);
            this.binding.imageFrameLayout.setVisibility(View.VISIBLE);
            Utils.Image.setImage(this.itemView.getContext(), imageUri, this.binding.productImage, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop());
            this.binding.removeImage.setVisibility(View.VISIBLE);
            // Clears a red filter that this recycled view may still carry from an error state.
            this.binding.productImage.setColorFilter(null);
        }

        public final void bindAddButton() {
            this.binding.imageDefaultLayout.setVisibility(View.VISIBLE);
            this.binding.imageFrameLayout.setVisibility(View.GONE);
            // Shows the default layout with the add icon and hides the image frame.
            Utils.Image.setImage(this.itemView.getContext(), R.drawable.ic_add_image, this.binding.productDefaultImage, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop());
        }
    }

}
