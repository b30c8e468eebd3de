/*
 * Shows picked photo URIs in a RecyclerView, followed by one add tile while the count is below
 * maxCount. Positions below images.size() show a photo with a remove button, and the position
 * equal to images.size() shows the add tile, styled from hasError. Taps are reported through
 * LiveData: addClickEvent for the add tile and imageClickEvent with the URI for a photo. Removal
 * edits images in place and redraws the list. Callers fill the list with addImages and
 * replaceImage and read it back from getImages.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBankSlipPhotoBinding;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PurchaseImageAdapter extends RecyclerView.Adapter<PurchaseImageAdapter.ImageViewHolder> {

    /**
     * When true, the add tile is drawn with the error background and text color; changed through
     * setHasError.
     */
    private boolean hasError;
    private Typeface typeface;
    /**
     * addImages does not check this limit; once images.size() reaches it, getItemCount drops the
     * add tile.
     */
    private int maxCount;

    public PurchaseImageAdapter(Typeface typeface, int maxCount) {
        this.typeface = typeface;
        this.maxCount = maxCount;
    }

    /**
     * Set to true whenever the add tile is tapped.
     */
    private final MutableLiveData<Boolean> addClickEvent = new MutableLiveData<>();


    private final MutableLiveData<String> imageClickEvent = new MutableLiveData<>();


    public final MutableLiveData<Boolean> getAddClickEvent() {
        return addClickEvent;
    }

    public final MutableLiveData<String> getImageClickEvent() {
        return imageClickEvent;
    }

    /**
     * Receives the list after each removal.
     */
    private final MutableLiveData<List<String>> imagesLiveData = new MutableLiveData<>();

    /**
     * getImages returns this same list, so changes made outside the adapter alter it without
     * notifying the RecyclerView.
     */
    private final List<String> images = new ArrayList<>();

    public final List<String> getImages() {
        return images;
    }


    public final void addImages(List<String> list) {
        // Appends after the existing images and redraws every row; an empty list only redraws.
        images.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        if (typeface != null)
            holder.getBinding().uploadText.setTypeface(typeface);
        // Position images.size() is the trailing add tile. For example, with 2 images and maxCount
        // 5, positions 0 and 1 are photos and position 2 is the add tile.
        if (position == images.size()) {
            holder.getBinding().defaultLayout.setVisibility(View.VISIBLE);
            holder.getBinding().imageFrame.setVisibility(View.GONE);
            holder.setErrorState(hasError);
            holder.itemView.setOnClickListener((v) -> {
                addClickEvent.setValue(true);
            });
        } else {
            holder.getBinding().defaultLayout.setVisibility(View.GONE);
            holder.getBinding().imageFrame.setVisibility(View.VISIBLE);
            // Skips binding when position falls outside images, leaving the image frame empty.
            if (!images.isEmpty() && position < images.size()) {
                holder.bindImage(images.get(position));
                holder.itemView.setOnClickListener((v) -> {
                    // Reads the list at tap time, so it reports whatever URI sits at the bound
                    // position then.
                    imageClickEvent.setValue(images.get(position));
                });
                holder.getBinding().removeImage.setOnClickListener((v) -> {
                    // position was captured at bind time. The check avoids an index error if the
                    // list has shrunk since, and the full redraw rebinds every listener with
                    // current positions.
                    if (position < images.size()) {
                        images.remove(position);
                        imagesLiveData.setValue(images);
                    }
                    notifyDataSetChanged();
                });
            }
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBankSlipPhotoBinding binding = ItemBankSlipPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    public final void replaceImage(String oldImageUri, String newImageUri) {
        // i runs one ahead of the current index, so i - 1 is the matching element's index. Only
        // the first match is replaced, and nothing happens when oldImageUri is absent.
        int i = 0;
        for (String img : images) {
            i++;
            if (Objects.equals(img, oldImageUri)) {
                images.set(i - 1, newImageUri);
                notifyItemChanged(i - 1);
                break;
            }
        }
    }

    // One extra slot for the add button until the image limit is reached.
    @Override
    public int getItemCount() {
        // With maxCount 3: 0 images gives 1 item, 2 images give 3 items, and 3 images also give 3
        // items.
        return images.size() < maxCount ? (images.size() + 1) : images.size();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemBankSlipPhotoBinding binding;

        public ImageViewHolder(ItemBankSlipPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemBankSlipPhotoBinding getBinding() {
            return binding;
        }

        /**
         * Loads the image with full disk caching and the add icon as placeholder, then shows the
         * remove button.
         */
        public final void bindImage(String imageUri) {
            Utils.Image.setImage(itemView.getContext(), imageUri, binding.productImage,
                    new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_add_circle_black_24dp)
                            .centerCrop()

            );
            binding
                    .removeImage
                    .setVisibility(View.VISIBLE);
        }

        /**
         * Besides the colors, it reloads the add icon into defaultProductImage without disk
         * caching each time the add tile is bound.
         */
        public final void setErrorState(boolean error) {
            if (error) {
                binding.uploadLayout.setBackgroundResource(R.drawable.background_error_upload_photo);
                binding.uploadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color3));
            } else {
                binding.uploadLayout.setBackgroundResource(R.drawable.background_default_upload_photo);
                binding.uploadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_common_text_color));
            }
            Utils.Image.setImage(
                    itemView.getContext(),
                    R.drawable.ic_add_circle_black_24dp,
                    binding.defaultProductImage,
                    new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop()
            );
        }
    }

    /**
     * Redraws every row because only the add tile reads hasError, and its position depends on the
     * list size.
     */
    public final void setHasError(boolean b) {
        hasError = b;
        notifyDataSetChanged();
    }
}
