/*
 * Shows categories in a RecyclerView, one SelectedCategoryItemBinding row per entry.
 * addInterestedCategories() replaces the whole list, stores the Typeface and triggers a full
 * redraw. onBindViewHolder() then chooses each row's label from the LocalRepository's language and
 * typeface settings and applies the stored Typeface. The repository can be replaced through
 * setLocalRepository(), which only affects rows bound afterwards.
 */
package com.quatatra.app.mvvm.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.data.model.CategoriesModel;
import app.binding.SelectedCategoryItemBinding;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class InterestedCategoryViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The adapter owns this list. Element references are copied in by addInterestedCategories(), so
   * later structural changes to the caller's list are not seen until the next call.
   */
  private final List<CategoriesModel.CategoryModel> interestedCategories = new ArrayList<>();

  /**
   * Set only by addInterestedCategories(); a null argument is passed straight through to
   * setTypeface() on every bound row.
   */
  private Typeface typeface;

  private Context mContext;

  private LocalRepository localRepository;

  public InterestedCategoryViewAdapter(LocalRepository localRepository) {
    super();
    this.localRepository = localRepository;
  }

  public final void addInterestedCategories(Context context,
      List<? extends CategoriesModel.CategoryModel> categories, Typeface typeface) {
    this.typeface = typeface;
    this.mContext = context;
    // Clearing before adding makes this a replacement, not an append. For example, a call with 3
    // categories followed by a call with 2 leaves 2 rows, and an empty list leaves none.
    interestedCategories.clear();
    interestedCategories.addAll(categories);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches item views itself.
    SelectedCategoryItemBinding binding = SelectedCategoryItemBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new InterestedCategoryViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return interestedCategories.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // onCreateViewHolder() only returns InterestedCategoryViewHolder, so this check passes for
    // holders this adapter created. Any other holder is left untouched.
    if (holder instanceof InterestedCategoryViewHolder) {
      InterestedCategoryViewHolder categoryHolder = (InterestedCategoryViewHolder)holder;
      TextView textViewCategoryName = categoryHolder.getBinding().categoryNameTextView;
      // Pick the name matching the app language and the selected Burmese typeface
      String name;
      // Burmese with TYPEFACE_ZAWGYI uses getName(), Burmese with any other typeface uses
      // getNameMmUnicode(), and every other language uses getEnName().
      if (localRepository.isBurmeseLanguage()) {
        if (localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
          CategoriesModel.CategoryModel model = interestedCategories.get(position);
          name = model.getName();
        } else {
          CategoriesModel.CategoryModel model = interestedCategories.get(position);
          name = model.getNameMmUnicode();
        }
      } else {
        CategoriesModel.CategoryModel model = interestedCategories.get(position);
        name = model.getEnName();
      }

      textViewCategoryName.setText(name);
      // The typeface is set on every bind so that a recycled row always shows the current
      // typeface.
      categoryHolder.getBinding().categoryNameTextView.setTypeface(typeface);
    }

  }

  public final LocalRepository getLocalRepository() {
    return localRepository;
  }

  /**
   * Does not call notifyDataSetChanged(), so rows already on screen keep their old labels until
   * they are rebound.
   */
  public final void setLocalRepository(LocalRepository localRepository) {
    this.localRepository = localRepository;
  }

  /**
   * Keeps the binding so that onBindViewHolder() can reach categoryNameTextView directly.
   */
  public static final class InterestedCategoryViewHolder extends RecyclerView.ViewHolder {
    private final SelectedCategoryItemBinding binding;

    public final SelectedCategoryItemBinding getBinding() {
      return binding;
    }

    public InterestedCategoryViewHolder(SelectedCategoryItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
