/*
 * Pages virtual-category cards in a ViewPager. setCategories replaces the list and notifies the
 * pager. instantiateItem inflates a card, loads the category image, and adds a click listener that
 * emits that category on categoryClickSubject. destroyItem removes the view again. Each page
 * object is the inflated View itself, which is what lets isViewFromObject use an identity check.
 */
package com.quatatra.app.mvvm.ui.car.v3.home_listing;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.misc.Utils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VirtualCategoryPagerAdapter extends PagerAdapter  {

    private  AppPreferences localRepository;

    public VirtualCategoryPagerAdapter(AppPreferences localRepository) {
        super();
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.categoryClickSubject = PublishSubject.create();
        this.categories = new ArrayList  <VirtualCategoriesModel.VirtualCategoryModel>();
    }

    /**
     * Owned by the adapter. setCategories copies into it, so the caller's list can change without
     * affecting the pages.
     */
    private final List<VirtualCategoriesModel.VirtualCategoryModel> categories;

    public final io.reactivex.subjects.PublishSubject<VirtualCategoriesModel.VirtualCategoryModel> getCategoryClickSubject() {
        return this.categoryClickSubject;
    }

    /**
     * Clear then add means an empty list gives a count of zero.
     */
    public void setCategories(List<? extends VirtualCategoriesModel.VirtualCategoryModel> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Positions at or beyond the current list size still get an inflated card, but with no
        // image load and no click listener, so the pager always receives a view.
        if (position < this.categories.size()) {
            final VirtualCategoriesModel.VirtualCategoryModel currentVirtualCategoryModel = this.categories.get(position);
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_virtual_category_card_view, container, false);

            ImageView imageView = view.findViewById(R.id.virtual_category_image_view);

            // If image loading or listener setup throws, the exception is discarded. The card is
            // still added, possibly without an image or listener.
            try {
                // 0 is View.VISIBLE.
                imageView.setVisibility(0);
                Utils.Image.setImage(container.getContext(), currentVirtualCategoryModel.getImgUrl(), imageView);
                view.setOnClickListener((View.OnClickListener) (view1 -> onCategoryClicked(this, currentVirtualCategoryModel, view1)));
            } catch (Exception ignored) {
            }
            container.addView(view);

            return view;
        } else {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_virtual_category_card_view, container, false);

            container.addView(view);

            return view;
        }
    }

    /**
     * The view argument is ignored, and the category captured when the page was created is emitted
     * to current subscribers.
     */
    private static final void onCategoryClicked(
            VirtualCategoryPagerAdapter adapter,
            VirtualCategoriesModel.VirtualCategoryModel currentVirtualCategoryModel,
            View it
    ) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(currentVirtualCategoryModel, "currentVirtualCategoryModel");

        adapter.categoryClickSubject.onNext(currentVirtualCategoryModel);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        // The cast relies on instantiateItem returning the inflated View as the page object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Reference equality works because every page object is the View that instantiateItem
        // added.
        return view == object;
    }

    @NotNull
    private final io.reactivex.subjects.PublishSubject<VirtualCategoriesModel.VirtualCategoryModel> categoryClickSubject;
}
