/*
 * Shows home-screen categories in a RecyclerView, each row an image loaded with Glide and a label
 * picked from the language and typeface settings in AppPreferences. setCategories replaces the
 * adapter's own list and redraws every row. A tap pushes that row's CategoryModel into a
 * PublishSubject that callers reach through getCategoryClickSubject. The typeface from setTypeface
 * reaches a view holder only when the holder is created, so it must be set before rows are
 * inflated.
 */
package com.quatatra.app.mvvm.ui.home;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeCategoryItemBinding;
import app.repository.AppPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.model.CategoriesModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * A PublishSubject gives a subscriber only the clicks that happen after it subscribes; earlier
     * taps are not replayed.
     */
    private final Subject<CategoriesModel.CategoryModel> categoryClickSubject;
    /**
     * Stays null until setTypeface is called; the view holder then leaves its label font alone.
     */
    private Typeface typeface;
    private final List<CategoriesModel.CategoryModel> categories = new ArrayList<>();
    @NonNull
    private AppPreferences localRepository;
    public CategoryAdapter(@NonNull AppPreferences localRepository){
        this.localRepository = localRepository;
        categoryClickSubject = PublishSubject.create();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        CategoriesModel.CategoryModel model = categories.get(position);
        // Uses the home image when there is one and falls back to getUrl when getImageHome is
        // null.
        String imageUrl = model.getImageHome() != null ? model.getImageHome() : model.getUrl();

        String categoryName;
        // When isEnglishLanguage is true, the label is getName under TYPEFACE_ZAWGYI and
        // getNameMmUnicode under any other typeface. When it is false, the label is getEnName.
        if ((localRepository.isEnglishLanguage())) {
            if (localRepository.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                categoryName = model.getName();
            else
                categoryName = model.getNameMmUnicode();
        } else
            categoryName = model.getEnName();

        holder.bind(imageUrl, categoryName);

        // The listener is replaced on every bind, so a recycled row reports the model it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener(view -> categoryClickSubject.onNext(model));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCategoryItemBinding binding = HomeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The typeface is read here, at creation time. Holders that already exist keep the font
        // they got, even after setTypeface changes it.
        return new CategoryViewHolder(binding,typeface);
    }

    public void setCategories(List<? extends CategoriesModel.CategoryModel> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        // addAll copies the element references into the adapter's list, so a later change to the
        // caller's list has no effect until setCategories is called again.
        notifyDataSetChanged();
    }

    public Subject<CategoriesModel.CategoryModel> getCategoryClickSubject() {
        return categoryClickSubject;
    }

    public final AppPreferences getLocalRepository() { return localRepository; }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final HomeCategoryItemBinding binding;

        public CategoryViewHolder(HomeCategoryItemBinding binding, Typeface typeface) {
            super(binding.getRoot());
            this.binding = binding;

            // The font is applied only when a typeface was given and the preference is Zawgyi.
            // bind never resets it, so the row keeps it if the preference changes later.
            if (typeface != null && getLocalRepository().getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                this.binding.label.setTypeface(typeface);

        }

        public void bind(String imageUrl, String categoryName) {
            // The request options are given by RequestOptions.centerCropTransform().
            Glide.with(itemView.getContext()).load(imageUrl).apply(RequestOptions.centerCropTransform()).into(binding.icon);
            binding.label.setText(categoryName);
        }
    }
}
