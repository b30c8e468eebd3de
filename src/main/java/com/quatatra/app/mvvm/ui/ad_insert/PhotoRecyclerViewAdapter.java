/*
 * Shows the photos chosen for an ad as a list of URI strings, plus a trailing add tile while fewer
 * than maxImagesCount are present. That list is the state shared by binding, add(), replace() and
 * the remove button. User taps are not handled here but posted to three MutableLiveData fields:
 * the add tile posts true, a photo posts its URI, and the remove button posts its position.
 * hasError tints the add tile only while the list is empty.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.R;
import app.binding.ClassifiedPhotoBinding;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class PhotoRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private LocalRepository localRepository;

  /**
   * Defaults to 10 in the constructor; it bounds add() and decides whether getItemCount() includes
   * the add tile.
   */
  private int maxImagesCount;

  private List<String> imageUriList;

  private MutableLiveData<Boolean> addItemClickLiveData;

  private MutableLiveData<String> replaceItemClickLiveData;

  private MutableLiveData<Integer> removeItemClickLiveData;

  private Typeface typeface;

  /**
   * Set by showEmptyPhoto() and cleared by add(); it is read only when binding the add tile.
   */
  private boolean hasError;

  public final LocalRepository getLocalRepository() {
    return this.localRepository;
  }

  public final void setLocalRepository(LocalRepository localRepository) {
    Intrinsics.checkNotNullParameter(localRepository, "<set-?>");
    this.localRepository = localRepository;
  }

  public final int getMaxImagesCount() {
    return this.maxImagesCount;
  }

  public final void setMaxImagesCount(int maxImagesCount) {
    this.maxImagesCount = maxImagesCount;
  }

  public final List<String> getImageUriList() {
    return this.imageUriList;
  }

  /**
   * The batch is taken only if it fits whole: with 8 photos and a limit of 10, a list of 2 is
   * appended but a list of 3 is dropped entirely. Either way the error flag is cleared and every
   * cell is refreshed.
   */
  public final void add(List<String> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    if (this.imageUriList.size() + list.size() <= this.maxImagesCount)
      this.imageUriList.addAll(list);
    this.hasError = false;
    this.notifyDataSetChanged();
  }

  /**
   * Nothing happens if either URI is null or empty. Otherwise the list is scanned from index 0,
   * and only the first entry equal to oldUri is swapped and refreshed; j is the last index, so an
   * empty list skips the scan.
   */
  public final void replace(String oldUri, String newUri) {
    if (!(oldUri == null || oldUri.length() == 0)) {
      int i = 0;
      if (!(newUri == null || newUri.length() == 0)) {
        int j = imageUriList.size() - 1;
        if (j >= 0) {
          while (true) {
            int k = i + 1;
            if (Intrinsics.areEqual(imageUriList.get(i), oldUri)) {
              imageUriList.set(i, newUri);
              notifyItemChanged(i);
              break;
            }
            if (k > j) {
              break;
            } else {
              i = k;
            }
          }
        }
      }
    }
  }

  public final void setImageUriList(List<String> imageUriList) {
    Intrinsics.checkNotNullParameter(imageUriList, "<set-?>");
    this.imageUriList = imageUriList;
  }

  public final MutableLiveData<Boolean> getAddItemClickLiveData() {
    return this.addItemClickLiveData;
  }

  public final void setAddItemClickLiveData(MutableLiveData<Boolean> addItemClickLiveData) {
    Intrinsics.checkNotNullParameter(addItemClickLiveData, "<set-?>");
    this.addItemClickLiveData = addItemClickLiveData;
  }

  public final MutableLiveData<String> getReplaceItemClickLiveData() {
    return this.replaceItemClickLiveData;
  }

  public final void setReplaceItemClickLiveData(MutableLiveData<String> replaceItemClickLiveData) {
    Intrinsics.checkNotNullParameter(replaceItemClickLiveData, "<set-?>");
    this.replaceItemClickLiveData = replaceItemClickLiveData;
  }

  public final MutableLiveData<Integer> getRemoveItemClickLiveData() {
    return this.removeItemClickLiveData;
  }

  public final void setRemoveItemClickLiveData(MutableLiveData<Integer> removeItemClickLiveData) {
    Intrinsics.checkNotNullParameter(removeItemClickLiveData, "<set-?>");
    this.removeItemClickLiveData = removeItemClickLiveData;
  }

  // One extra slot for the "add photo" item while below the limit
  @Override
  public int getItemCount() {
    // For example, 3 photos with a limit of 10 give 4 cells, while 10 photos give 10 cells and no
    // add tile.
    return this.imageUriList.size() < this.maxImagesCount ? this.imageUriList.size() + 1 : this.imageUriList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // All cells use one layout, and binding switches between photo and add tile by toggling
    // visibility, so viewType is ignored.
    final ClassifiedPhotoBinding binding = ClassifiedPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");

    return new PhotoRecyclerViewAdapter.PhotoViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    if (holder instanceof PhotoRecyclerViewAdapter.PhotoViewHolder) {
      // The typeface is set only after init() supplied one and the preference equals
      // TYPEFACE_ZAWGYI; otherwise the label keeps whatever typeface the view already had.
      if (this.typeface != null && localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
        ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().choosePhotoText.setTypeface(typeface);
      }
      // The index one past the last photo is the add tile, which exists only while getItemCount()
      // adds that slot.
      if (position == this.imageUriList.size()) {
        ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).onBindDefaultPhoto();
        holder.itemView.setOnClickListener((View.OnClickListener) view -> {
          PhotoRecyclerViewAdapter.this.getAddItemClickLiveData().setValue(true);
        });
        // Both the error and the default colours are set explicitly so a reused view does not keep
        // a tint from an earlier bind.
        if (this.hasError && this.imageUriList.size() == 0) {
          ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().productImage.setColorFilter(Color.RED);
          ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().choosePhotoText.setTextColor(Color.parseColor("#F4511E"));
        } else {
          ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().productImage.setColorFilter(null);
          ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().choosePhotoText.setTextColor(((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).defaultTextColors);
        }
      } else {
        ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).onBind(this.imageUriList.get(position));
        holder.itemView.setOnClickListener((View.OnClickListener) (view -> {
          PhotoRecyclerViewAdapter.this.getReplaceItemClickLiveData().setValue(PhotoRecyclerViewAdapter.this.getImageUriList().get(position));
        }));
        ((PhotoRecyclerViewAdapter.PhotoViewHolder) holder).getBinding().removeImage.setOnClickListener((View.OnClickListener) (view) -> {
          // Observers receive the index before it is removed; the bounds check skips removal when
          // the captured position is past the current end, and the full refresh rebinds every cell
          // with current positions.
          PhotoRecyclerViewAdapter.this.getRemoveItemClickLiveData().setValue(position);
          if (position < PhotoRecyclerViewAdapter.this.getImageUriList().size())
            PhotoRecyclerViewAdapter.this.getImageUriList().remove(position);
          PhotoRecyclerViewAdapter.this.notifyDataSetChanged();
        });
      }
    }
  }

  /**
   * Makes the add tile render in the error colours while the list is empty, until add() clears the
   * flag.
   */
  public final void showEmptyPhoto() {
    this.hasError = true;
    this.notifyDataSetChanged();
  }

  /**
   * Stores the typeface read in onBindViewHolder and rebinds all cells so visible ones pick it up.
   */
  public final void init(Typeface typeFace) {
    this.typeface = typeFace;
    this.notifyDataSetChanged();
  }

  public PhotoRecyclerViewAdapter(LocalRepository localRepository) {
    super();
    Intrinsics.checkNotNullParameter(localRepository, "localRepository");
    this.localRepository = localRepository;
    this.maxImagesCount = 10;
    this.imageUriList = new ArrayList<>();
    this.addItemClickLiveData = new MutableLiveData<>();
    this.replaceItemClickLiveData = new MutableLiveData<>();
    this.removeItemClickLiveData = new MutableLiveData<>();
  }

  public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    private ClassifiedPhotoBinding binding;

    private final ColorStateList defaultTextColors;

    public PhotoViewHolder(ClassifiedPhotoBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      // Captured at construction, before any error tint is applied, so the add tile's label can be
      // restored to these colours later.
      this.defaultTextColors = binding.choosePhotoText.getTextColors();
    }

    public final ClassifiedPhotoBinding getBinding() {
      return this.binding;
    }

    public final void setBinding(ClassifiedPhotoBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "<set-?>");
      this.binding = binding;
    }

    /**
     * Shows the photo frame and remove button and loads the URI centre-cropped with full disk
     * caching; the colour filter is cleared because this view may last have shown the red add
     * tile.
     */
    public final void onBind(String imageUri) {
      Intrinsics.checkNotNullParameter(imageUri, "imageUri");
      this.binding.imageDefaultLayout.setVisibility(View.GONE);
      this.binding.imageFrameLayout.setVisibility(View.VISIBLE);
      Utils.Image.setImage(this.itemView.getContext(), imageUri, this.binding.productImage, (new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).centerCrop());
      this.binding.removeImage.setVisibility(View.VISIBLE);
      this.binding.productImage.setColorFilter(null);
    }

    public final void onBindDefaultPhoto() {
      this.binding.imageDefaultLayout.setVisibility(View.VISIBLE);
      this.binding.imageFrameLayout.setVisibility(View.GONE);
      Utils.Image.setImage(this.itemView.getContext(), R.drawable.ic_camera, this.binding.productDefaultImage, new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop());
    }
  }
}
