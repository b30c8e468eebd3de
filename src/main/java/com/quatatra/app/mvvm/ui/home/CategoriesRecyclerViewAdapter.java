/*
 * Shows category tiles, each with an icon and a label, and reports taps on them. set() replaces
 * the backing list and redraws every row. onCreateViewHolder hands the typeface stored by
 * setTypeface to each new holder, and onBindViewHolder picks the image and the label from the
 * row's CategoryModel and the LocalRepository settings. A tap passes that row's model to
 * clickedCategoryModelSubject, which callers reach through getClickedCategoryModelSubject.
 */
package com.quatatra.app.mvvm.ui.home;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.model.CategoriesModel;
import app.binding.HomeCategoryItemBinding;
import com.quatatra.app.mvvm.data.repository.LocalRepository;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<CategoriesRecyclerViewAdapter.CategoryRecyclerViewHolder> {
    private LocalRepository localRepository;

    /**
     * Created once in the constructor by PublishSubject.create() and never replaced, so every tap goes to the same
     * object that callers got from the getter.
     */
    private final Subject<CategoriesModel.CategoryModel> clickedCategoryModelSubject;

    private final List<CategoriesModel.CategoryModel> mCategoryModelList;

    /**
     * Read only when a holder is created, so setTypeface must run before rows are inflated.
     * Holders that already exist keep the earlier typeface, and null leaves the layout's own font.
     */
    private Typeface mTypeface;

    public CategoriesRecyclerViewAdapter(LocalRepository localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        PublishSubject<CategoriesModel.CategoryModel> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.clickedCategoryModelSubject = create;
        this.mCategoryModelList = new ArrayList<>();
    }

    @Override
    public CategoryRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HomeCategoryItemBinding inflate = HomeCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new CategoryRecyclerViewHolder(inflate, this.mTypeface);
    }

    @Override
    public void onBindViewHolder(CategoryRecyclerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategoriesModel.CategoryModel remoteModel = this.mCategoryModelList.get(position);
        // The image is getImageHome() when that is non-null, and getUrl() otherwise. The label is
        // getEnName() when isBurmeseLanguage() is false. When it is true, a getTypeFace() of 101
        // picks getName() and any other value picks getNameMmUnicode(); for example, Burmese with
        // type face 5 shows getNameMmUnicode(). Both settings are read at bind time, so a change
        // appears on rows bound afterwards.
        holder.bind(remoteModel.getImageHome() != null ? remoteModel.getImageHome() : remoteModel.getUrl(), localRepository.isBurmeseLanguage() ? localRepository.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI ? remoteModel.getName() : remoteModel.getNameMmUnicode() : remoteModel.getEnName());
        // Set again on every bind because holders are reused. The lambda captures this position's
        // model, so a recycled holder reports the row it currently shows.
        holder.itemView.setOnClickListener(view -> getClickedCategoryModelSubject().onNext(remoteModel));
    }

    @Override
    public int getItemCount() {
        return this.mCategoryModelList.size();
    }

    public final Subject<CategoriesModel.CategoryModel> getClickedCategoryModelSubject() {
        return this.clickedCategoryModelSubject;
    }

    public final LocalRepository getLocalRepository() {
        return this.localRepository;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until set is called again. An empty list leaves zero rows.
     */
    public final void set(List<? extends CategoriesModel.CategoryModel> categoryModelList) {
        this.mCategoryModelList.clear();
        List<CategoriesModel.CategoryModel> list = this.mCategoryModelList;
        Intrinsics.checkNotNull(categoryModelList);
        list.addAll(categoryModelList);
        notifyDataSetChanged();
    }

    public final void setLocalRepository(LocalRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "<set-?>");
        this.localRepository = repository;
    }

    public final void setTypeface(Typeface typeface) {
        this.mTypeface = typeface;
    }

    public static final class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {
        private final HomeCategoryItemBinding binding;

        public CategoryRecyclerViewHolder(HomeCategoryItemBinding binding, Typeface typeface) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            if (typeface != null) {
                binding.label.setTypeface(typeface);
            }
        }

        public final void bind(String url, String categoryName) {
            Glide.with(this.itemView.getContext()).load(url).apply(RequestOptions.centerCropTransform()).into(this.binding.icon);
            this.binding.label.setText(categoryName);
        }

        public final HomeCategoryItemBinding getBinding() {
            return this.binding;
        }
    }
}
