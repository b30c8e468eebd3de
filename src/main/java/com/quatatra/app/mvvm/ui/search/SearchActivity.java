/*
 * Runs the search screen. It reads an optional category, sub category id and query from the
 * launching intent and shows ad and user search tabs through SearchPagerAdapter. It also listens
 * for category and keyword clicks from the tab fragments. The keyboard action, the toolbar search
 * item and keyword clicks all go through performSearch, which logs and saves the text, then opens
 * the ad listing or the user search for the selected tab. selectedCategory, subCategoryId and
 * searchQuery are shared state that performSearch, openAdListing, logSearchEvent and onBackPressed
 * read to choose the next screen.
 */
package com.quatatra.app.mvvm.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.mvvm.data.model.SearchKeyword;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.mvvm.ui.car.v3.CarAdListingV3Activity;
import com.quatatra.app.mvvm.ui.property.PropertyAdListingV2Activity;
import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivitySearchBinding;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;

import app.tracking.AppsFlyerTracker;

import app.repository.AppPreferences;

public final class SearchActivity extends HiltSearchActivity {
    /**
     * Set by SearchActivityMembersInjector; performSearch uses it to record whether a search was
     * for ads or users.
     */
    public AmplitudeEventTracker preferences;
    public FirebaseEventTracker firebaseEventTracker;
    /**
     * Null when the intent carried no category. In that case searches open the generic listing and
     * back navigation falls through to the default behaviour.
     */
    private CategoriesModel.CategoryModel selectedCategory;
    /**
     * The last submitted text. It can still be null when back is pressed before any search;
     * onBackPressed replaces null with an empty string only for the car and property listings.
     */
    private String searchQuery;
    /**
     * -1 means no sub category. It is also reset to -1 whenever the ads fragment reports a
     * different category.
     */
    private int subCategoryId = -1;
    private String selectedCarType;
    /**
     * Set by SearchActivityMembersInjector; read when saving keywords and when looking up the city
     * for tracking.
     */
    public AppPreferences localRepository;
    public static final Companion Companion = new Companion(null);
    public ActivitySearchBinding binding;
    public SearchPagerAdapter searchPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySearchBinding inflate = ActivitySearchBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // Must run before any getBinding call below, because getBinding has no binding to return
        // until then.
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        // All extras are optional: a missing category gives null, a missing sub category gives -1
        // and a missing title gives null.
        this.selectedCategory = (CategoriesModel.CategoryModel) getIntent().getParcelableExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_CATEGORY_MODEL");
        this.subCategoryId = getIntent().getIntExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_SUB_CATEGORY_ID", -1);
        this.searchQuery = getIntent().getStringExtra("com.quatatra.app.mvvm.ui.search.SearchActivity.ARGUMENT_TITLE");
        String stringExtra = getIntent().getStringExtra("selected_car_type");
        this.selectedCarType = stringExtra;
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        CategoriesModel.CategoryModel categoryModel = this.selectedCategory;
        // The adapter gets category id 0 when no category was passed in.
        setSearchPagerAdapter(new SearchPagerAdapter(supportFragmentManager, this, categoryModel == null ? 0 : categoryModel.getCategoryId()));
        getBinding().searchTypeTabLayout.setupWithViewPager(getBinding().parentLayout.viewPager);
        getBinding().parentLayout.viewPager.setAdapter(getSearchPagerAdapter());
        // Category clicks on the ad tab only update selectedCategory and subCategoryId; they do
        // not start a search.
        getSearchPagerAdapter().getAdsFragment().getCategoryClickLiveData().observe(this, category -> onCategoryChanged(SearchActivity.this, category));
        // Keyword clicks from either tab copy the keyword into the search box and search at once.
        // The search uses whichever tab is currently selected, not the tab that reported the
        // click.
        getSearchPagerAdapter().getAdsFragment().getKeywordClickLiveData().observe(this, keyword -> onAdKeywordClicked(SearchActivity.this, keyword));
        getSearchPagerAdapter().getUserFragment().getKeywordClickLiveData().observe(this, keyword -> onUserKeywordClicked(SearchActivity.this, keyword));
        // Only editor action id 3 runs a search. The listener returns false in every case, so the
        // event is never reported as handled.
        getBinding().searchQueryEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(SearchActivity.this, v, actionId, event));
    }

    private static final void onCategoryChanged(SearchActivity activity, CategoriesModel.CategoryModel category) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returns early for null or when Intrinsics.areEqual(category, selectedCategory) is true. Otherwise the
        // new category replaces the old one, and subCategoryId is cleared so the old sub category
        // is not sent with it.
        if (category == null || Intrinsics.areEqual(category, activity.selectedCategory)) {
            return;
        }
        activity.selectedCategory = category;
        activity.subCategoryId = -1;
    }

    private static final void onAdKeywordClicked(SearchActivity activity, SearchKeyword item) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (item != null) {
            activity.getBinding().searchQueryEditText.setText(item.getKeyword());
            activity.performSearch();
        }
    }

    private static final void onUserKeywordClicked(SearchActivity activity, SearchKeyword item) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (item != null) {
            activity.getBinding().searchQueryEditText.setText(item.getKeyword());
            activity.performSearch();
        }
    }

    private static final boolean onEditorAction(SearchActivity activity, TextView v, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (actionId == 3) {
            activity.performSearch();
            return false;
        }
        return false;
    }

    /**
     * Empty text leaves the screen through onBackPressed. Otherwise the text becomes searchQuery,
     * is logged, and is saved with the selected tab position and the current time. The tab then
     * picks the target: tab 0 records an ad search and calls openAdListing, tab 1 records a user
     * search and calls openUserSearch, and any other position stops after saving. Example: "shoes"
     * on tab 1 calls trackSearch(true) and searchEvent("user", "shoes"), then starts
     * UserSearchActivity and leaves this activity open.
     */
    private final void performSearch() {
        boolean hasQuery = true;
        if (getBinding().searchQueryEditText.getText().toString().length() <= 0) {
            hasQuery = false;
        }
        if (hasQuery) {
            this.searchQuery = getBinding().searchQueryEditText.getText().toString();
            String query = this.searchQuery;
            Intrinsics.checkNotNull(query);
            logSearchEvent(query);
            AppPreferences localRepository = this.localRepository;
            Intrinsics.checkNotNullExpressionValue(localRepository, "localRepository");
            // The keyword is stored before the tab is checked, so it is kept even when no screen
            // is opened.
            AppPreferences.saveSearchKeyword$default(localRepository, new SearchKeyword(getBinding().searchQueryEditText.getText().toString(), getBinding().searchTypeTabLayout.getSelectedTabPosition(), System.currentTimeMillis()), false, false, 6, null);
            int selectedTabPosition = getBinding().searchTypeTabLayout.getSelectedTabPosition();
            if (selectedTabPosition == 0) {
                this.preferences.trackSearch(false);
                getFirebaseEventTracker().searchEvent("ad", getBinding().searchQueryEditText.getText().toString());
                openAdListing();
                return;
            } else if (selectedTabPosition != 1) {
                return;
            } else {
                this.preferences.trackSearch(true);
                getFirebaseEventTracker().searchEvent("user", getBinding().searchQueryEditText.getText().toString());
                openUserSearch();
                return;
            }
        }
        onBackPressed();
    }

    /**
     * Chooses the listing by category. Car and property ids open their own listings with only the
     * query. Any other category opens AdListingActivity with the category id, subCategoryId, the
     * from-search flag and the query. With no category, AdListingActivity gets just the flag and
     * the query. Every branch finishes this activity, unlike openUserSearch.
     */
    private final void openAdListing() {
        CategoriesModel.CategoryModel categoryModel = this.selectedCategory;
        if (categoryModel != null) {
            Intrinsics.checkNotNull(categoryModel);
            int categoryId = categoryModel.getCategoryId();
            if (categoryId == Conts.Category.CAR_CATEGORY) {
                Intent intent = new Intent(this, CarAdListingV3Activity.class);
                intent.putExtra("selected_search_query", this.searchQuery);
                startActivity(intent);
                finish();
                return;
            } else if (categoryId == Conts.Category.PROPERTY_CATEGORY) {
                Intent intent2 = new Intent(this, PropertyAdListingV2Activity.class);
                intent2.putExtra("selected_search_query", this.searchQuery);
                startActivity(intent2);
                finish();
                return;
            } else {
                Intent intent3 = new Intent(this, AdListingActivity.class);
                CategoriesModel.CategoryModel categoryModel2 = this.selectedCategory;
                Intrinsics.checkNotNull(categoryModel2);
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryModel2.getCategoryId());
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", this.subCategoryId);
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_FROM_SEARCH", true);
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", this.searchQuery);
                startActivity(intent3);
                finish();
                return;
            }
        }
        Intent intent4 = new Intent(this, AdListingActivity.class);
        intent4.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_FROM_SEARCH", true);
        intent4.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", this.searchQuery);
        startActivity(intent4);
        finish();
    }

    private final void openUserSearch() {
        Intent intent = new Intent(this, UserSearchActivity.class);
        intent.putExtra("com.quatatra.app.mvvm.ui.search.UserSearchActivity.ARGUMENT_SEARCH_QUERY", this.searchQuery);
        startActivity(intent);
    }

    /**
     * Sends the query to Firebase Analytics as a view_search_results event and to AppsFlyerTracker
     * with the category slug and the city id. The slug is null when no category is selected, and
     * the city is null when none is stored. A city id of 12 is sent as the string "12".
     */
    private final void logSearchEvent(String searchQuery) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(this)");
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchQuery);
        firebaseAnalytics.logEvent("view_search_results", bundle);
        RegionsModel.RegionModel.CityModel cityModel = this.localRepository.getCityModel();
        AppsFlyerTracker appsFlyerTracker = AppsFlyerTracker.getInstance();
        CategoriesModel.CategoryModel categoryModel = this.selectedCategory;
        String cityId = null;
        String slug = categoryModel != null ? categoryModel.getSlug() : null;
        if (cityModel != null) {
            cityId = Integer.valueOf(cityModel.getCityId()).toString();
        }
        appsFlyerTracker.trackSearch(this, searchQuery, slug, cityId);
    }

    public final void applyFontToMenu(Menu m, Context mContext) {
        Intrinsics.checkNotNullParameter(m, "m");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        int size = m.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = m.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "m.getItem(i)");
            applyFontToMenuItem(item, mContext);
        }
    }

    /**
     * Visits submenus depth first before retitling the item itself, so every nested title is
     * rebuilt with getAppTypeface through FontUtils.
     */
    public final void applyFontToMenuItem(MenuItem mi, Context mContext) {
        Intrinsics.checkNotNullParameter(mi, "mi");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        if (mi.hasSubMenu()) {
            int size = mi.getSubMenu().size();
            for (int i = 0; i < size; i++) {
                MenuItem item = mi.getSubMenu().getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "mi.subMenu.getItem(i)");
                applyFontToMenuItem(item, mContext);
            }
        }
        mi.setTitle(FontUtils.getInstance().getSpannableStringBuilder(getAppTypeface(), mi.getTitle().toString()));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events with key code 66 and action 1 are consumed here and never reach super; all other
        // events take the normal path.
        return event.getKeyCode() == 66 && event.getAction() == 1 ? true : super.dispatchKeyEvent(event);
    }

    /**
     * Mirrors openAdListing when a category is selected, with two differences. For car and
     * property listings a null searchQuery becomes an empty string. The generic listing gets no
     * from-search flag and may receive a null query. Without a category, it falls back to
     * super.onBackPressed. performSearch also ends up here when the search box is empty.
     */
    @Override
    public void onBackPressed() {
        CategoriesModel.CategoryModel categoryModel = this.selectedCategory;
        if (categoryModel != null) {
            Intrinsics.checkNotNull(categoryModel);
            int categoryId = categoryModel.getCategoryId();
            if (categoryId == Conts.Category.CAR_CATEGORY) {
                Intent intent = new Intent(this, CarAdListingV3Activity.class);
                if (this.searchQuery == null) {
                    this.searchQuery = "";
                }
                intent.putExtra("selected_search_query", this.searchQuery);
                startActivity(intent);
                finish();
                return;
            } else if (categoryId == Conts.Category.PROPERTY_CATEGORY) {
                if (this.searchQuery == null) {
                    this.searchQuery = "";
                }
                Intent intent2 = new Intent(this, PropertyAdListingV2Activity.class);
                intent2.putExtra("selected_search_query", this.searchQuery);
                startActivity(intent2);
                finish();
                return;
            } else {
                Intent intent3 = new Intent(this, AdListingActivity.class);
                CategoriesModel.CategoryModel categoryModel2 = this.selectedCategory;
                Intrinsics.checkNotNull(categoryModel2);
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryModel2.getCategoryId());
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", this.subCategoryId);
                intent3.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", this.searchQuery);
                startActivity(intent3);
                finish();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_v2, menu);
        // Fonts are applied only after inflation, because the item titles exist only then.
        if (menu != null) {
            applyFontToMenu(menu, this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Home goes through onBackPressed, so it can also reopen the category listing. The search
        // item runs performSearch. Both report the item as handled.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.action_search) {
                return super.onOptionsItemSelected(item);
            }
            performSearch();
            return true;
        }
        onBackPressed();
        return true;
    }

    /**
     * Valid only after onCreate has called setBinding. If the field is still null, Intrinsics.throwUninitializedPropertyAccessException receives
     * the field name and null is returned.
     */
    public final ActivitySearchBinding getBinding() {
        ActivitySearchBinding activitySearchBinding = this.binding;
        if (activitySearchBinding != null) {
            return activitySearchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ActivitySearchBinding activitySearchBinding) {
        Intrinsics.checkNotNullParameter(activitySearchBinding, "<set-?>");
        this.binding = activitySearchBinding;
    }

    /**
     * The field is filled from outside by
     * SearchActivityMembersInjector.injectFirebaseEventTracker; the same null handling as
     * getBinding applies.
     */
    public final FirebaseEventTracker getFirebaseEventTracker() {
        FirebaseEventTracker firebaseEventTracker = this.firebaseEventTracker;
        if (firebaseEventTracker != null) {
            return firebaseEventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseEventTracker");
        return null;
    }

    public final SearchPagerAdapter getSearchPagerAdapter() {
        SearchPagerAdapter searchPagerAdapter = this.searchPagerAdapter;
        if (searchPagerAdapter != null) {
            return searchPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchPagerAdapter");
        return null;
    }

    public final void setSearchPagerAdapter(SearchPagerAdapter searchPagerAdapter) {
        Intrinsics.checkNotNullParameter(searchPagerAdapter, "<set-?>");
        this.searchPagerAdapter = searchPagerAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
