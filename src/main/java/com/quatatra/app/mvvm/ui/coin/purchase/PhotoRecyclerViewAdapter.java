/*
 * Shows picked photo URIs in a RecyclerView, followed by a trailing "add photo" tile, and reports
 * taps through three LiveData fields instead of callbacks. The tile sits at position
 * imageUriList.size() and appears only while fewer than maxImagesCount images are held. Tapping
 * the tile posts true to addPhotoViewItem. Tapping an image posts its URI to replacePhotoViewItem,
 * and tapping its remove button deletes it and posts the shortened list to removedPhotoViewItem.
 * The owner then calls addPhoto or replace to change the list, and showError restyles the tile.
 */
package com.quatatra.app.mvvm.ui.coin.purchase;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import app.binding.ItemBankSlipPhotoBinding;
import com.quatatra.app.misc.Utils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PhotoRecyclerViewAdapter extends RecyclerView.Adapter<PhotoRecyclerViewAdapter.PhotoViewHolder> {
  private Typeface typeface;

  private int maxImagesCount;

  /**
   * Backing list read by getItemCount and onBindViewHolder. getImageUriList returns this same
   * list, so any change made from outside must be followed by a notify call.
   */
  private final List<String> imageUriList;

  private final MutableLiveData<Boolean> addPhotoViewItem;

  private final MutableLiveData<String> replacePhotoViewItem;

  private final MutableLiveData<List<String>> removedPhotoViewItem;

  /**
   * Affects only the add tile's background and text colour.
   */
  private boolean isShowError;

  public PhotoRecyclerViewAdapter(Typeface typeface, int maxImagesCount) {
    this.typeface = typeface;
    this.maxImagesCount = maxImagesCount;
    this.imageUriList = new ArrayList<>();
    this.addPhotoViewItem = new MutableLiveData<>();
    this.replacePhotoViewItem = new MutableLiveData<>();
    this.removedPhotoViewItem = new MutableLiveData<>();
  }

  /**
   * Appends every given URI. The limit is applied only through getItemCount, which drops the add
   * tile once the size reaches maxImagesCount.
   */
  public final void addPhoto(List<String> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    imageUriList.addAll(list);
    PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
  }

  public final MutableLiveData<Boolean> getAddPhotoViewItem() {
    return addPhotoViewItem;
  }

  public final List<String> getImageUriList() {
    return imageUriList;
  }

  @Override
  public int getItemCount() {
    // With maxImagesCount 3, two images give 3 items (two images plus the tile). Three images give
    // 3 items and no tile. Above the limit the count equals the list size.
    int itemCount = imageUriList.size();
    // One extra slot for the "add photo" tile while below the limit
    if (itemCount < maxImagesCount) {
      return itemCount + 1;
    }
    return itemCount;
  }

  public final MutableLiveData<String> getReplacePhotoViewItem() {
    return replacePhotoViewItem;
  }

  /**
   * Replaces only the first entry equal to oldImageUri and refreshes that one row. An empty list
   * or an absent URI leaves everything unchanged. A null newImageUri fails checkNotNull only when
   * a match is found.
   */
  public final void replace(String oldImageUri, String newImageUri) {
    Intrinsics.checkNotNullParameter(oldImageUri, "oldImageUri");
    int lastItems = imageUriList.size() - 1;
    if (lastItems >= 0) {
      int i = 0;
      while (true) {
        int index = i++;
        if (Intrinsics.areEqual(imageUriList.get(index), oldImageUri)) {
          Intrinsics.checkNotNull(newImageUri);
          imageUriList.set(index, newImageUri);
          PhotoRecyclerViewAdapter.this.notifyItemChanged(index);
          return;
        }
        // i has already been incremented, so i > lastItems means every entry has been compared.
        if (!(i <= lastItems)) {
          return;
        }
      }
    }
  }

  public final void showError(boolean isShowError) {
    this.isShowError = isShowError;
    PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(PhotoViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (typeface != null) {
      holder.getBinding().uploadText.setTypeface(typeface);
    }
    // The position right after the last image is the "add photo" tile
    if (position == imageUriList.size()) {
      // When the list is full, getItemCount leaves no slot at this position, so this branch runs
      // only below the limit.
      holder.getBinding().defaultLayout.setVisibility(View.VISIBLE);
      holder.getBinding().imageFrame.setVisibility(View.GONE);
      holder.bindItem(isShowError);
      holder.itemView.setOnClickListener(v -> {
        Intrinsics.checkNotNullParameter(PhotoRecyclerViewAdapter.this, "this$0");
        getAddPhotoViewItem().setValue(Boolean.TRUE);
      });
    } else {
      holder.getBinding().defaultLayout.setVisibility(View.GONE);
      holder.getBinding().imageFrame.setVisibility(View.VISIBLE);
      // These checks keep a position past the list end from reading out of bounds. The lambdas
      // capture index at bind time.
      if (!imageUriList.isEmpty()) {
        int index = position;
        if (index < imageUriList.size()) {
          holder.bindItem(imageUriList.get(index));
          holder.itemView.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(PhotoRecyclerViewAdapter.this, "this$0");
            getReplacePhotoViewItem().setValue(imageUriList.get(index));
          });
          holder.getBinding().removeImage.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(PhotoRecyclerViewAdapter.this, "this$0");
            // Re-checks the captured index, because the list may have shrunk since this row was
            // bound. The following notifyDataSetChanged rebinds every row, so the indices and the
            // add tile stay in step.
            if (index < imageUriList.size()) {
              imageUriList.remove(index);
              // Observers receive the adapter's own list, not a copy.
              removedPhotoViewItem.setValue(imageUriList);
            }
            PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
          });
        }
      }
    }
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ItemBankSlipPhotoBinding binding = ItemBankSlipPhotoBinding.inflate(
      LayoutInflater.from(parent.getContext()),
      parent,
      false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
    return new PhotoViewHolder(binding);
  }

  public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
    private final ItemBankSlipPhotoBinding binding;

    public PhotoViewHolder(ItemBankSlipPhotoBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    /**
     * Loads the URI into productImage with full disk caching and the add icon as a placeholder,
     * then shows the remove button.
     */
    public final void bindItem(String slipItem) {
      Utils.Image.setImage(
        itemView.getContext(),
        slipItem,
        binding.productImage,
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_add_circle_black_24dp).centerCrop()
      );
      binding.removeImage.setVisibility(View.VISIBLE);
    }

    public final ItemBankSlipPhotoBinding getBinding() {
      return this.binding;
    }

    /**
     * Overload for the add tile. It picks the error or the default background and text colour,
     * then loads the add icon without disk caching.
     */
    public final void bindItem(boolean isShowError) {
      if (isShowError) {
        binding.uploadLayout.setBackgroundResource(R.drawable.background_error_upload_photo);
        binding.uploadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color3));
      } else {
        binding.uploadLayout.setBackgroundResource(R.drawable.background_default_upload_photo);
        binding.uploadText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
      }
      Utils.Image.setImage(
        itemView.getContext(),
        R.drawable.ic_add_circle_black_24dp,
        binding.defaultProductImage,
        new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
      );
    }
  }
}
