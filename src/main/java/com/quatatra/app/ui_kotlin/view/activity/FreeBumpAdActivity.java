/*
 * Shows one listing and lets its owner bump it either free or by paying coins, then reports each
 * outcome through analytics events and dialogs. onCreate reads the ad, two source labels, the
 * current user and the stored Coin settings, builds two view models, then attaches click listeners
 * and LiveData observers before filling the views. The free button goes straight to
 * FreeBumpAdViewModel. The paid button passes a balance check and a confirm dialog before reaching
 * BumpAdViewModel. Each request shows a progress dialog that the matching observer hides unless
 * the activity is finishing. Click handlers, observers and tracking calls share the category and
 * subcategory from an asynchronous lookup, the coin cost and compositeDisposable, which onDestroy
 * releases.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.b0;
import androidx.lifecycle.t;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.model.bump_ads.ApiResponse;
import com.quatatra.app.data.model.bump_ads.BumpCoin;
import com.quatatra.app.data.model.bump_ads.Coin;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui_kotlin.viewmodel.BumpAdViewModel;
import com.quatatra.app.ui_kotlin.viewmodel.BumpAdViewModelFactory;
import com.quatatra.app.ui_kotlin.viewmodel.FreeBumpAdViewModel;
import com.quatatra.app.ui_kotlin.viewmodel.FreeBumpAdViewModelFactory;

import g.d.a.r.e_2;

import j.c.o_2;
import j.c.z.d;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l.b0.f_2;
import l.x.d.g_2;

import m.a.a.b;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public final class FreeBumpAdActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Compared with ApiResponse.getStatusCode() in the free bump observer; a reply counts as
     * success only when its response body is also non-null.
     */
    public static final String SUCCESS_STATUS_CODE = "200";
    /**
     * Status the free bump observer treats as the free-bump limit being reached, which opens
     * showExceedFreeBumpAdDialog; any status other than this and success shows nothing.
     */
    public static final String EXCEED_FREE_BUMP_AD_STATUS_CODE = "110";

    /**
     * Intent extra keys, read once in onCreate. Without the ad extra, initView is skipped and the
     * views keep their layout content.
     */
    public static final String ARGUMENT_AD = "com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.Ad";
    /**
     * Source label sent with Amplitude events; only the value Profile makes the paid bump button
     * visible.
     */
    public static final String ARGUMENT_SOURCE = "com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.SOURCE";
    /**
     * Kept apart from the source above and passed only to FirebaseEventTracker.clickBumpConfirm.
     */
    public static final String ARGUMENT_FIREBASE_SOURCE = "com.quatatra.app.ui_kotlin.view.activity.FreeBumpAdActivity.FIREBASE_SOURCE";

    /**
     * Both view models are created in onCreate before observeLiveData runs, which subscribes to
     * one LiveData on each.
     */
    private FreeBumpAdViewModel freeBumpAdViewModel;
    private BumpAdViewModel bumpAdViewModel;
    /**
     * Current user; its id gates the paid bump button and its session token goes with both the
     * free and the paid bump request.
     */
    private UserModel userModel;
    /**
     * Collects the category lookup and the insufficient-coin dialog subscription, is handed to
     * both bump calls, and is released in onDestroy.
     */
    private j.c.w.a compositeDisposable = new j.c.w.a();
    private AdModel adModel;
    /**
     * Coin settings read from shared preferences under key_coin. When null, the cost stays 0, the
     * paid button keeps its layout visibility and the description keeps its layout text.
     */
    private Coin coin;
    /**
     * String form of the ad's category id, set only when the ad has a category and used only in
     * Amplitude events.
     */
    private String categoryId;
    /**
     * Coins one paid bump costs for this ad's category, chosen by getBumpAdCoin in initView. It
     * stays 0 when the coin settings or their cost list are missing. It feeds the balance check,
     * the confirm title, the remaining balance and tracking.
     */
    private int numberOfCoinForBump;
    private androidx.appcompat.app.c alertDialog;
    private String source;
    private FirebaseEventTracker firebaseEventTracker;
    private String firebaseSource;
    /**
     * Filled asynchronously by fetchCategoryAndSubCategory. Until that finishes, or when no id
     * matches, these stay null and every tracking call sends null slugs.
     */
    private CategoriesModel.CategoryModel categoryModel;
    private CategoriesModel.SubCategoryModel subCategoryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_bump_ad);
        setSupportActionBar(findViewById(R.id.toolbarFreeBumpAds));
        ((Toolbar) findViewById(R.id.toolbarFreeBumpAds)).setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // Extras are read first because the button visibility, the category lookup and initView
        // all depend on adModel or source.
        adModel = getIntent().getParcelableExtra(ARGUMENT_AD);
        source = getIntent().getStringExtra(ARGUMENT_SOURCE);
        firebaseSource = getIntent().getStringExtra(ARGUMENT_FIREBASE_SOURCE);
        // May be null. Then the paid button visibility is left as it is, and the confirm dialog's
        // OK sends no request.
        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        coin = (Coin) SharedPrefUtil.readObject("key_coin", Coin.class);

        freeBumpAdViewModel = (FreeBumpAdViewModel) new b0(this, new FreeBumpAdViewModelFactory(this)).a(FreeBumpAdViewModel.class);
        bumpAdViewModel = (BumpAdViewModel) new b0(this, new BumpAdViewModelFactory(this)).a(BumpAdViewModel.class);
        firebaseEventTracker = new FirebaseEventTracker(this);

        // Paid bump button rule: shown only when the coin settings allow this user (public, or the
        // user's id is in the accessible list) and the screen was opened from Profile. Example:
        // public settings with source Search hide it; the same settings with source Profile show
        // it. If coin or userModel is null, the layout's visibility stays.
        if (coin != null && userModel != null) {
            if (coin.isPubliclyAccessible() || coin.getAccessibleUsers().contains(userModel.getId())) {
                if (g_2.a(source, "Profile")) {
                    AppCompatButton buttonBumpAd = (AppCompatButton) findViewById(R.id.buttonBumpAd);
                    g_2.d(buttonBumpAd, "buttonBumpAd");
                    buttonBumpAd.setVisibility(View.VISIBLE);
                } else {
                    AppCompatButton buttonBumpAd2 = (AppCompatButton) findViewById(R.id.buttonBumpAd);
                    g_2.d(buttonBumpAd2, "buttonBumpAd");
                    buttonBumpAd2.setVisibility(View.GONE);
                }
            } else {
                AppCompatButton buttonBumpAd3 = (AppCompatButton) findViewById(R.id.buttonBumpAd);
                g_2.d(buttonBumpAd3, "buttonBumpAd");
                buttonBumpAd3.setVisibility(View.GONE);
            }
        }
        // This only starts the lookup. Its result arrives later in the subscriber, so
        // categoryModel and subCategoryModel can still be null when a button is tapped.
        fetchCategoryAndSubCategory();
        setClickListeners();
        // Needs both view models built above; observeLiveData registers an observer on each of
        // them.
        observeLiveData();
        // Without an ad, numberOfCoinForBump also stays 0, because initView is where it is
        // computed.
        if (adModel != null) {
            initView(adModel);
        }
    }

    /**
     * Resolves the ad's category and subcategory objects from LocalRepo's categories. Nothing
     * starts when the ad or its category is null, or when getCategories returns null. The
     * subscriber takes the first category whose id equals the ad's category, then the first
     * subcategory in it with the ad's subcategory id. Example: ad category 4 and subcategory 12,
     * with categories 2 and 4, picks the second category, then its subcategory 12, or null if none
     * has that id.
     */
    private void fetchCategoryAndSubCategory() {
        Integer categoryIdInInteger;
        if (adModel != null) categoryIdInInteger = adModel.getCategory();
        else categoryIdInInteger = null;
        if (categoryIdInInteger != null) {
            // The category is known to be non-null here, so the string holds its digits, such as
            // 4.
            categoryId = String.valueOf(adModel != null ? adModel.getCategory() : null);
            LocalRepo localRepo = LocalRepo.getInstance(this);
            g_2.d(localRepo, "LocalRepo.getInstance(this)");
            o_2<CategoriesModel.CategoryModel[]> getCategories = localRepo.getCategories();
            if (getCategories != null) {
                // The subscription is added to compositeDisposable so it is released with the
                // activity.
                compositeDisposable.b(getCategories.N(new d<CategoriesModel.CategoryModel[]>() {
                    @Override
                    public final void accept(CategoriesModel.CategoryModel[] categories) {
                        // A null or empty array leaves both fields unchanged.
                        if (categories != null ? !(categories.length == 0) : false) {
                            FreeBumpAdActivity freeBumpAdActivity = FreeBumpAdActivity.this;
                            int length = categories.length;
                            int index = 0;
                            CategoriesModel.CategoryModel matchedCategory;
                            while (true) {
                                if (index < length) {
                                    CategoriesModel.CategoryModel categoryModel = categories[index];
                                    g_2.d(categoryModel, "model");
                                    int modelCategoryId = categoryModel.getCategoryId();
                                    AdModel adModel2 = FreeBumpAdActivity.this.adModel;
                                    if (adModel2 != null && modelCategoryId == adModel2.getCategory()) {
                                        matchedCategory = categoryModel;
                                        break;
                                    }
                                    index++;
                                } else {
                                    matchedCategory = null;
                                    break;
                                }
                            }
                            // Assigned even when nothing matched, so an emission without a match
                            // clears an earlier result.
                            freeBumpAdActivity.categoryModel = matchedCategory;
                            if (FreeBumpAdActivity.this.categoryModel != null) {
                                CategoriesModel.CategoryModel categoryModel2 = FreeBumpAdActivity.this.categoryModel;
                                if ((categoryModel2 != null ? categoryModel2.getSubCategoryModels() : null) != null) {
                                    AdModel adModel3 = FreeBumpAdActivity.this.adModel;
                                    Integer adSubCategory;
                                    if (adModel3 != null) {
                                        // Integer.valueOf never returns null, so this is non-null
                                        // whenever adModel is set.
                                        adSubCategory = Integer.valueOf(adModel3.getSubCategory());
                                    } else {
                                        adSubCategory = null;
                                    }
                                    if (adSubCategory != null) {
                                        FreeBumpAdActivity freeBumpAdActivity2 = FreeBumpAdActivity.this;
                                        CategoriesModel.CategoryModel categoryModel3 = FreeBumpAdActivity.this.categoryModel;
                                        CategoriesModel.SubCategoryModel[] subCategoryModels = categoryModel3 != null ? categoryModel3.getSubCategoryModels() : null;
                                        g_2.c(subCategoryModels);
                                        int length2 = subCategoryModels.length;
                                        int subIndex = 0;
                                        CategoriesModel.SubCategoryModel matchedSubCategory;
                                        while (true) {
                                            if (subIndex < length2) {
                                                CategoriesModel.SubCategoryModel subCategoryModel2 = subCategoryModels[subIndex];
                                                g_2.d(subCategoryModel2, "model");
                                                int subCategoryId = subCategoryModel2.getSubCategoryId();
                                                AdModel adModel4 = FreeBumpAdActivity.this.adModel;
                                                if (adModel4 != null && subCategoryId == adModel4.getSubCategory()) {
                                                    matchedSubCategory = subCategoryModel2;
                                                    break;
                                                }
                                                subIndex++;
                                            } else {
                                                matchedSubCategory = null;
                                                break;
                                            }
                                        }
                                        // Set only when the matched category has a subcategory
                                        // array; otherwise subCategoryModel keeps its previous
                                        // value.
                                        freeBumpAdActivity2.subCategoryModel = matchedSubCategory;
                                    }
                                }
                            }
                        }
                    }
                }, new d<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        // A failed lookup clears both, and tracking then sends null slugs.
                        FreeBumpAdActivity.this.categoryModel = null;
                        FreeBumpAdActivity.this.subCategoryModel = null;
                    }
                }));
            }
        }
    }

    // An exact category match wins; otherwise the entry with category -1 is used.
    private int getBumpAdCoin(int categoryId, List<BumpCoin> bumpCoins) {
        // Example: entries (category -1, 5 coins) and (category 3, 10 coins). For category 3 the
        // loop stores 5 from the first entry, then returns 10 at the second. For category 7 it
        // returns 5. An empty list gives 0. With several -1 entries and no exact match, the last
        // -1 entry wins.
        int generalCoin = 0;
        for (BumpCoin bumpCoin : bumpCoins) {
            if (bumpCoin.getCategoryId() == categoryId) return bumpCoin.getCoins();
            if (bumpCoin.getCategoryId() == -1) generalCoin = bumpCoin.getCoins();
        }
        return generalCoin;
    }

    /**
     * Fills the title, price, image and free-bump description from the ad and coin settings. It
     * also computes numberOfCoinForBump and decides whether the view-status button is visible.
     */
    private void initView(AdModel adModel) {
        CharSequence titleUnicode;
        Collection bumpedAt;
        int typeface = PreferencesUtils.getInstance().getTypeface(this);
        // Under the default typeface the Unicode title is used when non-empty; otherwise the plain
        // title goes through b.c. Any other typeface shows the plain title as it is.
        if (typeface == PreferenceKey.TYPEFACE_DEFAULT) {
            if (adModel != null) titleUnicode = adModel.getTitleUnicode();
            else titleUnicode = null;
            if (!(titleUnicode == null || titleUnicode.length() == 0)) {
                TextView textViewAdName = (TextView) findViewById(R.id.textViewAdName);
                g_2.d(textViewAdName, "textViewAdName");
                textViewAdName.setText(adModel.getTitleUnicode());
            } else {
                TextView textViewAdName2 = (TextView) findViewById(R.id.textViewAdName);
                g_2.d(textViewAdName2, "textViewAdName");
                textViewAdName2.setText(b.c(adModel.getTitle()));
            }
        } else {
            TextView textViewAdName3 = (TextView) findViewById(R.id.textViewAdName);
            g_2.d(textViewAdName3, "textViewAdName");
            textViewAdName3.setText(adModel.getTitle());
        }
        TextView textViewAdPrice = (TextView) findViewById(R.id.textViewAdPrice);
        g_2.d(textViewAdPrice, "textViewAdPrice");
        textViewAdPrice.setText(Utils.Price.getPriceToDisplay(this, Double.valueOf(adModel.getPrice()), null));
        Collection imageTypeList = adModel.getImages();
        // Starts true so a null image list is handled like an empty one.
        boolean isImagesEmpty = true;
        if (imageTypeList != null) {
            isImagesEmpty = imageTypeList.isEmpty();
        }
        if (!isImagesEmpty) {
            boolean isOriginAvailable = false;
            // Only the first image group is searched. Every entry whose field f_2.a accepts
            // against origin is passed to setImage, so several such entries are each set in turn.
            Iterator<ImageType> it = adModel.getImages().get(0).iterator();
            while (it.hasNext()) {
                ImageType imageType = it.next();
                g_2.d(imageType, "imageType");
                if (f_2.a("origin", imageType.getField(), true)) {
                    Utils.Image.setImage(this, SushiHandler.getImageUrl(imageType), (AppCompatImageView) findViewById(R.id.imageViewAdImage), new e_2().p(R.drawable.default_profile_photo).d());
                    isOriginAvailable = true;
                }
            }
            // Fallback when no origin entry exists: the first entry of the first group is shown,
            // with the same placeholder options.
            if (!isOriginAvailable) {
                Collection imageTypeList2 = adModel.getImages();
                g_2.d(imageTypeList2, "adModel.images");
                if (!imageTypeList2.isEmpty()) {
                    Utils.Image.setImage(this, SushiHandler.getImageUrl(adModel.getImages().get(0).get(0)), (AppCompatImageView) findViewById(R.id.imageViewAdImage), new e_2().p(R.drawable.default_profile_photo).d());
                }
            }
        }
        // Without coin settings or their free-coin section, the cost stays 0 and the description
        // keeps its layout text.
        if (coin != null && coin.getFreeCoin() != null) {
            if (coin.getNumberOfCoinsToBumpAnAd() != null) {
                numberOfCoinForBump = getBumpAdCoin(adModel.getCategory(), coin.getNumberOfCoinsToBumpAnAd());
            }
            q.a.a.c create = q.a.a.c.b(this);
            g_2.d(create, "Markwon.create(this)");
            // The Mm text is used only under isMyanmarLocale and when it is non-empty. It is shown
            // as is under TYPEFACE_ZAWGYI and through b.c otherwise; every other case uses
            // aboutEn. Example: Myanmar locale with an empty aboutMm falls back to aboutEn.
            if (PreferencesUtils.getInstance().isMyanmarLocale(this) && (coin.getFreeCoin().getAboutMm().length() > 0)) {
                if (PreferencesUtils.getInstance().getTypeface(this) == PreferenceKey.TYPEFACE_ZAWGYI) {
                    create.c((TextView) findViewById(R.id.textViewFreeBumpAdsDescription), coin.getFreeCoin().getAboutMm());
                } else {
                    create.c((TextView) findViewById(R.id.textViewFreeBumpAdsDescription), b.c(coin.getFreeCoin().getAboutMm()));
                }
            } else {
                create.c((TextView) findViewById(R.id.textViewFreeBumpAdsDescription), coin.getFreeCoin().getAboutEn());
            }
        }
        // isImagesEmpty is reused from here on to mean the ad has no bumpedAt entries; the images
        // no longer matter.
        if (adModel == null || (bumpedAt = adModel.getBumpedAt()) == null) {
            isImagesEmpty = true;
        } else {
            isImagesEmpty = bumpedAt.isEmpty();
        }
        // An ad never bumped gets no view-status button. It appears only after OK is tapped in one
        // of the two success dialogs.
        if (isImagesEmpty) {
            AppCompatButton buttonViewFreeBumpAd = (AppCompatButton) findViewById(R.id.buttonViewFreeBumpAd);
            g_2.d(buttonViewFreeBumpAd, "buttonViewFreeBumpAd");
            buttonViewFreeBumpAd.setVisibility(View.GONE);
            return;
        }
        AppCompatButton buttonViewFreeBumpAd2 = (AppCompatButton) findViewById(R.id.buttonViewFreeBumpAd);
        g_2.d(buttonViewFreeBumpAd2, "buttonViewFreeBumpAd");
        // 0 is View.VISIBLE.
        buttonViewFreeBumpAd2.setVisibility(0);
    }

    /**
     * Asks the user to confirm spending numberOfCoinForBump coins on the ad with id adId, and
     * shows the stored balance. OK dismisses the dialog, shows the progress dialog and starts
     * bumpAd. The reply comes back through bumpAdObserver in observeLiveData, which hides the
     * progress dialog. Cancel only dismisses.
     */
    private final void confirmBumpAdPopup(final String adId) {
        androidx.appcompat.app.c.a builder = new androidx.appcompat.app.c.a(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_bump_coin, null, false);
        if (getTypeface() != null) setFontToViews(view, getTypeface());
        builder.s(view);
        final androidx.appcompat.app.c dialog = builder.a();
        g_2.d(dialog, "builder.create()");
        dialog.show();
        g_2.d(view, "view");
        TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        g_2.d(textViewTitle, "view.textViewTitle");
        // Example: a cost of 10 becomes the title's format argument 10.
        textViewTitle.setText(getString(R.string.label_confirm_bump_ads_popup_title, new Object[]{Integer.valueOf(numberOfCoinForBump)}));
        Utils.Image.setImage(this, R.drawable.ic_coin, (AppCompatImageView) view.findViewById(R.id.imageViewCoin));
        // Same shared preference, current coin balance, that the paid button compares against and
        // successfulBumpPopup lowers after a bump.
        int coinBalance = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance");
        TextView textViewCoinAmount = (TextView) view.findViewById(R.id.textViewCoinAmount);
        g_2.d(textViewCoinAmount, "view.textViewCoinAmount");
        textViewCoinAmount.setText(Utils.formatPrice(coinBalance, true));
        ((AppCompatButton) view.findViewById(R.id.appCompatButtonCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dialog.dismiss();
            }
        });
        ((AppCompatButton) view.findViewById(R.id.appCompatButtonOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dialog.dismiss();
                // Without a user the dialog just closes and no request is sent.
                if (FreeBumpAdActivity.this.userModel != null) {
                    DialogUtil.on().showProgressDialog(FreeBumpAdActivity.this.getTypeface(), FreeBumpAdActivity.this);
                    FreeBumpAdActivity.this.bumpAdViewModel.bumpAd(adId, FreeBumpAdActivity.this.userModel.getSessionToken(), FreeBumpAdActivity.this.compositeDisposable);
                }
            }
        });
    }

    /**
     * Wires three buttons. The free button sends the ad's object id and session token to
     * freeBumpAd. The view-status button opens BumpAdInsightActivity with the ad. The paid button
     * checks the balance and opens either the confirm dialog or the insufficient-coin dialog.
     */
    private final void setClickListeners() {
        ((AppCompatButton) findViewById(R.id.buttonFreeBumpAd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The progress dialog shown here is hidden by the free bump observer when its
                // LiveData emits.
                DialogUtil.on().showProgressDialog(FreeBumpAdActivity.this.getTypeface(), FreeBumpAdActivity.this);
                FreeBumpAdViewModel freeBumpAdViewModel = FreeBumpAdActivity.this.freeBumpAdViewModel;
                AdModel adModel = FreeBumpAdActivity.this.adModel;
                g_2.c(adModel);
                String objectId = adModel.getObjectId();
                g_2.d(objectId, "adModel!!.objectId");
                UserModel userModel = FreeBumpAdActivity.this.userModel;
                g_2.c(userModel);
                String sessionToken = userModel.getSessionToken();
                g_2.c(sessionToken);
                g_2.d(sessionToken, "userModel!!.sessionToken!!");
                freeBumpAdViewModel.freeBumpAd(objectId, sessionToken, FreeBumpAdActivity.this.compositeDisposable);
            }
        });
        ((AppCompatButton) findViewById(R.id.buttonViewFreeBumpAd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AmplitudeEventTracker.getInstance().trackViewStatusButtonClick(FreeBumpAdActivity.this.source);
                Intent intent = new Intent(FreeBumpAdActivity.this, BumpAdInsightActivity.class);
                // The ad goes under BumpAdInsightActivity's argument key, written here as a
                // literal string.
                intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.BumpAdInsightActivity.ARGUMENT_AD", FreeBumpAdActivity.this.adModel);
                FreeBumpAdActivity.this.startActivity(intent);
            }
        });
        ((AppCompatButton) findViewById(R.id.buttonBumpAd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Does nothing without an ad.
                if (FreeBumpAdActivity.this.adModel != null) {
                    int coinBalance = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance");
                    String coinCount = String.valueOf(FreeBumpAdActivity.this.numberOfCoinForBump);
                    CategoriesModel.CategoryModel category = FreeBumpAdActivity.this.categoryModel;
                    String categorySlug = category != null ? category.getSlug() : null;
                    CategoriesModel.SubCategoryModel subCategory = FreeBumpAdActivity.this.subCategoryModel;
                    String subCategorySlug = subCategory != null ? subCategory.getSlug() : null;
                    // Example: cost 10 with a stored balance of 25 opens the confirm dialog; a
                    // balance of 5 opens the insufficient-coin dialog. When the cost stayed 0, any
                    // balance of 0 or more passes. Both branches send the same event, labelled Ok
                    // or Not Enough Coins.
                    if (FreeBumpAdActivity.this.numberOfCoinForBump <= coinBalance) {
                        AmplitudeEventTracker.getInstance().trackBumpConfirmButtonClick("Ok", FreeBumpAdActivity.this.source, coinCount, FreeBumpAdActivity.this.categoryId, categorySlug, subCategorySlug);
                        AdModel adModel = FreeBumpAdActivity.this.adModel;
                        g_2.c(adModel);
                        String objectId = adModel.getObjectId();
                        g_2.d(objectId, "adModel!!.objectId");
                        FreeBumpAdActivity.this.confirmBumpAdPopup(objectId);
                    } else {
                        AmplitudeEventTracker.getInstance().trackBumpConfirmButtonClick("Not Enough Coins", FreeBumpAdActivity.this.source, coinCount, FreeBumpAdActivity.this.categoryId, categorySlug, subCategorySlug);
                        FreeBumpAdActivity.this.insufficientCoinPopup();
                    }
                }
            }
        });
    }

    /**
     * Success dialog for a paid bump, showing the balance left as the stored balance minus
     * numberOfCoinForBump, e.g. 25 - 10 = 15. The stored balance is written back only in the OK
     * handler, which also reveals the view-status button.
     */
    private final void successfulBumpPopup() {
        androidx.appcompat.app.c.a builder = new androidx.appcompat.app.c.a(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_successful_bump_ads, null, false);
        builder.s(view);
        if (getTypeface() != null) setFontToViews(view, getTypeface());
        final androidx.appcompat.app.c dialog = builder.a();
        g_2.d(dialog, "builder.create()");
        dialog.show();
        g_2.d(view, "view");
        Utils.Image.setImage(this, R.drawable.bump_ads_success, (AppCompatImageView) view.findViewById(R.id.imageViewBumpAds), new e_2().d());
        Utils.Image.setImage(this, R.drawable.ic_coin, (AppCompatImageView) view.findViewById(R.id.imageViewCoinIcon), new e_2().d());
        // Computed once when the dialog opens, so the value written on OK is the one the user saw.
        final int remainingCoin = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance") - this.numberOfCoinForBump;
        TextView textViewCoinAmount = (TextView) view.findViewById(R.id.textViewCoinAmount);
        g_2.d(textViewCoinAmount, "view.textViewCoinAmount");
        textViewCoinAmount.setText(Utils.formatPrice(remainingCoin, true));
        ((TextView) view.findViewById(R.id.textViewOk)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SharedPrefUtil.INSTANCE.writeInteger("current coin balance", remainingCoin);
                dialog.dismiss();
                AppCompatButton buttonViewFreeBumpAd = (AppCompatButton) FreeBumpAdActivity.this.findViewById(R.id.buttonViewFreeBumpAd);
                g_2.d(buttonViewFreeBumpAd, "buttonViewFreeBumpAd");
                buttonViewFreeBumpAd.setVisibility(0);
            }
        });
    }

    /**
     * Says the balance is too low and offers to buy coins. The subscription to CLICKED_OK_SUBJECT
     * goes into compositeDisposable. A true value logs the buy-coin click and opens
     * CoinListActivity; false does nothing here.
     */
    private final void insufficientCoinPopup() {
        DialogBuilder builder = new DialogBuilder().buildActivity(this)
                .setTitle(getString(R.string.label_insufficient_coin_popup_title))
                .setMessage(getString(R.string.label_insufficient_coin_popup_body))
                .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
                .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
                .setTypeface(getTypeface())
                .show();
        compositeDisposable.b(builder.CLICKED_OK_SUBJECT.M(new d<Boolean>() {
            @Override
            public final void accept(Boolean isClickOK) {
                g_2.d(isClickOK, "isClickOK");
                if (isClickOK.booleanValue()) {
                    AmplitudeEventTracker.getInstance().trackBumpBuyCoinButtonClick();
                    FreeBumpAdActivity.this.startActivity(new Intent(FreeBumpAdActivity.this, CoinListActivity.class));
                }
            }
        }));
    }

    /**
     * Sets the texts only when coin and its free-coin section are present; otherwise the layout's
     * own texts stay. This runs only after a successful free bump.
     */
    private final void showFreeBumpSuccessfulDialog() {
        androidx.appcompat.app.c.a builder = new androidx.appcompat.app.c.a(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_free_bump_successful, null, false);
        if (getTypeface() != null) setFontToViews(view, getTypeface());
        g_2.d(view, "view");
        Utils.Image.setImage(this, R.drawable.bump_ads_success, (AppCompatImageView) view.findViewById(R.id.imageView), new e_2().d());
        if (coin != null && coin.getFreeCoin() != null) {
        // Title and body are checked separately, so the title can be in Myanmar while the body
        // falls back to its En text when its Mm text is empty.
        if (PreferencesUtils.getInstance().isMyanmarLocale(this) && (coin.getFreeCoin().getSuccessTitleMm().length() > 0)) {
            if (PreferencesUtils.getInstance().getTypeface(this) == PreferenceKey.TYPEFACE_ZAWGYI) {
                TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
                g_2.d(textViewTitle, "view.textViewTitle");
                textViewTitle.setText(coin.getFreeCoin().getSuccessTitleMm());
            } else {
                TextView textViewTitle2 = (TextView) view.findViewById(R.id.textViewTitle);
                g_2.d(textViewTitle2, "view.textViewTitle");
                textViewTitle2.setText(b.c(coin.getFreeCoin().getSuccessTitleMm()));
            }
        } else {
            TextView textViewTitle3 = (TextView) view.findViewById(R.id.textViewTitle);
            g_2.d(textViewTitle3, "view.textViewTitle");
            textViewTitle3.setText(coin.getFreeCoin().getSuccessTitleEn());
        }
        if (PreferencesUtils.getInstance().isMyanmarLocale(this) && (coin.getFreeCoin().getSuccessMessageMm().length() > 0)) {
            if (PreferencesUtils.getInstance().getTypeface(this) == PreferenceKey.TYPEFACE_ZAWGYI) {
                TextView textViewBody = (TextView) view.findViewById(R.id.textViewBody);
                g_2.d(textViewBody, "view.textViewBody");
                textViewBody.setText(coin.getFreeCoin().getSuccessMessageMm());
            } else {
                TextView textViewBody2 = (TextView) view.findViewById(R.id.textViewBody);
                g_2.d(textViewBody2, "view.textViewBody");
                textViewBody2.setText(b.c(coin.getFreeCoin().getSuccessMessageMm()));
            }
        } else {
            TextView textViewBody3 = (TextView) view.findViewById(R.id.textViewBody);
            g_2.d(textViewBody3, "view.textViewBody");
            textViewBody3.setText(coin.getFreeCoin().getSuccessMessageEn());
        }
        }
        builder.s(view);
        final androidx.appcompat.app.c dialog = builder.a();
        g_2.d(dialog, "builder.create()");
        // The OK listener is attached after show. Tapping OK closes the dialog and reveals the
        // view-status button.
        dialog.show();
        ((AppCompatButton) view.findViewById(R.id.buttonOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dialog.dismiss();
                AppCompatButton buttonViewFreeBumpAd = (AppCompatButton) FreeBumpAdActivity.this.findViewById(R.id.buttonViewFreeBumpAd);
                g_2.d(buttonViewFreeBumpAd, "buttonViewFreeBumpAd");
                buttonViewFreeBumpAd.setVisibility(0);
            }
        });
    }

    /**
     * Uses the same language choice as the other texts: Myanmar only with a non-empty string,
     * converted unless the typeface is 101. It assumes the free-coin
     * config is present.
     */
    private final void showExceedFreeBumpAdDialog() {
        // Title and message are chosen independently, so either one can fall back to its En text
        // when its Mm text is empty.
        String message;
        String title;
        if (PreferencesUtils.getInstance().isMyanmarLocale(this) && (coin.getFreeCoin().getExceedLimitTitleMm().length() > 0)) {
            if (PreferencesUtils.getInstance().getTypeface(this) == PreferenceKey.TYPEFACE_ZAWGYI) {
                title = coin.getFreeCoin().getExceedLimitTitleMm();
            } else {
                title = b.c(coin.getFreeCoin().getExceedLimitTitleMm());
            }
            g_2.d(title, "if (PreferencesUtils.get…imitTitleMm\n            }");
        } else {
            title = coin.getFreeCoin().getExceedLimitTitleEn();
        }
        if (PreferencesUtils.getInstance().isMyanmarLocale(this) && (coin.getFreeCoin().getExceedLimitMessageMm().length() > 0)) {
            if (PreferencesUtils.getInstance().getTypeface(this) == PreferenceKey.TYPEFACE_ZAWGYI) {
                message = coin.getFreeCoin().getExceedLimitMessageMm();
            } else {
                message = b.c(coin.getFreeCoin().getExceedLimitMessageMm());
            }
            g_2.d(message, "if (PreferencesUtils.get…itMessageMm\n            }");
        } else {
            message = coin.getFreeCoin().getExceedLimitMessageEn();
        }
        // Only an OK button is shown, and no handler is subscribed here for its click.
        new DialogBuilder().buildActivity(this).setTitle(title).setMessage(message).setOkText(getString(R.string.Ok)).showCancel(false).setTypeface(getTypeface()).show();
    }

    /**
     * Observes the free and paid bump results with this activity as lifecycle owner. Each observer
     * hides the progress dialog unless the activity is finishing and computes this bump's number.
     * It logs the outcome with the ad's id and the category and subcategory slugs, then opens the
     * matching dialog. Only the paid observer also logs to Firebase.
     */
    private final void observeLiveData() {
        FreeBumpAdViewModel freeBumpAdViewModel2 = this.freeBumpAdViewModel;
        if (freeBumpAdViewModel2 != null) {
            freeBumpAdViewModel2.getFreeBumpLiveData().h(this, new t<ApiResponse>() {
                @Override
                public final void onChanged(ApiResponse apiResponse) {
                    if (!FreeBumpAdActivity.this.isFinishing()) {
                        DialogUtil.on().hideProgressDialog();
                    }
                    AdModel currentAd = FreeBumpAdActivity.this.adModel;
                    g_2.c(currentAd);
                    // Example: an ad with two bumpedAt entries reports bump number 3.
                    int bumpCount = currentAd.getBumpedAt().size() + 1;
                    // Success requires a non-null response and a status that f_2.b accepts against
                    // SUCCESS_STATUS_CODE. Otherwise the status is tested against
                    // EXCEED_FREE_BUMP_AD_STATUS_CODE.
                    if (apiResponse.getResponse() != null && f_2.b(apiResponse.getStatusCode(), FreeBumpAdActivity.SUCCESS_STATUS_CODE, false, 2, null)) {
                        AmplitudeEventTracker instance = AmplitudeEventTracker.getInstance();
                        String source = FreeBumpAdActivity.this.source;
                        String bumpCountText = String.valueOf(bumpCount);
                        AdModel bumpedAd = FreeBumpAdActivity.this.adModel;
                        g_2.c(bumpedAd);
                        String objectId = bumpedAd.getObjectId();
                        CategoriesModel.CategoryModel category = FreeBumpAdActivity.this.categoryModel;
                        String slug = category != null ? category.getSlug() : null;
                        CategoriesModel.SubCategoryModel subCategory = FreeBumpAdActivity.this.subCategoryModel;
                        instance.trackClickFreeBumpConfirmButton(source, "Success", bumpCountText, objectId, slug, subCategory != null ? subCategory.getSlug() : null);
                        FreeBumpAdActivity.this.showFreeBumpSuccessfulDialog();
                        // Returning keeps the limit branch from running after a success.
                        return;
                    }
                    String statusCode = apiResponse.getStatusCode();
                    // Any other status only hides the progress dialog; nothing is shown or logged.
                    if (f_2.b(statusCode, FreeBumpAdActivity.EXCEED_FREE_BUMP_AD_STATUS_CODE, false, 2, null)) {
                        AmplitudeEventTracker instance2 = AmplitudeEventTracker.getInstance();
                        String source2 = FreeBumpAdActivity.this.source;
                        String bumpCountText2 = String.valueOf(bumpCount);
                        AdModel bumpedAd2 = FreeBumpAdActivity.this.adModel;
                        g_2.c(bumpedAd2);
                        String objectId2 = bumpedAd2.getObjectId();
                        CategoriesModel.CategoryModel category2 = FreeBumpAdActivity.this.categoryModel;
                        String slug2 = category2 != null ? category2.getSlug() : null;
                        CategoriesModel.SubCategoryModel subCategory2 = FreeBumpAdActivity.this.subCategoryModel;
                        instance2.trackClickFreeBumpConfirmButton(source2, "Beyond the limit", bumpCountText2, objectId2, slug2, subCategory2 != null ? subCategory2.getSlug() : null);
                        FreeBumpAdActivity.this.showExceedFreeBumpAdDialog();
                    }
                }
            });
            BumpAdViewModel bumpAdViewModel2 = this.bumpAdViewModel;
            if (bumpAdViewModel2 != null) {
                bumpAdViewModel2.bumpAdObserver().h(this, new t<ApiResponse>() {
                    @Override
                    public final void onChanged(ApiResponse apiResponse) {
                        if (!FreeBumpAdActivity.this.isFinishing()) {
                            DialogUtil.on().hideProgressDialog();
                        }
                        // Number of this bump, counting the one just made.
                        AdModel bumpedAd = FreeBumpAdActivity.this.adModel;
                        List<String> bumpedAt = bumpedAd != null ? bumpedAd.getBumpedAt() : null;
                        // Unlike the free observer, a missing ad or bumpedAt list counts as bump 1
                        // instead of being read.
                        int bumpCount = bumpedAt != null ? bumpedAt.size() + 1 : 1;
                        AdModel currentAd = FreeBumpAdActivity.this.adModel;
                        g_2.c(currentAd);
                        String objectId = currentAd.getObjectId();
                        CategoriesModel.CategoryModel category = FreeBumpAdActivity.this.categoryModel;
                        String categorySlug = category != null ? category.getSlug() : null;
                        CategoriesModel.SubCategoryModel subCategory = FreeBumpAdActivity.this.subCategoryModel;
                        String subCategorySlug = subCategory != null ? subCategory.getSlug() : null;
                        // Success here only needs a non-null response; the status code is not
                        // checked. Amplitude gets source and Firebase gets firebaseSource, each
                        // with the same bump number, slugs and cost.
                        if (apiResponse != null && apiResponse.getResponse() != null) {
                            AmplitudeEventTracker.getInstance().trackPurchaseBump(FreeBumpAdActivity.this.source, String.valueOf(bumpCount), "Success", objectId, FreeBumpAdActivity.this.categoryId, categorySlug, subCategorySlug, FreeBumpAdActivity.this.numberOfCoinForBump);
                            FreeBumpAdActivity.this.firebaseEventTracker.clickBumpConfirm(FreeBumpAdActivity.this.firebaseSource, bumpCount, "success", categorySlug, subCategorySlug, FreeBumpAdActivity.this.numberOfCoinForBump);
                            FreeBumpAdActivity.this.successfulBumpPopup();
                        } else {
                            AmplitudeEventTracker.getInstance().trackPurchaseBump(FreeBumpAdActivity.this.source, String.valueOf(bumpCount), "Fail", objectId, FreeBumpAdActivity.this.categoryId, categorySlug, subCategorySlug, FreeBumpAdActivity.this.numberOfCoinForBump);
                            FreeBumpAdActivity.this.firebaseEventTracker.clickBumpConfirm(FreeBumpAdActivity.this.firebaseSource, bumpCount, "fail", categorySlug, subCategorySlug, FreeBumpAdActivity.this.numberOfCoinForBump);
                            // On failure the reply's message is shown as a long toast when a reply
                            // object exists.
                            if (apiResponse != null) {
                                Toast.makeText(FreeBumpAdActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
                return;
            }
            // Reached only when bumpAdViewModel is null.
            g_2.s("bumpAdViewModel");
            throw null;
        }
        // Reached only when freeBumpAdViewModel is null, in which case neither observer is
        // registered.
        g_2.s("freeBumpAdViewModel");
        throw null;
    }

    /**
     * Releases the subscriptions gathered in compositeDisposable before the base class is
     * destroyed. The call is skipped when h() returns true.
     */
    @Override
    protected void onDestroy() {
        if (!compositeDisposable.h()) {
            compositeDisposable.f();
        }
        super.onDestroy();
    }

    /**
     * The toolbar's back arrow set in onCreate reports android.R.id.home and acts like Back; other
     * items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        g_2.c(item);
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is unused. This constructor only delegates to the private one, and
         * the static Companion field passes null to it.
         */
        public Companion(l.x.d.e_2 marker) {
            this();
        }
    }
}
