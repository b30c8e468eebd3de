/*
 * Binds the views of AdListingWithCategoryActivity's layout to its fields and wires three click
 * handlers, then undoes all of that in unbind. The constructor looks up each view by id under a
 * source root and assigns it to the activity. For the city selector, scroll-up arrow and sell
 * layout, it also keeps its own reference so that unbind can detach the listener. Required lookups
 * throw if the view is missing or has the wrong type. unbind must follow construction and may run
 * only once; a second call throws.
 */
package com.quatatra.app.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.app.R;

public class AdListingWithCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null doubles as the
     * marker that bindings are already cleared.
     */
    private AdListingWithCategoryActivity target;

    /**
     * These views are kept only so that unbind can remove their click listeners after the
     * activity's own fields have been nulled.
     */
    private View selectedCityLayoutView;
    private View scrollUpButtonView;
    private View sellButtonView;

    public AdListingWithCategoryActivity_ViewBinding(AdListingWithCategoryActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public AdListingWithCategoryActivity_ViewBinding(final AdListingWithCategoryActivity target, View source) {
        this.target = target;

        // Reused holder for the views that receive both a field assignment and a click listener.
        View view;
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mSmallTitleTextView = Utils.findRequiredViewAsType(source, R.id.small_title_text_view, "field 'mSmallTitleTextView'", TextView.class);
        // findRequiredView throws if the id is absent; the description string names both the field
        // and the method, so the error says what needed this view.
        view = Utils.findRequiredView(source, R.id.selected_city_linear_layout, "field 'mSelectedCityView' and method 'onClickSelectCity'");
        target.mSelectedCityView = view;
        selectedCityLayoutView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap calls onClickSelectCity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSelectCity();
            }
        });
        target.mSelectedCityTextView = Utils.findRequiredViewAsType(source, R.id.selected_city_text_view, "field 'mSelectedCityTextView'", TextView.class);
        target.mSubcategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_categories_recycler_view, "field 'mSubcategoriesRecyclerView'", RecyclerView.class);
        target.mSubCategoryFashionLayout = Utils.findRequiredViewAsType(source, R.id.sub_category_fashion_layout, "field 'mSubCategoryFashionLayout'", LinearLayout.class);
        target.mPriceFilterLayout = Utils.findRequiredViewAsType(source, R.id.price_filter_linear_layout, "field 'mPriceFilterLayout'", LinearLayout.class);
        target.mMinPriceSpinner = Utils.findRequiredViewAsType(source, R.id.min_price_spinner, "field 'mMinPriceSpinner'", AppCompatSpinner.class);
        target.mMaxPriceSpinner = Utils.findRequiredViewAsType(source, R.id.max_price_spinner, "field 'mMaxPriceSpinner'", AppCompatSpinner.class);
        target.mSubCategoryFashionRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_category_fashion_recycler_view, "field 'mSubCategoryFashionRecyclerView'", RecyclerView.class);
        target.mUsedNewSpinnerFrameLayout = Utils.findRequiredViewAsType(source, R.id.spinner_frame_layout, "field 'mUsedNewSpinnerFrameLayout'", FrameLayout.class);
        target.mUsedNewAdSpinner = Utils.findRequiredViewAsType(source, R.id.used_new_ad_spinner, "field 'mUsedNewAdSpinner'", AppCompatSpinner.class);
        // Plain findRequiredView with no type check: the field receives whatever View carries this
        // id.
        target.mVirtualImageViewLayout = Utils.findRequiredView(source, R.id.virtual_category_image_view, "field 'mVirtualImageViewLayout'");
        target.mVirtualImage = Utils.findRequiredViewAsType(source, R.id.image_virtual_category, "field 'mVirtualImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.scroll_up_arrow_layout, "field 'scrollUpButton' and method 'onClickScrollUpButton'");
        target.scrollUpButton = view;
        scrollUpButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickScrollUpButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.sell_layout, "field 'sellView' and method 'onClickSell'");
        target.sellView = view;
        sellButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSell();
            }
        });
    }

    @Override
    public void unbind() {
        AdListingWithCategoryActivity target = this.target;
        // A null target means unbind already ran; throwing keeps a double unbind from passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call trips the guard above.
        this.target = null;

        target.mTitleTextView = null;
        target.mSmallTitleTextView = null;
        target.mSelectedCityView = null;
        target.mSelectedCityTextView = null;
        target.mSubcategoriesRecyclerView = null;
        target.mSubCategoryFashionLayout = null;
        target.mPriceFilterLayout = null;
        target.mMinPriceSpinner = null;
        target.mMaxPriceSpinner = null;
        target.mSubCategoryFashionRecyclerView = null;
        target.mUsedNewSpinnerFrameLayout = null;
        target.mUsedNewAdSpinner = null;
        target.mVirtualImageViewLayout = null;
        target.mVirtualImage = null;
        target.scrollUpButton = null;
        target.sellView = null;

        // Each anonymous listener holds the activity, so detaching them stops these views from
        // keeping it reachable.
        selectedCityLayoutView.setOnClickListener(null);
        selectedCityLayoutView = null;
        scrollUpButtonView.setOnClickListener(null);
        scrollUpButtonView = null;
        sellButtonView.setOnClickListener(null);
        sellButtonView = null;
    }
}
