/*
 * Shows category names as plain text rows, with no click handling. setData stores the typeface and
 * context, copies the list and redraws all rows. onBindViewHolder picks each name by language and
 * typeface preference, using the same rule as CategoryAdapter. Under Zawgyi it also applies the
 * typeface that setData stored.
 */
package com.quatatra.app.mvvm.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectedCategoryItemBinding;
import app.repository.AppPreferences;

import com.quatatra.app.data.model.CategoriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    private AppPreferences localRepository;

    private Context context;

    private Typeface typeface;

    /**
     * Holds the adapter's own copy of the list, filled only by setData.
     */
    private final List<CategoriesModel.CategoryModel> categories = new ArrayList<>();

    public CategoryListAdapter(@NonNull AppPreferences localRepository) {
        this.localRepository = localRepository;
    }

    /**
     * Call this before rows bind; until then the typeface is null and the list is empty, so
     * getItemCount returns 0.
     */
    public void setData(Context context, List<? extends CategoriesModel.CategoryModel> categories,
                        Typeface typeface) {
        this.typeface = typeface;
        this.context = context;
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only CategoryListViewHolder, so this check always passes.
        // Objects.requireNonNull throws NullPointerException when the list holds a null entry at
        // that position.
        if (holder instanceof CategoryListViewHolder) {
            ((CategoryListViewHolder) holder).getBinding().categoryNameTextView.setText(
                    localRepository.isEnglishLanguage() ? (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) ?
                            Objects.requireNonNull(categories.get(position)).getName()
                            :
                            Objects.requireNonNull(categories.get(position)).getNameMmUnicode()
                            :
                            Objects.requireNonNull(categories.get(position)).getEnName());
            // The font is set only under Zawgyi and nothing resets it, so a recycled row keeps the
            // Zawgyi font after the preference changes.
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                ((CategoryListViewHolder) holder).getBinding().categoryNameTextView.setTypeface(typeface);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        SelectedCategoryItemBinding binding = SelectedCategoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CategoryListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * A static holder with no state of its own; it only exposes its binding to the adapter.
     */
    public static final class CategoryListViewHolder extends RecyclerView.ViewHolder {
        private final SelectedCategoryItemBinding binding;

        public CategoryListViewHolder(SelectedCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SelectedCategoryItemBinding getBinding() {
            return this.binding;
        }
    }
}
