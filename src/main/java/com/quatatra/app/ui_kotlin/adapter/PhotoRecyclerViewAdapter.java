/*
 * Shows picked photo URIs as cells, plus a trailing add-photo tile while fewer than maxImagesCount
 * URIs are held. The adapter's own imageUriList is the shared state: position i shows element i,
 * and the position equal to the list size is the add tile. Every cell inflates the same layout and
 * switches between its default (add) part and its frame (photo) part. Hosts feed URIs through
 * addPhoto and replace, and react to taps through LiveData: the add tile sets true, a photo posts
 * its URI, and removing a photo edits the list and posts it.
 */
package com.quatatra.app.ui_kotlin.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.misc.Utils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoRecyclerViewAdapter extends RecyclerView.Adapter<PhotoRecyclerViewAdapter.PhotoViewHolder> {
    /**
     * Once the list size reaches this limit, the add tile is no longer counted.
     */
    private int maxImagesCount;
    private Typeface typeface;
    /**
     * Only ever set to true, so observers treat each emission as an add-tile tap rather than
     * reading the value.
     */
    private final MutableLiveData<Boolean> addPhotoViewItem;
    /**
     * Receives the adapter's own list instance after a removal, not a snapshot.
     */
    private final MutableLiveData<List<String>> removedPhotoViewItem;
    private final MutableLiveData<String> replacePhotoViewItem;
    /**
     * Backing data; getImageUriList hands out this same reference.
     */
    private final List<String> imageUriList;
    /**
     * Affects only how the add tile is styled, through bindItem(boolean).
     */
    private boolean isShowError;

    /**
     * A null typeface is allowed; the label then keeps the layout's font.
     */
    public PhotoRecyclerViewAdapter(Typeface typeface, int maxImagesCount) {
        this.typeface = typeface;
        this.maxImagesCount = maxImagesCount;
        addPhotoViewItem = new MutableLiveData<Boolean>();
        replacePhotoViewItem = new MutableLiveData<String>();
        removedPhotoViewItem = new MutableLiveData<List<String>>();
        imageUriList = new ArrayList<String>();
    }

    /**
     * Appends in order with no duplicate check and no cap at maxImagesCount, then rebinds
     * everything; a null list raises an exception.
     */
    public void addPhoto(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        imageUriList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Full refresh so the add tile restyles itself with the new flag.
     */
    public void showError(boolean showError) {
        isShowError = showError;
        notifyDataSetChanged();
    }

    public MutableLiveData<Boolean> getAddPhotoViewItem() {
        return addPhotoViewItem;
    }

    /**
     * Returns the live list, so changes made through it bypass adapter notifications.
     */
    public List<String> getImageUriList() {
        return imageUriList;
    }

    public MutableLiveData<String> getReplacePhotoViewItem() {
        return replacePhotoViewItem;
    }

    /**
     * Only the first matching entry is replaced; if none matches, nothing changes and a null
     * newImageUri goes unchecked.
     */
    public void replace(String oldImageUri, String newImageUri) {
        Intrinsics.checkNotNullParameter(oldImageUri, "oldImageUri");
        for (int i = 0, size = imageUriList.size(); i < size; ++i) {
            if (Intrinsics.areEqual(imageUriList.get(i), oldImageUri)) {
                Intrinsics.checkNotNull(newImageUri);
                imageUriList.set(i, newImageUri);
                notifyItemChanged(i);
                break;
            }
        }
    }

    // One extra cell for the add-photo tile while below the image limit.
    @Override
    public int getItemCount() {
        // With a limit of 3, two URIs give 3 items (photos at 0 and 1, tile at 2); three URIs give
        // 3 items and no tile.
        return imageUriList.size() < maxImagesCount ? imageUriList.size() + 1 : imageUriList.size();
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_slip_photo, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…lip_photo, parent, false)");
        return new PhotoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Applied on every bind, whichever kind the cell turns out to be.
        if (typeface != null)
            holder.getTvUploadPhoto().setTypeface(typeface);
        // Only reachable when getItemCount added the extra slot, i.e. below the limit.
        if (position == imageUriList.size()) {
            if (holder.getDefaultLayout() != null)
                holder.getDefaultLayout().setVisibility(View.VISIBLE);
            if (holder.getItemFrameLayout() != null)
                holder.getItemFrameLayout().setVisibility(View.GONE);
            holder.bindItem(isShowError);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Click listeners run on the main thread, where setValue is permitted.
                    getAddPhotoViewItem().setValue(true);
                }
            });
        } else {
            if (holder.getDefaultLayout() != null)
                holder.getDefaultLayout().setVisibility(View.GONE);
            if (holder.getItemFrameLayout() != null)
                holder.getItemFrameLayout().setVisibility(View.VISIBLE);
            // Positions beyond the list get the photo frame but no image or listeners.
            if (position < imageUriList.size()) {
                holder.bindItem(imageUriList.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Reads the list at click time using the position captured at bind time.
                        getReplacePhotoViewItem().setValue(imageUriList.get(position));
                    }
                });
                if (holder.getIvRemove() != null)
                    holder.getIvRemove().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The list may have shrunk since this cell was bound, so the index is
                            // checked again before removing.
                            if (position < imageUriList.size()) {
                                imageUriList.remove(position);
                                removedPhotoViewItem.setValue(imageUriList);
                            }
                            // Full refresh so remaining cells rebind to their shifted positions
                            // and the add tile can reappear.
                            notifyDataSetChanged();
                        }
                    });
            }
        }
    }

    /**
     * Caches the cell's subviews once; any except tvUploadPhoto may be null if the layout lacks
     * that id.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvUploadPhoto;
        private View defaultLayout;
        private View itemFrameLayout;
        private ImageView ivProduct;
        private ImageView ivRemove;
        private ImageView ivDefaultProduct;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            ivProduct = itemView.findViewById(R.id.ivProduct);
            ivRemove = itemView.findViewById(R.id.ivRemove);
            defaultLayout = itemView.findViewById(R.id.image_default_layout);
            itemFrameLayout = itemView.findViewById(R.id.image_frame_layout);
            ivDefaultProduct = itemView.findViewById(R.id.ivProduct_default);
            View findViewById = itemView.findViewById(R.id.textViewUploadPhoto);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.textViewUploadPhoto)");
            // The label is required; a layout without it throws here.
            tvUploadPhoto = (TextView) findViewById;
        }

        /**
         * Styles the add tile with an error or default background and text colour, then loads the
         * add icon into ivDefaultProduct with full disk caching and center crop.
         */
        public final void bindItem(boolean showError) {
            if (showError) {
                LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutUploadPhoto);
                linearLayout.setBackgroundResource(R.drawable.background_error_upload_photo);
                ((TextView) itemView.findViewById(R.id.textViewUploadPhoto)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color3));
            } else {
                LinearLayout linearLayout2 = (LinearLayout) itemView.findViewById(R.id.linearLayoutUploadPhoto);
                linearLayout2.setBackgroundResource(R.drawable.background_default_upload_photo);
                ((TextView) itemView.findViewById(R.id.textViewUploadPhoto)).setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
            Utils.Image.setImage(itemView.getContext(), R.drawable.ic_add_circle_black_24dp, ivDefaultProduct,
                    new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop());
        }

        /**
         * Loads the URI into ivProduct and shows the remove button; throws if the layout has no
         * ivRemove.
         */
        public final void bindItem(String imageUri) {
            Utils.Image.setImage(itemView.getContext(), imageUri, ivProduct, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop());
            Intrinsics.checkNotNull(ivRemove);
            ivRemove.setVisibility(View.VISIBLE);
        }

        public final View getDefaultLayout() {
            return defaultLayout;
        }

        /**
         * onBindViewHolder reads views through these getters, so a replaced reference is used from
         * the next bind on.
         */
        public final void setDefaultLayout(View view) {
            defaultLayout = view;
        }

        public final View getItemFrameLayout() {
            return itemFrameLayout;
        }

        public final void setItemFrameLayout(View view) {
            itemFrameLayout = view;
        }

        public final ImageView getIvDefaultProduct() {
            return ivDefaultProduct;
        }

        public final void setIvDefaultProduct(ImageView imageView) {
            ivDefaultProduct = imageView;
        }

        public final ImageView getIvRemove() {
            return ivRemove;
        }

        public final void setIvRemove(ImageView imageView) {
            ivRemove = imageView;
        }

        public final ImageView getIvProduct() {
            return ivProduct;
        }

        public final void setIvProduct(ImageView imageView) {
            ivProduct = imageView;
        }

        public final TextView getTvUploadPhoto() {
            return tvUploadPhoto;
        }

        public final void setTvUploadPhoto(TextView textViewUploadPhoto) {
            // A null label is rejected with an exception.
            Intrinsics.checkNotNullParameter(textViewUploadPhoto, "<set-?>");
            tvUploadPhoto = textViewUploadPhoto;
        }
    }
}
