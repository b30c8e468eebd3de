/*
 * A ViewPager adapter that shows virtual categories as pages. A page is a WebView rendering the
 * item's HTML when the item has an HTML tag and the device is online. Otherwise it is a card
 * showing the item's image. setVirtualCategories replaces the list. Taps on image pages push the
 * VirtualCategoryModel into a PublishSubject, read through getVirtualCategoryClickSubject. A
 * position past the list gets a blank card.
 */
package com.quatatra.app.mvvm.ui.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.repository.AppPreferences;

import com.quatatra.app.R;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.misc.Utils;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public final class VirtualCategoryPagerAdapter extends PagerAdapter {
    @NonNull
    private AppPreferences localRepository;
    /**
     * Receives only taps on image pages; a page showing the WebView has no click listener from
     * this adapter.
     */
    private final Subject<VirtualCategoriesModel.VirtualCategoryModel> virtualCategoryClickSubject;

    public VirtualCategoryPagerAdapter(@NonNull AppPreferences localRepository) {
        this.localRepository = localRepository;
        virtualCategoryClickSubject = PublishSubject.create();
    }

    private final List<VirtualCategoriesModel.VirtualCategoryModel> virtualCategories = new ArrayList<>();

    /**
     * This class does not override getItemPosition, so PagerAdapter's default POSITION_UNCHANGED
     * keeps pages already built after notifyDataSetChanged. Only new or re-created pages show the
     * new data.
     */
    public void setVirtualCategories(List<? extends VirtualCategoriesModel.VirtualCategoryModel> categories) {
        this.virtualCategories.clear();
        this.virtualCategories.addAll(categories);
        notifyDataSetChanged();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;

        // A position at or past the list size, for example after the list shrinks, falls to the
        // else branch and gets an empty card with no image and no click.
        if (position < virtualCategories.size()) {
            VirtualCategoriesModel.VirtualCategoryModel virtualCategory = virtualCategories.get(position);

            // A non-null HTML tag picks the web view layout; a null tag picks the card layout.
            view = LayoutInflater.from(container.getContext())
                    .inflate(virtualCategory.getHtmlTag() != null ? R.layout.item_virtual_category_with_web_view :
                                    R.layout.item_virtual_category_card_view
                            , container, false);

            // Both layouts are expected to contain this image view, because it is looked up before
            // the branch.
            ImageView imageView = view.findViewById(R.id.virtual_category_image_view);

            // Any exception during setup is swallowed, so the page is still added in whatever
            // state it reached.
            try {
                if (virtualCategory.getHtmlTag() != null) {
                    WebView webView = view.findViewById(R.id.web_view);

                    // Online, the WebView is shown and the image hidden. Offline, the same item
                    // falls back to its image URL.
                    if (Utils.System.isNetworkConnected(view.getContext())) {
                        webView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);

                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setDisplayZoomControls(false);
                        webSettings.setPluginState(WebSettings.PluginState.ON);
                        // The HTML is given inline as text/html in UTF-8 with JavaScript on, and
                        // nothing is fetched by URL here.
                        webView.loadData(virtualCategory.getHtmlTag(), "text/html", "utf-8");

                    } else {
                        // When offline, the image and click target come from this position's entry.
                        if (virtualCategories.size() > 0) {
                            imageView.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);

                            Utils.Image.setImage(container.getContext(), virtualCategory.getImgUrl(), imageView);

                            view.setOnClickListener(view1 -> virtualCategoryClickSubject.onNext(virtualCategory));
                        }
                    }

                } else {
                    // Only the image view is toggled in the card layout; it has no web view.
                    imageView.setVisibility(View.VISIBLE);

                    Utils.Image.setImage(container.getContext(), virtualCategory.getImgUrl(), imageView);

                    view.setOnClickListener(view12 -> virtualCategoryClickSubject.onNext(virtualCategory));
                }
            } catch (Exception ignored) {
            }

            // PagerAdapter requires the page to be added to the container here. The returned view
            // is the key that isViewFromObject compares.
            container.addView(view);

        } else {
            view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_virtual_category_card_view, container, false);
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned, since that view is also the page's key
        // object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return virtualCategories.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page view itself, so identity comparison is enough.
        return view == object;
    }

    public Subject<VirtualCategoriesModel.VirtualCategoryModel> getVirtualCategoryClickSubject() {
        return virtualCategoryClickSubject;
    }

    /**
     * Returns the adapter's own list, not a copy. Changing it changes getCount without
     * notifyDataSetChanged being called.
     */
    public List<VirtualCategoriesModel.VirtualCategoryModel> getVirtualCategories() {
        return virtualCategories;
    }
}
