/*
 * Shows a folder's image paths in a RecyclerView grid, with an optional camera cell at position 0
 * that moves every image one position later. Binding loads each image with Glide and shows the
 * check mark when its path is in the selection. A click goes to toggleSelection, which applies
 * maxNumber, redraws that cell and publishes the selection. setImages and setCameraInGrid redraw
 * the whole grid, but setMaxNumber redraws nothing.
 */
package com.quatatra.library.imagepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatra.app.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * Grid of the images of one folder; a click selects or deselects an image. With the camera in the
 * grid, the first cell opens the camera.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /** the selected image paths, after each change */
    public final PublishSubject<List<String>> imageListChanges = PublishSubject.create();
    /** the camera cell was clicked */
    public final PublishSubject<Boolean> cameraEnabledChanges = PublishSubject.create();
    /** a selection over the maximum number was refused */
    public final PublishSubject<String> toastRequests = PublishSubject.create();

    /**
     * A copy of the paths last given to setImages; the caller's list is not kept.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Selection by path, in click order; equal paths in images share one selected state, since
     * contains and remove compare strings.
     */
    private final ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * A maximum of 0 refuses every new selection, and lowering the maximum never deselects images
     * already chosen.
     */
    private int maxNumber = -1;
    private boolean cameraInGrid;

    public void setImages(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * -1 means no maximum.
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setCameraInGrid(boolean cameraInGrid) {
        this.cameraInGrid = cameraInGrid;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so later toggles show through it, unlike the copies sent on
     * imageListChanges.
     */
    public List<String> getSelectedImages() {
        return selectedImages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (cameraInGrid && position == 0) {
            // Clearing Glide first stops a load still pending for this recycled holder from
            // replacing the camera icon.
            Glide.with(holder.imageView).clear(holder.imageView);
            holder.imageView.setImageResource(R.drawable.ic_camera);
            holder.checkImageView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener((View view) -> cameraEnabledChanges.onNext(true));
            return;
        }
        // With the camera cell shown, position 3 displays images.get(2).
        String image = images.get(cameraInGrid ? position - 1 : position);
        Glide.with(holder.imageView).load(image).centerCrop().into(holder.imageView);
        holder.checkImageView.setVisibility(selectedImages.contains(image) ? View.VISIBLE : View.GONE);
        // The position is read at click time, so the redraw reaches the cell where the holder sits
        // then.
        holder.itemView.setOnClickListener((View view) -> toggleSelection(image, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // With the camera cell, 10 images give 11 cells.
        return cameraInGrid ? images.size() + 1 : images.size();
    }

    private void toggleSelection(String image, int position) {
        if (selectedImages.contains(image)) {
            selectedImages.remove(image);
        } else if (maxNumber > -1 && selectedImages.size() >= maxNumber) {
            toastRequests.onNext("You can select up to " + maxNumber + " images");
            return;
        } else {
            selectedImages.add(image);
        }
        notifyItemChanged(position);
        // Subscribers get a snapshot, so later toggles do not change a list already sent.
        imageListChanges.onNext(new ArrayList<>(selectedImages));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;
        final ImageView checkImageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            checkImageView = itemView.findViewById(R.id.check_image_view);
        }
    }
}
