package com.quatatra.app.mvvm.ui.coin.purchase;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.b_2;
import androidx.lifecycle.t;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.n.j_2;
import com.bumptech.glide.r.f_2;
import com.quatatra.app.R;
import com.quatatra.app.databinding.ItemBankSlipPhotoBinding;
import com.quatatra.app.misc.Utils;

import i.x.d.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen slip images plus, while under maxImagesCount, one trailing "add photo" tile.
 */
public final class PhotoRecyclerViewAdapter extends RecyclerView.g_2<PhotoRecyclerViewAdapter.PhotoViewHolder> {
  private Typeface typeface;

  private int maxImagesCount;

  private final List<String> imageUriList;

  /**
   * Emits TRUE each time the add tile is tapped; observers open the picker.
   */
  private final t<Boolean> addPhotoViewItem;

  /**
   * Emits the URI of a tapped image so the caller can pick its replacement.
   */
  private final t<String> replacePhotoViewItem;

  /**
   * Emits the list itself after a removal, not a copy, so observers see later changes too.
   */
  private final t<List<String>> removedPhotoViewItem;

  private boolean isShowError;

  public PhotoRecyclerViewAdapter(Typeface typeface, int maxImagesCount) {
    this.typeface = typeface;
    this.maxImagesCount = maxImagesCount;
    this.imageUriList = new ArrayList<>();
    this.addPhotoViewItem = new t<>();
    this.replacePhotoViewItem = new t<>();
    this.removedPhotoViewItem = new t<>();
  }

  /**
   * Appends without checking maxImagesCount; with 3 allowed and 2 held, adding 2 gives 4 items and
   * no add tile.
   */
  public final void addPhoto(List<String> list) {
    i_2.g(list, "list");
    imageUriList.addAll(list);
    PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
  }

  public final t<Boolean> getAddPhotoViewItem() {
    return addPhotoViewItem;
  }

  public final List<String> getImageUriList() {
    return imageUriList;
  }

  @Override
  public int getItemCount() {
    int itemCount = imageUriList.size();
    // One extra slot for the "add photo" tile while below the limit
    if (itemCount < maxImagesCount) {
      return itemCount + 1;
    }
    return itemCount;
  }

  public final t<String> getReplacePhotoViewItem() {
    return replacePhotoViewItem;
  }

  /**
   * Only the first match is replaced; no match or an empty list leaves everything unchanged.
   * newImageUri must not be null.
   */
  public final void replace(String oldImageUri, String newImageUri) {
    i_2.g(oldImageUri, "oldImageUri");
    int lastItems = imageUriList.size() - 1;
    if (lastItems >= 0) {
      int i = 0;
      while (true) {
        int index = i++;
        if (i_2.c(imageUriList.get(index), oldImageUri)) {
          i_2.e(newImageUri);
          imageUriList.set(index, newImageUri);
          PhotoRecyclerViewAdapter.this.notifyItemChanged(index);
          return;
        }
        // Stops after checking the last index, so a list of size n is scanned at indices 0 to n-1.
        if (!(i <= lastItems)) {
          return;
        }
      }
    }
  }

  /**
   * Rebinds everything because the add tile's styling depends on this flag.
   */
  public final void showError(boolean isShowError) {
    this.isShowError = isShowError;
    PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(PhotoViewHolder holder, int position) {
    i_2.g(holder, "holder");
    if (typeface != null) {
      holder.getBinding().textViewUploadPhoto.setTypeface(typeface);
    }
    // The position right after the last image is the "add photo" tile
    if (position == imageUriList.size()) {
      holder.getBinding().imageDefaultLayout.setVisibility(View.VISIBLE);
      holder.getBinding().imageFrameLayout.setVisibility(View.GONE);
      // The add tile always shows the empty-slot style and uses the error colours when isShowError
      // is set.
      holder.bindItem(isShowError);
      holder.itemView.setOnClickListener(v -> {
        i_2.g(PhotoRecyclerViewAdapter.this, "this$0");
        getAddPhotoViewItem().l(Boolean.TRUE);
      });
    } else {
      holder.getBinding().imageDefaultLayout.setVisibility(View.GONE);
      holder.getBinding().imageFrameLayout.setVisibility(View.VISIBLE);
      // Positions past the list only occur for the add tile, so this guard just skips stale binds.
      if (!imageUriList.isEmpty()) {
        int index = position;
        if (index < imageUriList.size()) {
          holder.bindItem(imageUriList.get(index));
          // Captures index at bind time; after a removal, notifyDataSetChanged rebinds so captured
          // indexes stay in step.
          holder.itemView.setOnClickListener(v -> {
            i_2.g(PhotoRecyclerViewAdapter.this, "this$0");
            getReplacePhotoViewItem().l(imageUriList.get(index));
          });
          holder.getBinding().ivRemove.setOnClickListener(v -> {
            i_2.g(PhotoRecyclerViewAdapter.this, "this$0");
            // Re-checked because the list may have shrunk since this view was bound.
            if (index < imageUriList.size()) {
              imageUriList.remove(index);
              removedPhotoViewItem.l(imageUriList);
            }
            PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
          });
        }
      }
    }
  }

  @Override
  public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    i_2.g(parent, "parent");
    ItemBankSlipPhotoBinding binding = ItemBankSlipPhotoBinding.inflate(
      LayoutInflater.from(parent.getContext()),
      parent,
      false
    );
    i_2.f(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
    return new PhotoViewHolder(binding);
  }

  public static final class PhotoViewHolder extends RecyclerView.c0 {
    private final ItemBankSlipPhotoBinding binding;

    public PhotoViewHolder(ItemBankSlipPhotoBinding binding) {
      super(binding.getRoot_2());
      i_2.g(binding, "binding");
      this.binding = binding;
    }

    /**
     * Loads the slip image with a placeholder and shows the remove button for real images.
     */
    public final void bindItem(String slipItem) {
      Utils.Image.setImage(
        itemView.getContext(),
        slipItem,
        binding.ivProduct,
        new f_2().g(j_2.a_4).i(R.drawable.ic_add_circle_black_24dp).c()
      );
      binding.ivRemove.setVisibility(View.VISIBLE);
    }

    public final ItemBankSlipPhotoBinding getBinding() {
      return this.binding;
    }

    /**
     * Styles the add tile: error background and colour when set, default otherwise.
     */
    public final void bindItem(boolean isShowError) {
      if (isShowError) {
        binding.linearLayoutUploadPhoto.setBackgroundResource(R.drawable.background_error_upload_photo);
        binding.textViewUploadPhoto.setTextColor(b_2.d(itemView.getContext(), R.color.color3));
      } else {
        binding.linearLayoutUploadPhoto.setBackgroundResource(R.drawable.background_default_upload_photo);
        binding.textViewUploadPhoto.setTextColor(b_2.d(itemView.getContext(), R.color.color_333333));
      }
      Utils.Image.setImage(
        itemView.getContext(),
        R.drawable.ic_add_circle_black_24dp,
        binding.ivProductDefault,
        new f_2().g(j_2.b).c()
      );
    }
  }
}
