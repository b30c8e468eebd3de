/*
 * Shows car sub-categories as RecyclerView rows of an image and a title. updateCategories copies a
 * new list in and redraws every row. onBindViewHolder picks the title string from the language and
 * typeface settings in AppPreferences and hands image URL and title to the holder. A row tap emits
 * its CarSubCategory on categoryClickSubject. The typeface given to setTypeface reaches a holder
 * only when onCreateViewHolder builds it, so it must be set before rows are first laid out.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCarTypeListBinding;
import app.repository.AppPreferences;

import com.bumptech.glide.Glide;
import com.quatatra.app.mvvm.data.model.car.CarSubCategory;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CarSubCategoryAdapter extends RecyclerView.Adapter<CarSubCategoryAdapter.CarSubCategoryViewHolder> {

    private AppPreferences localRepository;

    public CarSubCategoryAdapter(@NotNull AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.categoryClickSubject = PublishSubject.create();
        this.categories = new ArrayList();
    }

    @NotNull
    private final List<CarSubCategory> categories;
    /**
     * Read only in onCreateViewHolder. Changing it later does not restyle holders that already
     * exist.
     */
    private Typeface typeface;
    @NotNull
    private final io.reactivex.subjects.PublishSubject<CarSubCategory> categoryClickSubject;

    /**
     * Tap handler. The view argument is ignored, and the CarSubCategory captured at bind time is
     * emitted to current subscribers.
     */
    private static final void onCategoryClicked(
            CarSubCategoryAdapter adapter,
            CarSubCategory categoryModel,
            View it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        adapter.categoryClickSubject.onNext(categoryModel);
    }

    @Override
    public void onBindViewHolder(@NotNull CarSubCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final CarSubCategory categoryModel = categories.get(position);
        // When isEnglishLanguage() is true, the title comes from getNameMmZawgyi or
        // getNameMmUnicode, depending on the typeface setting. When it is false, getNameEn() is
        // used. For example, isEnglishLanguage() false with any typeface shows getNameEn().
        if (localRepository.isEnglishLanguage()) {
            // Boxing both sides and calling equals compares the int values, so only getTypeface()
            // equal to TYPEFACE_ZAWGYI selects getNameMmZawgyi. Every other value selects
            // getNameMmUnicode.
            if (Integer.valueOf(localRepository.getTypeface()).equals(Integer.valueOf(PreferenceKey.TYPEFACE_ZAWGYI))) {
                holder.bind(categoryModel.getImageUrl(), categoryModel.getNameMmZawgyi());
            } else {
                holder.bind(categoryModel.getImageUrl(), categoryModel.getNameMmUnicode());
            }
        } else {
            holder.bind(categoryModel.getImageUrl(), categoryModel.getNameEn());
        }
        // A new listener is set on each bind, so a recycled row emits the category it shows now.
        holder.itemView.setOnClickListener(it -> onCategoryClicked(this, categoryModel, it));
    }

    @NotNull
    @Override
    public CarSubCategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCarTypeListBinding binding = ItemCarTypeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new CarSubCategoryViewHolder(binding, typeface);
    }

    /**
     * There is no null check on list here, unlike the other entry points. Clear then add means an
     * empty list gives zero rows.
     */
    public final void updateCategories(@NotNull List<CarSubCategory> list) {
        categories.clear();
        categories.addAll((Collection) list);
        notifyDataSetChanged();
    }

    @NotNull
    public final io.reactivex.subjects.PublishSubject<CarSubCategory> getCategoryClickSubject() {
        return this.categoryClickSubject;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public final void setTypeface(@Nullable Typeface typeface) {
        this.typeface = typeface;
    }

    public static final class CarSubCategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemCarTypeListBinding binding;

        /**
         * A null typeface leaves carTypeText with the font from its layout.
         */
        public CarSubCategoryViewHolder(@NotNull ItemCarTypeListBinding binding, @Nullable Typeface typeface) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            if (typeface != null) {
                binding.carTypeText.setTypeface(typeface);
            }

        }

        /**
         * Glide loads imageUrl into carTypeIcon with a center-crop transform. The title is set as
         * given, with no fallback for a null or empty string.
         */
        public final void bind(String imageUrl, String title) {
            Glide.with(this.itemView.getContext()).load(imageUrl).apply(RequestOptions.centerCropTransform()).into(this.binding.carTypeIcon);
            this.binding.carTypeText.setText(title);
        }
    }
}
