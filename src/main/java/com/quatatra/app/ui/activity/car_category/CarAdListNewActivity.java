/*
 * Shows a paged list of car ads for one category. The list can be narrowed by subcategory chips
 * (private car, commercial car and one more), by min and max price spinners, by a used/new
 * spinner, by the chosen city, and by intent values such as brand, model, year and search text.
 * Every filter change resets mCurrentPage and calls getListingAdsWithCar, which builds one filter
 * string from the current fields and sends it with the search text to AlgoliaAndroidAPIClient.
 * Results return through a LiveData observed in onCreate and reach showSearchResults, which
 * replaces or appends rows in AdListFragment. Every query also logs an Amplitude and a Firebase
 * list-view event.
 */
package com.quatatra.app.ui.activity.car_category;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatra.app.R;
import com.quatatra.app.data.api_client.AlgoliaAndroidAPIClient;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.SelectedUsedNewCategory;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.model.car_model.CarConfigModel;
import com.quatatra.app.data.model.car_model.CarType;
import com.quatatra.app.data.model.car_model.PriceFilter;
import com.quatatra.app.data.model.track_event_model.amplitude.AdViewListEvent;
import com.quatatra.app.data.model.track_event_model.amplitude.DealFavouriteAndCommentEvent;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesRepository;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui.activity.ChooseCityActivity;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.ui.activity.AdDetailViewActivity;
import com.quatatra.app.mvvm.ui.filter.FilterActivity;
import com.quatatra.app.mvvm.utils.PriceSpinnerAdapter;
import com.quatatra.app.ui.activity.PreLoginOrRegisterActivity;
import com.quatatra.app.ui.activity.RegisterWithFacebookActivity;
import com.quatatra.app.ui.activity.SignUpActivity;
import com.quatatra.app.ui.activity.search.SearchV2Activity;
import com.quatatra.app.ui.fragment.AdListFragment;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.Rabbit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class CarAdListNewActivity extends BaseActivity {
    /**
     * Intent extra keys, read once in onCreate. openFilter and openSearch write the car type,
     * title, search text and price keys back out when they hand the current filters to the next
     * screen.
     */
    public static final String ARGUMENT_SUB_CATEGORY_ID = "car sub category id";
    public static final String ARGUMENT_CATEGORY_ID = "car category id";
    public static final String ARGUMENT_CAR_TYPE = "car type";
    public static final String ARGUMENT_SELECTED_CAR_BRAND = "com.quatatra.app.ui.activity.CarAdListNewActivity.ARGUMENT_SELECTED_CAR_BRAND";
    public static final String ARGUMENT_SELECTED_CAR_MODEL = "com.quatatra.app.ui.activity.CarAdListNewActivity.ARGUMENT_SELECTED_CAR_MODEL";
    public static final String ARGUMENT_SELECTED_MIN_PRICE = "com.quatatra.app.ui.activity.CarAdListNewActivity.ARGUMENT_SELECTED_MIN_PRICE";
    public static final String ARGUMENT_SELECTED_MAX_PRICE = "com.quatatra.app.ui.activity.CarAdListNewActivity.ARGUMENT_SELECTED_MAX_PRICE";
    public static final String ARGUMENT_VIRTUAL_CATEGORY_ID = "com.quatatra.app.ui.activity.CarAdListNewActivity.ARGUMENT_VIRTUAL_CATEGORY_ID";
    public static final String ARGUMENT_TITLE = "title";
    public static final String ARGUMENT_SEARCH_QUERY = "selected search query";
    public static final String ARGUMENT_SELECTED_CAR_PRODUCTION_YEAR = "selected car production year";
    public static final String ARGUMENT_SELECTED_CAR_BRAND_NAME = "selected car brand name";
    public static final String ARGUMENT_SELECTED_CAR_MODEL_NAME = "selected car model name";
    /**
     * Request codes that onActivityResult switches on. Each screen started for a result uses
     * exactly one of them.
     */
    private static final int REQUEST_CODE_VIEW_AD_DETAILS = 100;
    private static final int REQUEST_CODE_LOVE_LOG_IN = 101;
    private static final int REQUEST_CODE_CHOOSE_CITY = 102;
    /**
     * Subcategory used when the intent carries none. onCreate gives carType a default only when
     * the selected subcategory equals this id.
     */
    private static final int DEFAULT_CAR_SUB_CATEGORY_ID = 36;
    private static final int REQUEST_CODE_SELL_LOG_IN = 119;
    /**
     * Multiplier that turns a price label's number into an amount, e.g. a "15" label gives 15 *
     * 100000 = 1500000.
     */
    public static final int LAKH = 100000;
    /**
     * Static, so it outlives this activity. trackEvent overwrites it only for the commercial and
     * private car types; for any other type the event reuses whatever value an earlier call left.
     */
    private static String carTypeTracking;
    @BindView(R.id.spinner_min_price)
    AppCompatSpinner mMinimumPriceSpinner;
    @BindView(R.id.spinner_max_price)
    AppCompatSpinner mMaximumPriceSpinner;
    @BindView(R.id.imageView_filter)
    ImageView mImageViewFilter;
    @BindView(R.id.imageView_search)
    ImageView mImageViewSearch;
    @BindView(R.id.layout_filter_price)
    LinearLayout layoutFilterPrice;
    @BindView(R.id.spinner_frame_layout)
    FrameLayout mUsedNewSpinnerFrameLayout;
    private int mCategoryId;
    private String mVirtualCategoryId;
    private String mSearchQuery;
    private int mCurrentPage;
    private AdModel mPendingLoveAd;
    private AdListFragment mAdListFragment;
    private String[] mBlockedUserIds;
    private String carBrandId;
    private String carModelId;
    private String carType;
    /**
     * -1 means no bound on that side. getListingAdsWithCar then emits no price clause for it, and
     * trackEvent sends null for it.
     */
    private int mMinAmount = -1;
    private int mMaxAmount = -1;
    /**
     * -1 means no year filter. getListingAdsWithCar adds a car.year clause only for values above
     * 0.
     */
    private int productionYear = -1;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private CategoriesModel.SubCategoryModel mCurrentSubCategoryModel;
    private CategoriesModel.CategoryModel mCurrentCategoryModel;
    private VirtualCategoriesModel.VirtualCategoryModel mCurrentVirtualCategoryModel;
    @BindView(R.id.selected_city_text_view)
    TextView mSelectedCityTextView;
    @BindView(R.id.scroll_up_button)
    View scrollUpButton;
    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.small_title_text_view)
    TextView mSmallTitleTextView;
    @BindView(R.id.selected_city_linear_layout)
    View mSelectedCityView;
    @BindView(R.id.recycler_view_subcategories)
    RecyclerView mSubcategoriesRecyclerView;
    @BindView(R.id.sell_linear_layout)
    View sellView;
    @BindView(R.id.spinner_used_new)
    AppCompatSpinner mUsedNewAdSpinner;
    private int selectedSubCategoryId;
    /**
     * Created with the activity, so onCreate can observe its selectedSubcategoryModelLiveData
     * before any chips exist.
     */
    private final SubcategoriesRecyclerViewAdapter mSubcategoriesRecyclerViewAdapter = new SubcategoriesRecyclerViewAdapter();
    /**
     * Built in onAttachedToWindow and kept only so onDetachedFromWindow can clear its animation.
     */
    private MaterialShowcaseView materialShowcaseView;
    /**
     * Used/new spinner position, which also acts as the query flag: 0 adds isPreloved:false, 1
     * adds isPreloved:true, and 2 (the default) adds no clause.
     */
    private int isPreLoved = 2;
    /**
     * Stays false until onUserInteraction runs. This keeps the selection callbacks that spinners
     * fire while being set up from starting searches before the user has touched the screen.
     */
    private boolean isUserInteraction = false;
    /**
     * Index 0 of each list is a placeholder label, so spinner position 0 means "no bound". The
     * price labels are appended after it by bindCarFilter or applyCarConfig.
     */
    final List<CharSequence> minPriceList = new ArrayList<>();
    final List<CharSequence> maxPriceList = new ArrayList<>();
    /**
     * True between a chip selection or a city change and the next arriving result. While it is
     * true, the spinner listeners skip their own query, so resetting the spinners in
     * onSubCategorySelected or onActivityResult does not start a second search.
     */
    private boolean isSelectedSubCategory = false;
    private UserModel userModel;
    private FirebaseEventTracker firebaseEventTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_ad_listing_with_category);
        firebaseEventTracker = new FirebaseEventTracker(this);

        // -1 as the category default makes mCategoryId > -1 the test used throughout for "a
        // category was given".
        mCategoryId = getIntent().getIntExtra(ARGUMENT_CATEGORY_ID, -1);
        int currentSubCategoryId = getIntent().getIntExtra(ARGUMENT_SUB_CATEGORY_ID, -1);
        // Example: an intent without a subcategory gives -1 here, so 36 is used. With no car type
        // extra, carType then becomes the private car value.
        selectedSubCategoryId = currentSubCategoryId == -1 ? DEFAULT_CAR_SUB_CATEGORY_ID : currentSubCategoryId;
        String carType = getIntent().getStringExtra(ARGUMENT_CAR_TYPE);
        if (selectedSubCategoryId == DEFAULT_CAR_SUB_CATEGORY_ID) {
            this.carType = carType == null ? CarType.PRIVATE_CAR.getValue() : carType;
        }
        carBrandId = getIntent().getStringExtra(ARGUMENT_SELECTED_CAR_BRAND);
        carModelId = getIntent().getStringExtra(ARGUMENT_SELECTED_CAR_MODEL);
        mVirtualCategoryId = getIntent().getStringExtra(ARGUMENT_VIRTUAL_CATEGORY_ID);
        mSearchQuery = getIntent().getStringExtra(ARGUMENT_SEARCH_QUERY);
        mMinAmount = getIntent().getIntExtra(ARGUMENT_SELECTED_MIN_PRICE, -1);
        mMaxAmount = getIntent().getIntExtra(ARGUMENT_SELECTED_MAX_PRICE, -1);
        String title = getIntent().getStringExtra(ARGUMENT_TITLE);
        productionYear = getIntent().getIntExtra(ARGUMENT_SELECTED_CAR_PRODUCTION_YEAR, -1);
        String brandName = getIntent().getStringExtra(ARGUMENT_SELECTED_CAR_BRAND_NAME);
        String modelName = getIntent().getStringExtra(ARGUMENT_SELECTED_CAR_MODEL_NAME);

        ButterKnife.bind(this);
        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Subtitle precedence is search text, then brand/model/year, then the plain title.
            // Missing brand or model parts become empty strings, e.g. only year 2015 gives the
            // template filled with "", "" and "2015".
            if (mSearchQuery != null) {
                mSmallTitleTextView.setText(mSearchQuery);
            } else if (brandName != null || modelName != null || productionYear > -1) {
                brandName = brandName == null ? "" : brandName;
                modelName = modelName == null ? "" : modelName;
                String yearStr = productionYear > -1 ? String.valueOf(productionYear) : "";
                String yearBrandModelStr = getString(R.string.label_selected_car_brand_model_year, brandName, modelName, yearStr);
                mSmallTitleTextView.setText(yearBrandModelStr);
            } else if (title != null) {
                mSmallTitleTextView.setText(title);
            }
            RegionsModel.RegionModel.CityModel selectedCity = PreferencesRepository.getInstance().getSelectedCity();
            // City label choice: with key_language true, the name comes from getName when
            // key_typeface is 101 and from getNameMmUnicode otherwise. With key_language false it
            // is the English name. With no saved city it is the "all cities" string.
            mSelectedCityTextView.setText(selectedCity != null
                    ? SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") ? SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? selectedCity.getName() :
                            selectedCity.getNameMmUnicode() :
                    selectedCity.getEnName()
                    : getString(R.string.city_all)
            );
        }

        // Hidden when no category was passed. renderCategoryRelatedViews later sets this again
        // from whether a category model was found.
        findViewById(R.id.sub_toolbar).setVisibility(mCategoryId > -1 ? View.VISIBLE : View.GONE);
        // Positions follow getAdSpinnerValues: 0 new, 1 old, 2 all. These match the isPreLoved
        // values that getListingAdsWithCar turns into query clauses.
        ArrayAdapter<CharSequence> adapter = new NewOldAdSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item,
                getAdSpinnerValues(), super.getTypeface());
        adapter.setDropDownViewResource(R.layout.item_spinner);
        mUsedNewAdSpinner.setAdapter(adapter);
        mUsedNewAdSpinner.setPopupBackgroundResource(R.color.color_white);

        //Get UsedNew pre-selection when user open listing activity
        List<SelectedUsedNewCategory> selectedUsedNewCategories = sharedPreference.getSelectedUsedNewCategory();
        // Restores the used/new choice saved for this category on an earlier visit. The first
        // entry whose category id matches wins; with none, the default 2 ("all") stays.
        if (selectedUsedNewCategories != null && selectedUsedNewCategories.size() > 0) {
            for (int i = 0; i < selectedUsedNewCategories.size(); i++) {
                if (selectedUsedNewCategories.get(i).getCategoryId() == mCategoryId) {
                    isPreLoved = selectedUsedNewCategories.get(i).getUsedNew();
                    break;
                }
            }
        }
        mUsedNewAdSpinner.setSelection(isPreLoved);

        // The choice is stored per category every time, even for the initial programmatic
        // selection. A new first-page query runs only after a user interaction, and not while
        // a chip selection's query is in flight.
        mUsedNewAdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                isPreLoved = position;
                sharedPreference.setUsedNewValue(mCategoryId, position);
                if (isUserInteraction && !isSelectedSubCategory) {
                    mCurrentPage = 0;
                    getListingAdsWithCar(mCategoryId, mCurrentSubCategoryModel != null ? mCurrentSubCategoryModel.getSubCategoryId() : -1, mSearchQuery, mMinAmount, mMaxAmount,
                            carBrandId, carModelId, productionYear, isPreLoved, CarAdListNewActivity.this.carType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        mSubcategoriesRecyclerViewAdapter.setTypeface(getTypeface());
        // Chip taps arrive here as a subcategory or as null when the selected chip is tapped
        // again. onSubCategorySelected resets the filters and queries.
        mSubcategoriesRecyclerViewAdapter
                .selectedSubcategoryModelLiveData.observe(this, this::onSubCategorySelected);
        // Looks up the same id ButterKnife already bound, so both refer to one view.
        mSubcategoriesRecyclerView = findViewById(R.id.recycler_view_subcategories);
        mSubcategoriesRecyclerView.setHasFixedSize(true);
        mSubcategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first chip gets left padding; every chip gets right, top and bottom padding. The row
        // therefore starts and ends with equal horizontal spacing and has no doubled gaps between
        // chips.
        mSubcategoriesRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int horizontalPadding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_horizontal);
                final int verticalPadding = (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
                final int position = parent.getChildAdapterPosition(view);

                if (position == 0)
                    outRect.left = horizontalPadding;

                outRect.top = verticalPadding;
                outRect.right = horizontalPadding;
                outRect.bottom = verticalPadding;
            }
        });
        mSubcategoriesRecyclerView.setAdapter(mSubcategoriesRecyclerViewAdapter);
        // The fragment's LiveData fields exist as soon as newInstance returns, so the observers
        // below can be attached in the same pass.
        mAdListFragment = AdListFragment.newInstance("Category Listing", false);
        final FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.ad_list_fragment, mAdListFragment);
        fragmentManager.commit();

        // Observers connect the fragment to this activity. Paging requests go to loadMoreAds, taps
        // on an ad to openAdDetails, heart taps to toggleFavouriteAd, and scroll values to
        // updateScrollUpButton.
        if (mAdListFragment != null) {
            mAdListFragment.pageOffset.observe(this, this::loadMoreAds);
            mAdListFragment.adClickSubject.observe(this, this::openAdDetails);
            mAdListFragment.adLongClickSubject.observe(this, this::toggleFavouriteAd);
            mAdListFragment.scrollDeltaSubject.observe(this, this::updateScrollUpButton);
        }
        // The shared search LiveData receives every page requested by getListingAdsWithCar.
        // showSearchResults decides whether to replace or append.
        AlgoliaAndroidAPIClient.Companion.getInstance().getGetAdListingWithSearchKeyWord().observe(this, this::showSearchResults);

        if (mCategoryId > -1) {
            Single categoryModels = LocalRepo.getInstance(this).getCategories();

            // When LocalRepo holds cached categories, selectCurrentCategory is registered as their
            // callback, and the empty lambda handles errors by ignoring them.
            if (categoryModels != null) {
                compositeDisposable.add(categoryModels.subscribe((Consumer<CategoriesModel.CategoryModel[]>) this::selectCurrentCategory,
                        (Consumer<Throwable>) throwable -> {
                        }));
            } else {
                // With no cached categories they are fetched from the network. The matching
                // category arrives later through the returned LiveData and renders the chips then.
                getCategoriesAndSaveInLocal(this, mCategoryId).observe(this, this::setCurrentCategory);
            }
        } else {
            // Without a category the chip row is emptied, the sub toolbar is hidden and the title
            // falls back to the search text.
            renderCategoryRelatedViews(null);
        }
        // Runs last, so the price spinners get their adapters and listeners after the chip and
        // category setup above.
        bindCarFilter();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Configures the showcase builder for the filter icon with the showcase text, colours and
        // filter label. The built view is stored for cleanup.
        MaterialShowcaseView.Builder main = new MaterialShowcaseView.Builder(this);
        main.setTarget(mImageViewFilter);
        main.setDismissOnTouch(true);
        main.setContentText(getString(R.string.label_show_case_text));
        main.setContentTextColor(ContextCompat.getColor(this, R.color.lily_white));
        main.setDismissText(getString(R.string.action_filter));
        main.setDismissTextColor(ContextCompat.getColor(this, R.color.accent));
        main.singleUse(getString(R.string.action_filter));
        materialShowcaseView = main.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (materialShowcaseView != null)
            materialShowcaseView.clearAnimation();
    }

    @Override
    protected void onDestroy() {
        // Releases the subscriptions collected in compositeDisposable unless isDisposed() already reports
        // them released, so late category or car config responses no longer reach this activity.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();

        // Clears the stored sort choice, so the next listing screen starts without it.
        sharedPreference.removeSelectedSortBy();
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(View.VISIBLE);
        mSmallTitleTextView.setVisibility(View.GONE);
        mSelectedCityView.setVisibility(View.GONE);
    }

    @OnClick(R.id.selected_city_linear_layout)
    protected void onClickSelectCity() {
        // Regions are loaded first because ChooseCityActivity receives the full region list in its
        // intent.
        PreferencesRepository.getInstance().getRegions(CarAdListNewActivity.this).observe(this, this::openCityChooser);
    }

    @OnClick(R.id.sell_linear_layout)
    protected void onClickSell() {
        // Disabled so repeated taps cannot start several flows. onResume re-enables it when the
        // user returns.
        sellView.setEnabled(false);
        if (userModel != null) {
            // Only a user with phone, region and city set goes to the daily ad limit check. An
            // incomplete profile goes to the registration screen, and a missing user to sign-up.
            // Both use REQUEST_CODE_SELL_LOG_IN.
            if (userModel.getPhone() != null && userModel.getRegionId() != null && userModel.getCityId() != null) {
                checkDailyAdLimit(userModel.getId(), sellView);
            } else {
                final Intent intent = new Intent(this, RegisterWithFacebookActivity.class);
                intent.putExtra("facebook account name", userModel.getUsername());
                intent.putExtra("already exist account", true);
                startActivityForResult(intent, REQUEST_CODE_SELL_LOG_IN);
            }
        } else
            startActivityForResult(new Intent(CarAdListNewActivity.this, SignUpActivity.class), REQUEST_CODE_SELL_LOG_IN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sellView.setEnabled(true);
    }

    @OnClick(R.id.scroll_up_button)
    protected void onClickScrollUpButton() {
        // Smooth-scrolls the fragment's list back to position 0.
        if (mAdListFragment != null)
            mAdListFragment.getLinearLayoutManager().smoothScrollToPosition(mAdListFragment.mRecyclerView, new RecyclerView.State(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_VIEW_AD_DETAILS: {
                // RESULT_OK carries an updated ad, which replaces its row in the fragment. Result
                // code 201 carries only an ad id, whose row is deleted. Missing extras change
                // nothing.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        final AdModel ad = data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD");

                        if (ad != null) {
                            mAdListFragment.toggleAd(ad);
                        }
                    }
                } else if (resultCode == 201) {
                    if (data != null) {
                        final String adId = data.getStringExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD_ID");
                        if (!TextUtils.isEmpty(adId)) {
                            mAdListFragment.delete(adId);
                        }
                    }
                }
                break;
            }
            case REQUEST_CODE_LOVE_LOG_IN: {
                // The user is re-read because login may have happened in the screen just closed.
                // The favourite toggle is only sent if a user now exists and an ad was waiting
                // from toggleFavouriteAd.
                userModel = UserRepositoryImpl.Companion.getInstance(CarAdListNewActivity.this).getCurrentUser();
                if (userModel != null && mPendingLoveAd != null) {
                    loveLocalStorage.toggleFavourite(mPendingLoveAd).observe(this, this::updateFavouriteAfterLogin);
                }
                break;
            }
            case REQUEST_CODE_CHOOSE_CITY:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        final RegionsModel.RegionModel.CityModel currentSelectedCity = PreferencesRepository.getInstance().getSelectedCity();
                        final RegionsModel.RegionModel.CityModel city = data.getParcelableExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY");

                        // Picking the already selected city returns before any view, preference or
                        // query change.
                        if (currentSelectedCity != null && currentSelectedCity.equals(city))
                            return;

                        // Unlike onCreate, this label ignores key_language: it only chooses
                        // between getName and getNameMmUnicode by key_typeface.
                        mSelectedCityTextView.setText((city != null
                                ? SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? city.getName() : city.getNameMmUnicode()
                                : getString(R.string.city_all)));

                        PreferencesRepository.getInstance().setSelectedCity(city);
                        Single blocksModels = LocalRepo.getInstance(CarAdListNewActivity.this).getBlockedUserIds();
                        if (blocksModels != null) {
                            // Refreshes the blocked user ids so the new query excludes them.
                            mBlockedUserIds = (String[]) blocksModels.blockingGet();
                        }
                        // A new city clears both price bounds and returns the spinners to their
                        // placeholders. The query then starts again from page 0.
                        mMaxAmount = -1;
                        mMinAmount = -1;
                        isSelectedSubCategory = true;
                        mMinimumPriceSpinner.setSelection(0);
                        mMaximumPriceSpinner.setSelection(0);
                        mCurrentPage = 0;
                        getListingAdsWithCar(mCategoryId, selectedSubCategoryId, mSearchQuery, mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
                    }
                }
                break;
            case REQUEST_CODE_SELL_LOG_IN:
                // After a successful login or registration started from the sell button, goes
                // straight to creating an ad.
                if (resultCode == RESULT_OK) {
                    final Intent intent = new Intent(this, AdInsertActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openAdDetails(final AdModel ad) {
        if (ad != null) {
            final Intent intent = new Intent(this, AdDetailViewActivity.class);
            intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", ad);
            startActivityForResult(intent, REQUEST_CODE_VIEW_AD_DETAILS);
        }
    }

    /**
     * A result for page 0 replaces the list and any later page is appended; mCurrentPage then
     * moves forward. Example: after a filter change mCurrentPage is 0, the first result calls set
     * and makes it 1, and the next paging result calls add and makes it 2. A null result shows the
     * fragment's error state.
     */
    private void showSearchResults(AlgoliaAdsModel algoliaAdsModel) {
        isSelectedSubCategory = false;
        // isInitialState becomes true on the first getListingAdsWithCar call, so results on the
        // shared LiveData that arrive before this screen has queried are ignored.
        if (isInitialState) {
            if (algoliaAdsModel != null) {
                if (mCurrentPage == 0) {
                    mAdListFragment.replaceAds(algoliaAdsModel.getHits());
                } else {
                    mAdListFragment.addAds(algoliaAdsModel.getHits());
                }

                mCurrentPage++;
            } else {
                mAdListFragment.resetLoadState();
            }
        }
    }

    private void loadMoreAds(Integer totalItemCount) {
        // A count of 0 means the fragment is empty, so paging restarts at page 0 and the result
        // will replace rather than append.
        if (totalItemCount != null && totalItemCount == 0) {
            mCurrentPage = 0;
        }

        Single blocksModels = LocalRepo.getInstance(this).getBlockedUserIds();
        if (blocksModels != null) {
            mBlockedUserIds = (String[]) blocksModels.blockingGet();
        }
        if (mCategoryId > -1) {
            // A subcategory id of 0 or less is sent as -1, which getListingAdsWithCar treats as
            // "no subcategory clause".
            getListingAdsWithCar(mCategoryId, selectedSubCategoryId > 0 ? selectedSubCategoryId : -1, mSearchQuery,
                    mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
        } else {
            getListingAdsWithCar(-1, -1, mSearchQuery, mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
        }
    }

    private void openCityChooser(final List<RegionsModel.RegionModel> regionModels) {
        final Intent intent = new Intent(CarAdListNewActivity.this, ChooseCityActivity.class);
        intent.putExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SHOW_ALL_CITIES", true);
        // The cast assumes the regions LiveData delivers an ArrayList, as
        // putParcelableArrayListExtra requires.
        intent.putParcelableArrayListExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_REGION_LIST", (ArrayList<RegionsModel.RegionModel>) regionModels);
        // The current city is read from the key_selected_city preference so the chooser can mark
        // it.
        intent.putExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY", (RegionsModel.RegionModel.CityModel) SharedPrefUtil.readObject("key_selected_city", RegionsModel.RegionModel.CityModel.class));
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY);
    }

    private void updateScrollUpButton(final Object clickedScroll) {
        // Shows the scroll-up button only for positive values from the fragment's scroll LiveData.
        if ((int) clickedScroll > 0)
            scrollUpButton.setVisibility(View.VISIBLE);
        else
            scrollUpButton.setVisibility(View.GONE);
    }

    private void selectCurrentCategory(CategoriesModel.CategoryModel[] models) throws Exception {
        // The first category whose id equals mCategoryId is stored and rendered. If none matches,
        // nothing is rendered and the chips stay empty.
        for (CategoriesModel.CategoryModel categoryModel : models) {
            if (categoryModel.getCategoryId() == mCategoryId) {
                mCurrentCategoryModel = categoryModel;
                renderCategoryRelatedViews(categoryModel);
                break;
            }
        }
    }

    private void setCurrentCategory(CategoriesModel.CategoryModel categoryModel) {
        mCurrentCategoryModel = categoryModel;
        renderCategoryRelatedViews(categoryModel);
    }

    private void renderCategoryRelatedViews(CategoriesModel.CategoryModel categoryModel) {
        findViewById(R.id.sub_toolbar).setVisibility(categoryModel != null ? View.VISIBLE : View.GONE);

        if (getSupportActionBar() != null) {
            // Title text is the search text if present, else the category name chosen by the same
            // language and typeface rules as the city label, else null.
            setTitleWithSelectedCity(FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),
                    !TextUtils.isEmpty(mSearchQuery) ? mSearchQuery : categoryModel != null ? SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") ?
                            SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? categoryModel.getName() : categoryModel.getNameMmUnicode() : categoryModel.getEnName() :
                            null));
        }

        if (categoryModel != null && categoryModel.getSubCategoryModels() != null) {
            // Two fixed chips, private and commercial, are built locally with the same subcategory
            // id 36. They differ only by slug, and therefore by the car.type clause
            // getListingAdsWithCar adds.
            CategoriesModel.SubCategoryModel commercialCarSubCategory = new CategoriesModel.SubCategoryModel(null, 36
                    , 5, "\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038", "Commercial Car",
                    "\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u101e\u102f\u1036\u1038\u1000\u102c\u1038", 70, "commercial_car", false);
            CategoriesModel.SubCategoryModel privateCarSubCategory = new CategoriesModel.SubCategoryModel(null, 36, 5,
                    "\u1021\u102d\u1019\u1039\u1005\u102e\u1038\u1000\u102c\u1038",
                    "Private Car",
                    "\u1021\u102d\u1019\u103a\u1005\u102e\u1038\u1000\u102c\u1038",
                    70,
                    "private_car",
                    false);
            final List<CategoriesModel.SubCategoryModel> modelList = new ArrayList<>();
            modelList.add(privateCarSubCategory);
            modelList.add(commercialCarSubCategory);
            // The third chip is the category's second subcategory, so this assumes the category
            // has at least two subcategory models.
            modelList.add(categoryModel.getSubCategoryModels()[1]);
            // The chip to highlight is picked from carType. Any value other than private or
            // commercial highlights the third chip.
            if (CarType.PRIVATE_CAR.getValue().equals(carType)) {
                mSubcategoriesRecyclerViewAdapter.setSubcategories(modelList, privateCarSubCategory);
            } else if (CarType.COMMERCIAL_CAR.getValue().equals(carType)) {
                mSubcategoriesRecyclerViewAdapter.setSubcategories(modelList, commercialCarSubCategory);
            } else {
                mSubcategoriesRecyclerViewAdapter.setSubcategories(modelList, categoryModel.getSubCategoryModels()[1]);
            }
            // For the accessories type the price row is hidden and the used/new spinner is enabled
            // with its active background. For the car types it is the reverse.
            layoutFilterPrice.setVisibility(CarType.ACCESSORIES.getValue().equals(carType) ? View.GONE : View.VISIBLE);
            mUsedNewSpinnerFrameLayout.setBackgroundResource(CarType.ACCESSORIES.getValue().equals(carType) ? R.drawable.background_used_new_spinner : R.drawable.background_disable_used_new_spinner);
            mUsedNewAdSpinner.setEnabled(CarType.ACCESSORIES.getValue().equals(carType));
        } else {
            mSubcategoriesRecyclerViewAdapter.setSubcategories(new ArrayList<>(), null);
        }
    }

    private void openSearch(View view) {
        final Intent intent = new Intent(CarAdListNewActivity.this, SearchV2Activity.class);
        // Passes the current category, car type, subcategory and search text to the search screen.
        // finish() then removes this screen, so the search screen replaces it.
        intent.putExtra("com.quatatra.app.ui.activity.search.SearchV2Activity.ARGUMENT_CATEGORY_MODEL", mCurrentCategoryModel);
        intent.putExtra(ARGUMENT_CAR_TYPE, carType);
        intent.putExtra("com.quatatra.app.ui.activity.FilterActivity.ARGUMENT_SELECTED_SUB_CATEGORY", selectedSubCategoryId);
        intent.putExtra(ARGUMENT_TITLE, mSearchQuery);
        startActivity(intent);
        finish();
    }

    private void openFilter(View view) {
        final Intent intent = new Intent(CarAdListNewActivity.this, FilterActivity.class);
        // Passes the current category, subcategory, car type, price bounds and search text to the
        // filter screen. Like openSearch, this screen then finishes.
        intent.putExtra("com.quatatra.app.mvvm.ui.filter.ARGUMENT_SELECTED_CATEGORY", mCurrentCategoryModel);
        intent.putExtra("com.quatatra.app.ui.activity.FilterActivity.ARGUMENT_SELECTED_SUB_CATEGORY", selectedSubCategoryId);
        intent.putExtra(ARGUMENT_CAR_TYPE, carType);
        intent.putExtra(ARGUMENT_SELECTED_MIN_PRICE, mMinAmount);
        intent.putExtra(ARGUMENT_SELECTED_MAX_PRICE, mMaxAmount);
        intent.putExtra(ARGUMENT_SEARCH_QUERY, mSearchQuery);
        startActivity(intent);
        finish();
    }

    private void setTitleWithSelectedCity(CharSequence title) {
        final RegionsModel.RegionModel.CityModel selectedCity = PreferencesRepository.getInstance().getSelectedCity();
        // Only fills the subtitle when it is still empty, so a subtitle already set in onCreate
        // from the intent keeps priority over the category name.
        if (mSmallTitleTextView.getText().toString().length() < 1) {
            mSmallTitleTextView.setText(title);
        }
        mSelectedCityTextView.setText(selectedCity != null
                ? SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language") ? SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? selectedCity.getName() :
                        selectedCity.getNameMmUnicode() :
                selectedCity.getEnName()
                : getString(R.string.city_all)
        );
        mTitleTextView.setVisibility(View.GONE);
        mSmallTitleTextView.setVisibility(View.VISIBLE);
        mSelectedCityView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            // Clears the subcategory and car type before leaving so no later use of these fields
            // in this instance keeps the old filter.
            selectedSubCategoryId = -1;
            carType = null;
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stays false until the first query, so showSearchResults ignores results for searches this
     * screen did not start.
     */
    private boolean isInitialState;

    private void getListingAdsWithCar(int categoryId, int subCategoryId, final String searchQuery, int minAmount, int maxAmount, String brandId, String modelId, int year, int isPreLoved,
                                      String carType) {
        // The city comes from the key_selected_city preference at call time, so a city chosen in
        // onActivityResult applies to this query.
        final RegionsModel.RegionModel.CityModel city = (RegionsModel.RegionModel.CityModel) SharedPrefUtil.readObject("key_selected_city", RegionsModel.RegionModel.CityModel.class);
        isInitialState = true;
        trackEvent();
        final StringBuilder builder = new StringBuilder();

        // Each clause is preceded by " AND " only when the builder already has text. Example:
        // category 3, subcategory 36, new ads, private car and no city give "category:3 AND
        // subCategory:36 AND isPreloved:false AND NOT car.type:commercial AND status:active".
        if (categoryId != -1) {
            builder.append("category:").append(categoryId);
        }

        if (subCategoryId != -1) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            builder.append("subCategory:").append(subCategoryId);
        }

        // The city adds two clauses, city id and region id, joined by AND.
        if (city != null) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            builder.append("createdBy.cityId:").append(city.getCityId()).append(" AND ").append("createdBy.regionId:").append(city.getRegionId());
        }

        if (isPreLoved == 0) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");
            builder.append("isPreloved:").append(false);
        } else if (isPreLoved == 1) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");
            builder.append("isPreloved:").append(true);
        }

        // Both bounds give a range clause, e.g. 10 and 20 lakh give "price>=1000000 AND
        // price<=2000000". A single bound gives a one-sided clause, and -1 on both sides gives
        // none.
        if ((minAmount != -1 && maxAmount != -1)) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");
            builder.append("price>=").append(minAmount).append(" AND price<=").append(maxAmount);
        } else if (minAmount != -1) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");
            builder.append("price>=").append(minAmount);
        } else if (maxAmount != -1) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");
            builder.append("price<=").append(maxAmount);
        }

        if (!TextUtils.isEmpty(brandId)) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            builder.append("car.brandId:").append(brandId);
        }

        if (!TextUtils.isEmpty(modelId)) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            builder.append("car.modelId:").append(modelId);
        }

        if (year > 0) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            builder.append("car.year:").append(year);
        }

        // The commercial type requires car.type:commercial. The private type excludes it, so
        // private results include ads with no car type. Other types such as accessories add no
        // type clause.
        if (!TextUtils.isEmpty(carType)) {
            if (CarType.COMMERCIAL_CAR.getValue().equals(carType)) {
                if (!TextUtils.isEmpty(builder))
                    builder.append(" AND ");

                builder.append("car.type:").append("commercial");
            } else if (CarType.PRIVATE_CAR.getValue().equals(carType)) {
                if (!TextUtils.isEmpty(builder))
                    builder.append(" AND ");

                builder.append("NOT car.type:").append("commercial");
            }
        }

        if (!TextUtils.isEmpty(builder))
            builder.append(" AND ");

        // Always appended, so the filter string is never empty and only active ads are requested.
        builder.append("status:active");

        if (mBlockedUserIds != null && mBlockedUserIds.length > 0) {
            if (!TextUtils.isEmpty(builder))
                builder.append(" AND ");

            // Each blocked user id becomes a NOT createdBy.objectId clause. Example: ids x and y
            // give "NOT createdBy.objectId:x AND NOT createdBy.objectId:y".
            for (int i = 0; i < mBlockedUserIds.length; i++) {
                if (i == 0)
                    builder.append("NOT createdBy.objectId:").append(mBlockedUserIds[i]);
                else
                    builder.append(" AND NOT createdBy.objectId:").append(mBlockedUserIds[i]);
            }
        }

        // The page sent is the mCurrentPage field, not a parameter, so callers reset it to 0
        // before a fresh search. showSearchResults advances it as results arrive.
        AlgoliaAndroidAPIClient.Companion.getInstance().getAdBySearchQuery(searchQuery, builder.toString(), mCurrentPage);
    }

    private void bindCarFilter() {
        mImageViewFilter.setOnClickListener(this::openFilter);
        mImageViewSearch.setOnClickListener(this::openSearch);

        // Limits the dropdown height through the spinner's private popup field
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // If mPopup is not a ListPopupWindow, for example when the spinner uses dialog mode,
            // the cast fails and the catch leaves both spinners at their default height.
            ListPopupWindow popupMax = (ListPopupWindow) popup.get(mMaximumPriceSpinner);
            ListPopupWindow popupMin = (ListPopupWindow) popup.get(mMinimumPriceSpinner);
            // Heights are set in pixels on the underlying popups.
            popupMax.setHeight(700);
            popupMin.setHeight(700);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
        }

        minPriceList.add(0, getString(R.string.label_car_min_price));
        maxPriceList.add(0, getString(R.string.label_car_max_price));
        // Cached car config fills the price labels immediately. Without it the config is fetched
        // and applyCarConfig appends the labels when the response arrives.
        CarConfigModel carConfigModel = LocalRepo.getInstance(this).getCarConfig();
        if (carConfigModel != null) {
            List<PriceFilter> priceFilters = carConfigModel.getData().getPriceFilters();
            if (priceFilters != null && priceFilters.size() > 0) {
                for (PriceFilter priceFilter : priceFilters) {
                    // Each label is the configured number plus the lakh string, e.g. "15 "
                    // followed by R.string.laks. The spinner listeners later strip everything but
                    // digits from it to recover 15.
                    minPriceList.add(priceFilter.getPrice() + " " + getString(R.string.laks));
                    maxPriceList.add(priceFilter.getPrice() + " " + getString(R.string.laks));
                }
            }
        } else {
            compositeDisposable.add(ConfigurationRepositoryImpl.getInstance().getCarConfig().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::applyCarConfig, this::trackCarConfigError));
        }

        //Price
        mMinimumPriceSpinner.setAdapter(new PriceSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, minPriceList, super.getTypeface()));
        mMaximumPriceSpinner.setAdapter(new PriceSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, maxPriceList, super.getTypeface()));

        mMinimumPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and clears the bound. Any other label is parsed to
                // digits and multiplied by LAKH, e.g. "20 lakhs" gives 2000000.
                if (isUserInteraction) {
                    if (position == 0) {
                        mMinAmount = -1;
                    } else {
                        String minString = parent.getItemAtPosition(position).toString();
                        String replace = minString.replaceAll("[^0-9]", "");
                        mMinAmount = (Integer.parseInt(replace)) * LAKH;
                        // A minimum at or above the current maximum returns the max spinner to its
                        // placeholder. Example: max 30 lakh, then min 50 lakh gives 5000000 >=
                        // 3000000, so the max spinner goes back to position 0. With no max (-1),
                        // every minimum passes this check as well.
                        if (mMinAmount >= mMaxAmount) {
                            mMaximumPriceSpinner.setSelection(0);
                        }
                    }
                    mCurrentPage = 0;
                    // Skipped while a chip selection's query is in flight, because
                    // onSubCategorySelected resets these spinners itself and would otherwise
                    // trigger a duplicate search. Also skipped for a minimum at or above a set
                    // maximum: the reset max spinner's listener sends the query, without the maximum.
                    if (!isSelectedSubCategory && (mMaxAmount == -1 || mMinAmount < mMaxAmount)) {
                        getListingAdsWithCar(mCategoryId, selectedSubCategoryId, mSearchQuery, mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mMaximumPriceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the minimum listener: position 0 clears the bound, and other labels
                // become digits times LAKH.
                if (isUserInteraction) {
                    if (position == 0) {
                        mMaxAmount = -1;
                    } else {
                        String maxString = parent.getItemAtPosition(position).toString();
                        String replace = maxString.replaceAll("[^0-9]", "");
                        mMaxAmount = (Integer.parseInt(replace)) * LAKH;
                        // A maximum at or below the current minimum returns the min spinner to its
                        // placeholder. Example: min 40 lakh and max 20 lakh gives 4000000 >=
                        // 2000000, so the min spinner is reset.
                        if (mMinAmount >= mMaxAmount) {
                            mMinimumPriceSpinner.setSelection(0);
                        }
                    }
                    mCurrentPage = 0;

                    // A maximum at or below a set minimum leaves the query to the reset min
                    // spinner's listener, which sends it without the minimum.
                    if (!isSelectedSubCategory && (mMaxAmount == -1 || mMinAmount < mMaxAmount)) {
                        getListingAdsWithCar(mCategoryId, selectedSubCategoryId, mSearchQuery, mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The order fixes the meaning of positions 0, 1 and 2 used by isPreLoved and by the saved
     * used/new choice.
     */
    private List<CharSequence> getAdSpinnerValues() {
        List<CharSequence> status = new ArrayList<>();
        status.add(getString(R.string.label_new_ad_spinner));
        status.add(getString(R.string.label_old_ad_spinner));
        status.add(getString(R.string.label_all_ad_spinner));
        return status;
    }

    private void findCategoryModels(CategoriesModel.SubCategoryModel[] subCategoryModel, CategoriesModel.CategoryModel[] categoryModel, CategoriesModel.CategoryModel[] models) throws Exception {
        // Results go into the one-element arrays passed in, so a lambda caller can receive them.
        // Every category is scanned, so if several subcategories share the current id, the last
        // one found wins. The category slot is filled only when a category id equals mCategoryId.
        for (CategoriesModel.CategoryModel category : models) {
            CategoriesModel.SubCategoryModel[] subCategoryModels = category.getSubCategoryModels();
            // With no selected chip, the subcategory slot stays null and only the category is
            // looked up.
            if (mCurrentSubCategoryModel != null) {
                for (CategoriesModel.SubCategoryModel subCategory : subCategoryModels) {
                    if (subCategory.getSubCategoryId() == mCurrentSubCategoryModel.getSubCategoryId()) {
                        subCategoryModel[0] = subCategory;
                    }
                }
            }

            if (category.getCategoryId() == mCategoryId) {
                categoryModel[0] = category;
            }
        }
    }

    private void onSubCategorySelected(CategoriesModel.SubCategoryModel subCategoryModel) {
        mCurrentSubCategoryModel = subCategoryModel;
        isSelectedSubCategory = true;
        // Any chip change resets used/new to "all" (2) and both price bounds to -1. The spinner is
        // enabled only when the chip's slug is the accessories value.
        isPreLoved = 2;
        mUsedNewAdSpinner.setSelection(isPreLoved);
        mUsedNewAdSpinner.setEnabled(subCategoryModel != null && CarType.ACCESSORIES.getValue().equals(subCategoryModel.getSlug()));
        mUsedNewSpinnerFrameLayout.setBackgroundResource(subCategoryModel != null && CarType.ACCESSORIES.getValue().equals(subCategoryModel.getSlug())
                ? R.drawable.background_used_new_spinner : R.drawable.background_disable_used_new_spinner);
        layoutFilterPrice.setVisibility(subCategoryModel != null && CarType.ACCESSORIES.getValue().equals(subCategoryModel.getSlug()) ? View.GONE : View.VISIBLE);
        // Tapping the selected chip again delivers null, which clears the subcategory (-1) and car
        // type. The next query then has no subcategory or car.type clause.
        selectedSubCategoryId = subCategoryModel != null ? subCategoryModel.getSubCategoryId() : -1;
        this.carType = subCategoryModel != null ? subCategoryModel.getSlug() : null;
        mMinimumPriceSpinner.setSelection(0);
        mMaximumPriceSpinner.setSelection(0);
        mMinAmount = -1;
        mMaxAmount = -1;
        mCurrentPage = 0;

        // Runs directly, not through the spinner listeners, which skip their query while
        // isSelectedSubCategory is true.
        getListingAdsWithCar(mCategoryId, subCategoryModel != null ? subCategoryModel.getSubCategoryId() : -1, mSearchQuery, mMinAmount, mMaxAmount, carBrandId, carModelId, productionYear, isPreLoved, carType);
    }

    private void toggleFavouriteAd(AdModel ad) {
        // Logged-in users toggle straight away. Otherwise the ad is remembered in mPendingLoveAd
        // and toggled in onActivityResult after REQUEST_CODE_LOVE_LOG_IN.
        if (ad != null) {
            if (userModel != null) {
                loveLocalStorage
                        .toggleFavourite(ad)
                        .observe(this, this::updateFavouriteAd);
            } else {
                mPendingLoveAd = ad;
                startActivityForResult(
                        new Intent(CarAdListNewActivity.this, PreLoginOrRegisterActivity.class),
                        REQUEST_CODE_LOVE_LOG_IN);
            }
        }
    }

    private void updateFavouriteAd(AdModel ad) {
        if (ad != null) {
            mAdListFragment.toggleAd(ad);
            trackAdFavouriteEvent(ad);
        }
    }

    private void updateFavouriteAfterLogin(AdModel ad) {
        if (ad != null) {
            mAdListFragment.toggleAd(ad);
            trackAdFavouriteEvent(ad);
        }
    }

    private void trackAdFavouriteEvent(AdModel ad) {
        if (ad != null) {
            // One-element arrays let the lambda below record the matching category and
            // subcategory. Whatever is not found is sent to both trackers as null slugs.
            final CategoriesModel.CategoryModel[] currentCategoryModelArray = new CategoriesModel.CategoryModel[]{null};
            CategoriesModel.SubCategoryModel[] currentSubCategoryModelArray = new CategoriesModel.SubCategoryModel[]{null};
            Single categoryModels = LocalRepo.getInstance(this).getCategories();

            if (categoryModels != null) {
                categoryModels.subscribe((Consumer<CategoriesModel.CategoryModel[]>) categoryModels1 -> {
                    for (CategoriesModel.CategoryModel categoryModel : categoryModels1) {
                        for (CategoriesModel.SubCategoryModel subCategoryModel : categoryModel.getSubCategoryModels()) {
                            // The subcategory is matched across all categories by the ad's
                            // subcategory id, and the category by the ad's category id.
                            if (subCategoryModel.getSubCategoryId() == ad.getSubCategory()) {
                                currentSubCategoryModelArray[0] = subCategoryModel;
                            }
                        }
                        if (categoryModel.getCategoryId() == ad.getCategory()) {
                            currentCategoryModelArray[0] = categoryModel;
                        }
                    }
                });
            }
            // The Amplitude event records used or new from isPreloved, the user's city and id when
            // logged in, ids, car and fashion type, the formatted price and property details when
            // present.
            AmplitudeEventTracker.getInstance().trackDealFavouriteEvent(new DealFavouriteAndCommentEvent(
                    "regular_install",
                    ad.isPreloved() ? "used" : "new",
                    userModel != null ? String.valueOf(userModel.getCityId()) : null,
                    String.valueOf(ad.getCategory()),
                    String.valueOf(ad.getSubCategory()),
                    ad.getObjectId(),
                    ad.getCar() != null ? ad.getCar().getType() : null,
                    ad.getFashion() != null ? ad.getFashion().getItemType() : null,
                    Utils.formatPrice(ad.getPrice()),
                    currentCategoryModelArray[0] != null ? currentCategoryModelArray[0].getSlug() : null,
                    currentSubCategoryModelArray[0] != null ? currentSubCategoryModelArray[0].getSlug() : null,
                    userModel != null ? userModel.getId() : null,
                    ad.getProperty() != null && ad.getProperty().getType() != null ? ad.getProperty().getType() : null, ad.getProperty() != null && ad.getProperty().getSellerType() != null ? ad.getProperty().getSellerType() : null
            ));
            firebaseEventTracker.dealFavouriteEvent(String.valueOf(ad.getCategory()), ad.isPreloved() ? "used" : "new", userModel != null ? String.valueOf(userModel.getCityId()) : null
                    , currentCategoryModelArray[0] != null ? currentCategoryModelArray[0].getSlug() : null, currentSubCategoryModelArray[0] != null ? currentSubCategoryModelArray[0].getSlug() : null
                    , ad.getObjectId(), ad.getCar() != null ? ad.getCar().getType() : null, ad.getFashion() != null ? ad.getFashion().getItemType() : null);
        }
    }

    private void trackEvent() {
        // Called on every query, so each filter change or page load logs one list-view event with
        // the current used/new choice, city, category, subcategory, search text and price bounds.
        String cityId = userModel != null && userModel.getCityId() != null ? String.valueOf(userModel.getCityId()) : null;
        String usedNew = null;
        // Mirrors the query flag: 0 logs "new", 1 logs "used", and 2 ("all") logs null.
        if (isPreLoved == 0) {
            usedNew = "new";
        } else if (isPreLoved == 1) {
            usedNew = "used";
        }
        if (carType != null) {
            if (CarType.COMMERCIAL_CAR.getValue().equals(carType)) {
                carTypeTracking = "commercial";
            } else if (CarType.PRIVATE_CAR.getValue().equals(carType)) {
                carTypeTracking = "private";
            }
        }
        final CategoriesModel.CategoryModel[] currentCategoryModelArray = new CategoriesModel.CategoryModel[]{null};
        CategoriesModel.SubCategoryModel[] currentSubCategoryModelArray = new CategoriesModel.SubCategoryModel[]{null};
        Single categoryModels = LocalRepo.getInstance(this).getCategories();
        if (categoryModels != null) {
            // findCategoryModels fills the two arrays from the cached categories so the slugs can
            // be attached to the event. Without a cache both slugs are sent as null.
            categoryModels.subscribe((Consumer<CategoriesModel.CategoryModel[]>) categoryModels1 -> {
                findCategoryModels(currentSubCategoryModelArray, currentCategoryModelArray, categoryModels1);
            });
        }
        AmplitudeEventTracker.getInstance().trackAdViewListEvent(new AdViewListEvent(
                "regular_install",
                usedNew,
                cityId,
                String.valueOf(mCategoryId),
                mCurrentSubCategoryModel != null ? String.valueOf(mCurrentSubCategoryModel.getSubCategoryId()) : null,
                mSearchQuery,
                carTypeTracking,
                null,
                currentCategoryModelArray[0] != null ? currentCategoryModelArray[0].getSlug() : null,
                currentSubCategoryModelArray[0] != null ? currentSubCategoryModelArray[0].getSlug() : null,
                null,
                mMinAmount > -1 ? String.valueOf(mMinAmount) : null,
                mMaxAmount > -1 ? String.valueOf(mMaxAmount) : null,
                null
        ));
        firebaseEventTracker.adViewItemListEvent(usedNew, userModel != null ? cityId : null, currentCategoryModelArray[0] != null ? currentCategoryModelArray[0].getSlug() : null, currentSubCategoryModelArray[0] != null ? currentSubCategoryModelArray[0].getSlug() : null
                , null, String.valueOf(mCategoryId), carTypeTracking, null);
    }

    @Override
    public void onUserInteraction() {
        // Set on the first touch or key event and never cleared, so after that every spinner
        // selection change counts as a user choice.
        isUserInteraction = true;
        super.onUserInteraction();
    }

    /**
     * Holds the chip list and the selected chip. A tap changes the selection and publishes it
     * through selectedSubcategoryModelLiveData, which the activity observes.
     */
    static class SubcategoriesRecyclerViewAdapter extends RecyclerView.Adapter<SubcategoriesRecyclerViewAdapter.ViewHolder> {
        private final List<CategoriesModel.SubCategoryModel> subcategoryModelList = new ArrayList<>();
        private CategoriesModel.SubCategoryModel selectedSubcategoryModel;
        private Typeface typeface;
        MutableLiveData<CategoriesModel.SubCategoryModel> selectedSubcategoryModelLiveData = new MutableLiveData<>();

        @Override
        public int getItemCount() {
            return subcategoryModelList.size();
        }

        /**
         * Replaces the whole list and selection and redraws every chip. An empty list with null
         * selection, as renderCategoryRelatedViews passes when there is no category, clears the
         * row.
         */
        void setSubcategories(final List<CategoriesModel.SubCategoryModel> subcategoryModelList, CategoriesModel.SubCategoryModel selectedSubcategoryModel) {
            this.subcategoryModelList.clear();
            this.subcategoryModelList.addAll(subcategoryModelList);
            this.selectedSubcategoryModel = selectedSubcategoryModel;
            notifyDataSetChanged();
        }

        public void setTypeface(final Typeface typeface) {
            this.typeface = typeface;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final CategoriesModel.SubCategoryModel cloudItem = subcategoryModelList.get(position);
            // A chip is drawn as selected when its slug equals the selected model's slug. This
            // assumes every item's slug is non-null.
            holder.bind(cloudItem,
                    selectedSubcategoryModel != null &&
                            cloudItem.getSlug().equals(selectedSubcategoryModel.getSlug()));
            // The click handler captures the position from binding time. It is refreshed on every
            // rebind, and each selection change calls notifyDataSetChanged.
            holder.itemView.setOnClickListener(view -> onSubcategoryClicked(position, view));
        }

        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final com.pyaethuaung.chipcloud.ChipCloud chipCloud = new com.pyaethuaung.chipcloud.ChipCloud(parent.getContext(), null);
            return new ViewHolder(chipCloud, typeface);
        }

        private void onSubcategoryClicked(final int position, final View view) {
            // Compares by reference: tapping the chip whose object is the current selection clears
            // it, and any other chip becomes the selection. Either way the new value, possibly
            // null, is sent to observers.
            if (selectedSubcategoryModel == subcategoryModelList.get(position)) {
                selectedSubcategoryModel = null;
            } else {
                selectedSubcategoryModel = subcategoryModelList.get(position);
            }
            notifyDataSetChanged();
            selectedSubcategoryModelLiveData.setValue(selectedSubcategoryModel);
        }

        /**
         * Wraps one chip view together with the typeface given when the holder was created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private final com.pyaethuaung.chipcloud.ChipCloud chipCloud;
            private final Typeface typeface;

            public ViewHolder(final com.pyaethuaung.chipcloud.ChipCloud chipCloud, final Typeface typeface) {
                super(chipCloud);
                this.chipCloud = chipCloud;
                this.typeface = typeface;
            }

            void bind(final CategoriesModel.SubCategoryModel subCategoryModel, final boolean isSelected) {
                // A null model binds a placeholder label with id -1 and then hides the chip, so it
                // takes no space.
                if (subCategoryModel == null) {
                    chipCloud.setChipCloudModel(new com.pyaethuaung.chipcloud.ChipCloudModel(
                            String.valueOf(-1),
                            itemView.getContext().getString(R.string.label_all_subcategories)));
                    chipCloud.setVisibility(View.GONE);
                } else {
                    chipCloud.setChipCloudModel(new com.pyaethuaung.chipcloud.ChipCloudModel(String.valueOf(subCategoryModel.getSubCategoryId()), getName(subCategoryModel)));
                }
                if (typeface != null) {
                    chipCloud.setTypeface(typeface);
                }
                // Selected chips get the selected background and white text. Others get the
                // unselected background and #59000000 text.
                chipCloud.setBackgroundResource(isSelected ? R.drawable.background_selected_sub_category : R.drawable.background_un_selected_sub_category);
                chipCloud.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#59000000"));
            }

            /**
             * With key_language true, the preferred field is chosen by key_typeface (101 prefers
             * getName, anything else prefers getNameMmUnicode). The other field is used through
             * Rabbit.zg2uni or Rabbit.uni2zg if the preferred one is null, and the English name comes last. With
             * key_language false, the English name comes first, then the same pair. Returns null
             * when every name is null.
             */
            private String getName(CategoriesModel.SubCategoryModel subCategoryModel) {
                if (SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                        if (subCategoryModel.getName() != null) {
                            return subCategoryModel.getName();
                        } else if (subCategoryModel.getNameMmUnicode() != null) {
                            return Rabbit.zg2uni(subCategoryModel.getNameMmUnicode());
                        } else if (subCategoryModel.getEnName() != null) {
                            return subCategoryModel.getEnName();
                        }
                    } else {
                        if (subCategoryModel.getNameMmUnicode() != null) {
                            return subCategoryModel.getNameMmUnicode();
                        } else if (subCategoryModel.getName() != null) {
                            return Rabbit.uni2zg(subCategoryModel.getName());
                        } else if (subCategoryModel.getEnName() != null) {
                            return subCategoryModel.getEnName();
                        }
                    }
                } else {
                    if (subCategoryModel.getEnName() != null) {
                        return subCategoryModel.getEnName();
                    }
                    if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                        if (subCategoryModel.getName() != null) {
                            return subCategoryModel.getName();
                        } else if (subCategoryModel.getNameMmUnicode() != null) {
                            return Rabbit.zg2uni(subCategoryModel.getNameMmUnicode());
                        }
                    } else {
                        if (subCategoryModel.getNameMmUnicode() != null) {
                            return subCategoryModel.getNameMmUnicode();
                        } else if (subCategoryModel.getName() != null) {
                            return Rabbit.uni2zg(subCategoryModel.getName());
                        }
                    }
                }
                return null;
            }
        }
    }

    /**
     * Uses the same typeface and size as the price adapter. Dropdown rows use the primary colour,
     * and the closed spinner shows white text.
     */
    private static class NewOldAdSpinnerAdapter extends ArrayAdapter<CharSequence> {
        public Typeface typeface;

        private NewOldAdSpinnerAdapter(Context context, int resId, List<CharSequence> items, Typeface typeface) {
            super(context, resId, items);
            this.typeface = typeface;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            view.setTypeface(typeface);
            view.setTextColor(getContext().getResources().getColor(R.color.primary));
            view.setTextSize(14);
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setTypeface(typeface);
            view.setTextColor(Color.WHITE);
            view.setTextSize(14);
            return view;
        }
    }

    /**
     * Logs the response to Amplitude, then appends one label per price filter to both lists only
     * when status is 0 and data is present. The adapters set in bindCarFilter use these same list
     * objects, and are told of the new labels.
     */
    private void applyCarConfig(CarConfigModel configModel) throws Exception {
        if (configModel != null) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /car/config", "success", "200", String.valueOf(configModel.getStatus()), configModel.getMessage());
            if (configModel.getStatus() == 0 && configModel.getData() != null) {
                List<PriceFilter> priceFilters = configModel.getData().getPriceFilters();
                if (priceFilters != null && priceFilters.size() > 0) {
                    for (PriceFilter priceFilter : priceFilters) {
                        minPriceList.add(priceFilter.getPrice() + " " + CarAdListNewActivity.this.getString(R.string.laks));
                        maxPriceList.add(priceFilter.getPrice() + " " + CarAdListNewActivity.this.getString(R.string.laks));
                    }
                    ((PriceSpinnerAdapter) mMinimumPriceSpinner.getAdapter()).notifyDataSetChanged();
                    ((PriceSpinnerAdapter) mMaximumPriceSpinner.getAdapter()).notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Converts the failure with ErrorResult and logs its HTTP code, status and message as a failed
     * car config call.
     */
    private void trackCarConfigError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /car/config", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
        }
    }

    private void trackCategoriesError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable error = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /category/categories", "fail", error.getHttpResponseCode(), error.getStatus() != null ? String.valueOf(error.getStatus()) : null, error.getMessage());
        }
    }

    /**
     * Returns the LiveData at once; it receives the matching category only when the response
     * arrives. The subscription is added to compositeDisposable so onDestroy can release it.
     */
    private LiveData<CategoriesModel.CategoryModel> getCategoriesAndSaveInLocal(final Context context, final int categoryId) {
        final MutableLiveData<CategoriesModel.CategoryModel> liveData = new MutableLiveData<>();
        compositeDisposable.add(CommonRepositoryImpl.getInstance().getCategories().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(categoriesModel -> {
                    handleCategoriesResponse(categoryId, liveData, context, categoriesModel);
                }, throwable -> {
                    trackCategoriesError(throwable);
                }));
        return liveData;
    }

    private void handleCategoriesResponse(final int categoryId, final MutableLiveData<CategoriesModel.CategoryModel> liveData, final Context context, final CategoriesModel categoriesModel) throws Exception {
        // Here only status 200 counts as success. The first category whose id matches is passed to
        // liveData.postValue, and the full list is stored in LocalRepo, which getCategories reads in
        // trackEvent and trackAdFavouriteEvent.
        if (categoriesModel != null && categoriesModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /category/categories", "success", "200", String.valueOf(categoriesModel.getStatus()), categoriesModel.getMessage());
            if (categoriesModel.getCategoryModels() != null) {
                for (CategoriesModel.CategoryModel categoryModel : categoriesModel.getCategoryModels()) {
                    if (categoryModel.getCategoryId() == categoryId) {
                        liveData.postValue(categoryModel);
                        break;
                    }
                }

                LocalRepo.getInstance(context).setCategories(categoriesModel.getCategoryModels());
            }
        } else {
            if (categoriesModel != null) {
                // A non-200 status in a delivered body is wrapped with "200" as its HTTP code and
                // logged as a failed call. A null body is not logged.
                RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(categoriesModel.getStatus(), categoriesModel.getMessage(), "200"));
                AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /category/categories", "fail", repositoryThrowable.getHttpResponseCode(), repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null, repositoryThrowable.getMessage());
            }
        }
    }
}
