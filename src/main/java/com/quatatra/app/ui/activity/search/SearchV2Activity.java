/*
 * Runs a two-page search screen: page 0 searches ads, optionally narrowed to a category, and page
 * 1 searches users. Each page shows recent keywords read from PreferencesRepository. onCreate
 * copies routing extras from the launching intent into fields and builds the pager adapter. The
 * adapter's two SearchFilterFragment pages report delete, clear and click events through three
 * shared holders to removeSearchedKeyword, clearRecentKeywords and searchForKeyword. A submitted
 * query, from the keyboard action or the menu item, goes through onSearchAction, which stores the
 * keyword and logs analytics. It then either opens a listing screen and finishes, or opens
 * SearchUsersActivity.
 */
package com.quatatra.app.ui.activity.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatatra.app.R;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.apps_flyer.AppsFlyerTrackEventUtils;
import com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.SearchUsersActivity;
import com.quatatra.app.ui.activity.car_category.CarAdListNewActivity;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchV2Activity extends BaseActivity {

    /**
     * Extra keys read by onCreate; ARGUMENT_CATEGORY_MODEL carries a parcelable category and is
     * also used by returnResult as an extra key on the intent it builds.
     */
    public static final String ARGUMENT_SEARCH_QUERY = "com.quatatra.app.ui.activity.search.SearchV2Activity.ARGUMENT_SEARCH_QUERY";
    public static final String ARGUMENT_CATEGORY_MODEL = "com.quatatra.app.ui.activity.search.SearchV2Activity.ARGUMENT_CATEGORY_MODEL";

    /**
     * Filled by ButterKnife.bind in onCreate through SearchV2Activity_ViewBinding, so these are
     * null before that call.
     */
    @BindView(R.id.search_query_edit_text)
    EditText mSearchQueryEditText;
    @BindView(R.id.search_type_tab_layout)
    TabLayout mSearchTypeTabLayout;
    @BindView(R.id.search_type_view_pager)
    ViewPager mSearchTypeViewPager;

    private SearchFilterPagerAdapter mSearchFilterPagerAdapter;

    /**
     * Stays null when LocalRepo returns no categories source, which is why onDestroy checks it
     * first.
     */
    private Disposable getLocalCategoriesDisposable;

    private FirebaseEventTracker firebaseEventTracker;

    /**
     * Copied once from the launching intent in onCreate and only read afterwards, by onBackPressed
     * and returnResult, to decide which listing screen to open.
     */
    private CategoriesModel.CategoryModel selectedCategoryModel;

    private int subCarCategoryId;
    private String selectedCategoryTitle;
    private String carType;
    /**
     * -1 means no sub category was passed; onCreate keeps -1 as the default when the extra is
     * missing.
     */
    private int selectedSubCategoryId = -1;


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallows only the key-up of Enter; the key-down and every other key still go through
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Three cases are tried in order. A category model in the intent re-opens that category's
        // listing, a title alone re-opens AdListingWithCategoryActivity with the title as the
        // search query, and otherwise back behaves normally. For example, launched with category
        // id 5, back starts CarAdListNewActivity with the car sub category id, car type and title.
        // finish() removes this screen so back from the listing does not land here again.
        if(selectedCategoryModel!=null){
        Intent intent;
        if(selectedCategoryModel.getCategoryId() == 5) {
            intent= new Intent(this, CarAdListNewActivity.class);
            intent.putExtra("car sub category id", subCarCategoryId);
            intent.putExtra("car type", carType);
            intent.putExtra("title", selectedCategoryTitle);
            intent.putExtra("car category id", selectedCategoryModel.getCategoryId());

        } else {
            intent = new Intent(this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", selectedSubCategoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", selectedCategoryModel.getCategoryId());
        }

        startActivity(intent);
        finish();
        } else if(selectedCategoryTitle != null){
            Intent intent = new Intent(this, AdListingActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID",  selectedSubCategoryId);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY",selectedCategoryTitle);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v2);
        ButterKnife.bind(this);


        firebaseEventTracker = new FirebaseEventTracker(this);

        // Missing extras give null for the model, title and car type, and -1 for both ids.
        selectedCategoryModel = getIntent().getParcelableExtra(ARGUMENT_CATEGORY_MODEL);
        selectedSubCategoryId = getIntent().getIntExtra("com.quatatra.app.ui.activity.AdListingWithCategoryActivity.ARGUMENT_SELECTED_SUB_CATEGORY_ID", -1);

        subCarCategoryId = getIntent().getIntExtra("car sub category id", -1);
        selectedCategoryTitle = getIntent().getStringExtra("title");
        carType = getIntent().getStringExtra("car type");

        // Recent keywords are read from storage only here; later changes reach the pages through
        // the handlers below, never by re-reading.
        mSearchFilterPagerAdapter = new SearchFilterPagerAdapter(getSupportFragmentManager(), getTypeface(), selectedCategoryModel, PreferencesRepository.getInstance().getSortedSearchKeywords(this));


        // The adapter must already exist, because these registrations read its holders, which
        // merge events from both pages.
        mSearchFilterPagerAdapter.deleteRecentSearchedKeywordLiveData.observe(this, this::removeSearchedKeyword);
        mSearchFilterPagerAdapter.clearRecentSearchedKeywordLiveData.observe(this, this::clearRecentKeywords);
        mSearchFilterPagerAdapter.clickedRecentSearchedKeywordLiveData.observe(this, this::searchForKeyword);

        // toolbar
        setSupportActionBar(((Toolbar) findViewById(R.id.toolbar)));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mSearchQueryEditText.setOnEditorActionListener(this::onSearchAction);
        mSearchTypeTabLayout.setupWithViewPager(mSearchTypeViewPager);
        mSearchTypeViewPager.setAdapter(mSearchFilterPagerAdapter);

        // Categories arrive asynchronously and go only to the ads page. The error callback is
        // empty, so a failed load leaves that page without a category list and nothing else
        // happens.
        Single<CategoriesModel.CategoryModel[]> categories = LocalRepo.getInstance(this).getCategories();
        if (categories != null) {
            getLocalCategoriesDisposable = categories.subscribe(this::onCategoriesLoaded, e -> {
            });
        }

        // Keeps the soft keyboard hidden when the screen opens, even though the edit text is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Storage is updated first. Then both pages are told, since the event does not say which page
     * the keyword came from; a page that lacks the keyword receives the call too.
     */
    private void removeSearchedKeyword(PreferencesRepository.SearchedKeyword searchedKeyword) {
        PreferencesRepository.getInstance().removeSearchKeyword(this, searchedKeyword);
        mSearchFilterPagerAdapter.deleteRecentSearchedKeyword(searchedKeyword);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_v2, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Skipped when no categories source existed in onCreate, which leaves the field null.
        if (getLocalCategoriesDisposable != null && !getLocalCategoriesDisposable.isDisposed()) {
            getLocalCategoriesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.action_search: {
                // Triggers the edit text's action listener, so the menu item follows the same
                // onSearchAction path as the keyboard's done key.
                mSearchQueryEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }



    /**
     * Picks the listing screen from the category chosen on the ads page, falling back to the
     * launching category. With a chosen id of 5 and subCarCategoryId of -1, CarAdListNewActivity
     * opens. If a car sub category was passed in, nothing starts and the screen stays open. Other
     * chosen ids open AdListingWithCategoryActivity with the query, that id and the launching sub
     * category id. With no chosen category, a launching id of 5 opens the car list. Otherwise
     * AdListingWithCategoryActivity opens, with a category id only when one was launched with.
     */
    private void returnResult(String searchQuery, CategoriesModel.CategoryModel categoryModel) {
        if (categoryModel != null) {
            if(categoryModel.getCategoryId() == 5) {
                if(subCarCategoryId == -1) {
                    Intent intent = new Intent(this, CarAdListNewActivity.class);
                    intent.putExtra("selected search query", searchQuery);
                    intent.putExtra("car type", carType);
                    intent.putExtra("car category id", categoryModel.getCategoryId());
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, AdListingActivity.class);
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", searchQuery);
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", categoryModel.getCategoryId());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", selectedSubCategoryId);
                startActivity(intent);
                finish();
            }
        }
        else {
            if (selectedCategoryModel != null && selectedCategoryModel.getCategoryId() == 5) {
                Intent intent = new Intent(this, CarAdListNewActivity.class);
                intent.putExtra("selected search query", searchQuery);
                intent.putExtra("car type", carType);
                intent.putExtra("car category id", selectedCategoryModel.getCategoryId());
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, AdListingActivity.class);
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SEARCH_QUERY", searchQuery);
                if (selectedCategoryModel != null)
                    intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_CATEGORY_ID", selectedCategoryModel.getCategoryId());
                intent.putExtra("com.quatatra.app.mvvm.ui.ad_listing.AdListingActivity.ARGUMENT_SUB_CATEGORY_ID", selectedSubCategoryId);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Unlike returnResult this does not finish, so back from the users list returns to this
     * screen.
     */
    private void searchUser(String searchQuery) {
        Intent intent = new Intent(this, SearchUsersActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.SearchUsersActivity.ARGUMENT_SEARCH_QUERY", searchQuery);
        startActivity(intent);
    }

    /**
     * A null value is ignored; otherwise storage is cleared for that search type before the
     * matching page is emptied.
     */
    private void clearRecentKeywords(Integer searchType) {
        if (searchType == null) {
            return;
        }
        PreferencesRepository.getInstance().removeRecentSearchKeyword(this, searchType);
        // search type 1 (ads) maps to page 0, anything else to the users page
        mSearchFilterPagerAdapter.clearRecentSearchKeyword(searchType.intValue() == 1 ? 0 : 1);
    }

    /**
     * Logs the term to Firebase, then to AppsFlyer with the ads page's category slug and the
     * stored city id. Each of these is passed as null when unset.
     */
    private void trackSearch(String searchData) {

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("search_term", searchData);
        fa.logEvent("view_search_results", bundle);

        RegionsModel.RegionModel.CityModel selectedCity = PreferencesRepository.getInstance().getSelectedCity();
        CategoriesModel.CategoryModel selectedCategoryForAdsSearch = mSearchFilterPagerAdapter.getSelectedCategory();
        AppsFlyerTrackEventUtils.getInstance().trackViewSearchResultsEvent(this, searchData, selectedCategoryForAdsSearch != null ? selectedCategoryForAdsSearch.getSlug() : null, selectedCity != null ? String.valueOf(selectedCity.getCityId()) : null);
    }

    /**
     * Stores the clicked keyword, then fills the box and fires the done action so a typed search's
     * path runs. onSearchAction adds it once more, with a type taken from the current page.
     */
    private void searchForKeyword(PreferencesRepository.SearchedKeyword searchedKeyword) {
        if (searchedKeyword == null) {
            return;
        }

        PreferencesRepository.getInstance().addSearchKeywords(this, searchedKeyword);

        mSearchQueryEditText.setText(searchedKeyword.getKeyword());
        mSearchQueryEditText.selectAll();
        mSearchQueryEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * An empty query with no category chosen acts like back. An empty query with a category still
     * searches; for example, blank text on page 0 with a category picked calls returnResult with
     * an empty string. Only non-empty queries are stored: type 1 from page 0, type 2 from page 1.
     * Returns true every time, so the action is always consumed.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String searchQuery = mSearchQueryEditText.getText().toString().trim();

        if (TextUtils.isEmpty(searchQuery) && mSearchFilterPagerAdapter.getSelectedCategory() == null) {
            onBackPressed();
        } else {
            trackSearch(searchQuery);

            hideKeyboard();
            if (!TextUtils.isEmpty(searchQuery)) {
                PreferencesRepository.SearchedKeyword searchedKeyword = new PreferencesRepository.
                        SearchedKeyword(searchQuery, mSearchTypeViewPager.getCurrentItem() == 0 ? 1 : 2);
                PreferencesRepository.getInstance().addSearchKeywords(SearchV2Activity.this, searchedKeyword);
            }

            switch (mSearchTypeViewPager.getCurrentItem()) {
                case 0: {
                    returnResult(searchQuery, mSearchFilterPagerAdapter.getSelectedCategory());
                    // Tracking runs after returnResult even if it finished the activity, because
                    // finish() does not stop this method.
                    AmplitudeEventTracker.getInstance().trackSearch(false);
                    firebaseEventTracker.searchEvent("ad", searchQuery);
                    break;
                }
                case 1: {
                    searchUser(searchQuery);
                    AmplitudeEventTracker.getInstance().trackSearch(true);
                    firebaseEventTracker.searchEvent("user", searchQuery);
                    break;
                }
            }

            // Cleared so the box is empty when the user comes back from SearchUsersActivity.
            mSearchQueryEditText.getText().clear();
        }

        return true;
    }

    /**
     * Only the ads page receives the list; the users page has no category filter.
     */
    private void onCategoriesLoaded(CategoriesModel.CategoryModel[] categoryModels) throws Exception {
        mSearchFilterPagerAdapter.setCategories(Arrays.asList(categoryModels));
    }

    /**
     * Creates both pages once and keeps them; getItem hands back these same instances rather than
     * building new fragments.
     */
    private class SearchFilterPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        final Typeface typeface;
        final SearchFilterFragment adsSearchFilterFragment;
        final SearchFilterFragment userSearchFilterFragment;

        /**
         * Each fragment's matching holder is wired into these in the constructor, so the activity
         * registers once per event kind for both pages.
         */
        final MutableLiveData<PreferencesRepository.SearchedKeyword> deleteRecentSearchedKeywordLiveData = new MutableLiveData<>();
        final MutableLiveData<Integer> clearRecentSearchedKeywordLiveData = new MutableLiveData<>();
        final MutableLiveData<PreferencesRepository.SearchedKeyword> clickedRecentSearchedKeywordLiveData = new MutableLiveData<>();

        SearchFilterPagerAdapter(FragmentManager fm, Typeface typeface, CategoriesModel.CategoryModel selectedCategory, PreferencesRepository.SearchedKeyword[] recentSearchedKeywords) {
            super(fm);
            this.typeface = typeface;

            List<PreferencesRepository.SearchedKeyword> adsSearchKeywords = new ArrayList<>();
            List<PreferencesRepository.SearchedKeyword> userSearchKeywords = new ArrayList<>();

            // Keywords of type 1 go to the ads page; any other type, including 2, goes to the
            // users page.
            for (PreferencesRepository.SearchedKeyword recentSearchedKeyword : recentSearchedKeywords) {
                if (recentSearchedKeyword.getSearchId() == 1) {
                    adsSearchKeywords.add(recentSearchedKeyword);
                } else {
                    userSearchKeywords.add(recentSearchedKeyword);
                }
            }

            // Only the ads page gets the launching category; the users page always gets null.
            adsSearchFilterFragment = SearchFilterFragment.newInstance(selectedCategory, adsSearchKeywords, 1);
            userSearchFilterFragment = SearchFilterFragment.newInstance(null, userSearchKeywords, 2);

            adsSearchFilterFragment.deleteRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, deleteRecentSearchedKeywordLiveData::setValue);
            adsSearchFilterFragment.clearRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, clearRecentSearchedKeywordLiveData::setValue);
            adsSearchFilterFragment.clickedRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, clickedRecentSearchedKeywordLiveData::setValue);

            userSearchFilterFragment.deleteRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, deleteRecentSearchedKeywordLiveData::setValue);
            userSearchFilterFragment.clearRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, clearRecentSearchedKeywordLiveData::setValue);
            userSearchFilterFragment.clickedRecentSearchedKeywordLiveData.observe(SearchV2Activity.this, clickedRecentSearchedKeywordLiveData::setValue);
        }

        /**
         * Takes a page index rather than a search type: 0 clears the ads list and any other value
         * clears the users list. clearRecentKeywords is the only caller and passes 0 or 1, never
         * null.
         */
        void clearRecentSearchKeyword(Integer searchType) {
            if (searchType == 0) {
                adsSearchFilterFragment.setRecentSearchKeywords(new ArrayList<>());
            } else {
                userSearchFilterFragment.setRecentSearchKeywords(new ArrayList<>());
            }
        }

        void deleteRecentSearchedKeyword(PreferencesRepository.SearchedKeyword searchedKeyword) {
            adsSearchFilterFragment.deleteRecentSearchKeyword(searchedKeyword);
            userSearchFilterFragment.deleteRecentSearchKeyword(searchedKeyword);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 returns the users page; getCount keeps positions to 0 and
            // 1.
            return position == 0 ? adsSearchFilterFragment : userSearchFilterFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.label_search_ads : R.string.label_search_user);
        }

        CategoriesModel.CategoryModel getSelectedCategory() {
            // Only the ads page can hold a category, so this ignores the users page.
            return adsSearchFilterFragment.getSelectedCategoryModel();
        }

        void setCategories(List<CategoriesModel.CategoryModel> categoryModels) {
            adsSearchFilterFragment.setCategories(categoryModels);
        }
    }
}
