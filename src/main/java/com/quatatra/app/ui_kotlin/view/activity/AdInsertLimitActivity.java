/*
 * Shows the screen reached when an ad goes over its category's posting limit, where the user can
 * spend coins to post one more ad or go and buy coins. onCreate reads the source and sets the
 * toolbar, then runs setupUI before showExceedLimitCategory and showCategoryList, because their
 * callbacks use the adapter and adModel that setupUI sets. showExceedLimitCategory finds the limit
 * entry for the ad's category and hands it to showLiveHideMarkDown, which fills the texts and sets
 * coinAmount. The Continue button compares coinAmount with the stored balance and opens either
 * showConfirmAlert, which returns the ad to the caller as an OK result, or insufficientCoinPopup.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.data.model.active_inactive.AdLimitCategory;
import com.quatatra.app.data.model.active_inactive.AdsLimitLive;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.event_tracker.ActiveInActiveAmplitudeEventTracker;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.event_tracker.PurchaseExtraAdFirebaseEventTracker;
import com.quatatra.app.misc.DialogBuilder;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.activity.BaseActivity;
import com.quatatra.app.ui_kotlin.adapter.AdInsertLimitAdapter;
import com.quatatra.app.ui_kotlin.base.ViewModelFactory;
import com.quatatra.app.ui_kotlin.viewmodel.AdInsertLimitViewModel;

import g.f.a.e.s.b;

import j.c.o_2;
import j.c.z.d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l.x.d.e_2;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * Reads the ad, source and stored limits when it starts, and reports the user's choice back
 * through setResult before it finishes.
 */
public final class AdInsertLimitActivity extends BaseActivity {
    /**
     * Intent key for the AdModel, used both for the incoming extra and for the outgoing result.
     */
    public static final String ARGUMENT_AD = "com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity.ARGUMENT_AD";
    /**
     * Result key for the coin amount the user agreed to spend.
     */
    public static final String ARGUMENT_COIN_AMOUNT = "com.quatatra.app.ui_kotlin.view.activity.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT";
    /**
     * showConfirmAlert writes this key as a literal string, so the literal there and this constant
     * must keep the same text.
     */
    public static final String ARGUMENT_PURCHASE_EXTRA_AD = "for purchase extra ad";
    public static final Companion Companion = new Companion(null);
    /**
     * Its value picks the toolbar title and the confirm-dialog title, and it is passed to every
     * purchase-extra-ad tracking call.
     */
    public static final String ARGUMENT_SOURCE = "which screen come from";
    private AdInsertLimitAdapter adapter;
    private AdInsertLimitViewModel adInsertLimitViewModel;
    /**
     * Null when the starting intent has no ARGUMENT_SOURCE extra.
     */
    private String source;
    /**
     * Every value returned by the M and N calls in this class is handed to this object, and
     * onDestroy acts on it only when h returns false.
     */
    private final j.c.w.a compositeDisposable = new j.c.w.a();
    private AdModel adModel = null;
    /**
     * Stays null until showLiveHideMarkDown runs inside the asynchronous category callback. A
     * Continue click before that takes the not-enough-coins branch.
     */
    private Integer coinAmount = null;
    private FirebaseEventTracker firebaseEventTracker;

    /**
     * Shows a yes/no popup. Only an OK click (true) records the buy-coin events with source
     * "alert" and opens CoinListActivity, so a false value closes the popup without doing
     * anything.
     */
    private final void insufficientCoinPopup() {
        DialogBuilder dialog = new DialogBuilder().buildActivity(this)
            .setTitle(getString(R.string.label_insufficient_coin_popup_title))
            .setMessage(getString(R.string.label_insufficient_coin_to_continue))
            .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
            .setCancelText(getString(R.string.DialogNo))
            .setTypeface(getTypeface()).show();

        // The subscription result goes to compositeDisposable so that it is released together with
        // the others in onDestroy.
        this.compositeDisposable.b(dialog.CLICKED_OK_SUBJECT.M(new d() {
            @Override
            public void accept(Object value) {
                // Untyped entry point: it casts the emitted value to Boolean and passes it to the
                // boolean overload below.
                accept(((Boolean) value).booleanValue());
            }

            public final void accept(boolean value) {
                if (value) {
                    AmplitudeEventTracker.getInstance().trackBumpBuyCoinButtonClick();
                    AdInsertLimitActivity.this.firebaseEventTracker.clickBuyCoin("alert");
                    Intent coinListActivityIntent = new Intent(AdInsertLimitActivity.this, CoinListActivity.class);
                    AdInsertLimitActivity.this.startActivity(coinListActivityIntent);
                }
            }
        }));
    }

    /**
     * Binds the list and the Continue button. The balance is read once here and then captured by
     * the click listener, so the button acts on the balance as it was when the screen opened.
     */
    private final void setupUI() {
        // May be null when the intent carries no ad.
        this.adModel = getIntent().getParcelableExtra(ARGUMENT_AD);

        int recyclerViewId = R.id.recyclerViewCategory;
        ((RecyclerView) findViewById(recyclerViewId)).setLayoutManager(new LinearLayoutManager(this));

        // Starts empty, and showCategoryList later adds the matched categories to it.
        this.adapter = new AdInsertLimitAdapter(new ArrayList<>(), getTypeface());

        ((RecyclerView) findViewById(recyclerViewId)).setHasFixedSize(true);

        RecyclerView recyclerViewCategory = (RecyclerView) findViewById(recyclerViewId);
        AdInsertLimitAdapter adInsertLimitAdapter = this.adapter;
        recyclerViewCategory.setAdapter(adInsertLimitAdapter);

        // A value of -1 means no stored balance.
        int currentCoin = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("current coin balance");
        // With no stored balance or a balance of 0, the button reads "buy coins". The click
        // listener matches that exact text to take the buy-coins route.
        if (currentCoin == -1 || currentCoin == 0) {
            AppCompatButton btnContinue = (AppCompatButton) findViewById(R.id.btnContinue);
            btnContinue.setText(getString(R.string.label_buy_quatatra_coins));
        }

        ((AppCompatButton) findViewById(R.id.btnContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String screenSource;
                Button continueButton = (AppCompatButton) AdInsertLimitActivity.this.findViewById(R.id.btnContinue);
                // The route is chosen by the button's current text and not by a separate flag.
                if (continueButton.getText().toString().equals(AdInsertLimitActivity.this.getString(R.string.label_buy_quatatra_coins))) {
                    ActiveInActiveAmplitudeEventTracker.Companion.getInstance().trackPurchaseExtraAdClickBuyCoin();
                    PurchaseExtraAdFirebaseEventTracker.Companion.newInstance(AdInsertLimitActivity.this).purchaseExtraAdBuyCoinClick();
                    Intent intent = new Intent(AdInsertLimitActivity.this, CoinListActivity.class);
                    AdInsertLimitActivity.this.startActivity(intent);
                    return;
                }
                AdInsertLimitActivity adInsertLimitActivity = AdInsertLimitActivity.this;
                AdModel adModel = adInsertLimitActivity.adModel;
                // The category slug goes only to the tracking calls below.
                String categorySlug = Utils.getCategorySlug(adInsertLimitActivity, adModel.getCategory());
                if (AdInsertLimitActivity.this.coinAmount != null) {
                    Integer requiredCoins = AdInsertLimitActivity.this.coinAmount;
                    // The user succeeds when the required amount is at most the balance. For
                    // example, 50 coins against a balance of 60 opens the confirm dialog, while 50
                    // against 40 falls through to the not-enough branch.
                    if (requiredCoins.intValue() <= currentCoin) {
                        ActiveInActiveAmplitudeEventTracker.Companion amplitudeCompanion = ActiveInActiveAmplitudeEventTracker.Companion;
                        screenSource = AdInsertLimitActivity.this.source;
                        amplitudeCompanion.getInstance().trackPurchaseExtraAdClickContinue("Success", screenSource, categorySlug);
                        PurchaseExtraAdFirebaseEventTracker firebaseTracker = PurchaseExtraAdFirebaseEventTracker.Companion.newInstance(AdInsertLimitActivity.this);
                        String firebaseSource = AdInsertLimitActivity.this.source;
                        firebaseTracker.purchaseExtraAdClick("success", firebaseSource, categorySlug);
                        AdInsertLimitActivity.this.showConfirmAlert();
                        return;
                    }
                }
                // Reached when coinAmount is still null or is larger than the balance.
                ActiveInActiveAmplitudeEventTracker amplitudeTracker = ActiveInActiveAmplitudeEventTracker.Companion.getInstance();
                String amplitudeSource = AdInsertLimitActivity.this.source;
                amplitudeTracker.trackPurchaseExtraAdClickContinue("Not Enough Coins", amplitudeSource, categorySlug);
                PurchaseExtraAdFirebaseEventTracker.Companion.newInstance(AdInsertLimitActivity.this).purchaseExtraAdClick("not_enough_coin", AdInsertLimitActivity.this.source, categorySlug);
                AdInsertLimitActivity.this.insufficientCoinPopup();
            }
        });
    }

    private final void setupViewModel() {
        // Gets the view model through ViewModelFactory. Nothing else in the shown code reads it.
        AdInsertLimitViewModel adInsertLimitViewModel = (AdInsertLimitViewModel) c0.b(this, new ViewModelFactory()).a(AdInsertLimitViewModel.class);
        this.adInsertLimitViewModel = adInsertLimitViewModel;
    }

    /**
     * Fills the list with the AdsLimitLive byCategory entries that match a local category and
     * copies that category's image onto each one. Nothing is added when the stored limits, the
     * byCategory list or the local category source is missing.
     */
    private final void showCategoryList() {
        // The limits are read from SharedPrefUtil under "ads_limit_live" and not fetched here.
        AdsLimitLive adLimit = (AdsLimitLive) SharedPrefUtil.readObject("ads_limit_live", AdsLimitLive.class);
        List<AdLimitCategory> categoryList = new ArrayList<>();
        LocalRepo localRepo = LocalRepo.getInstance(this);
        o_2 localCategories = localRepo.getCategories();
        if (localCategories != null) {
            if ((adLimit != null ? adLimit.getByCategory() : null) != null) {
                this.compositeDisposable.b(localCategories.N(new d<CategoriesModel.CategoryModel[]>() {
                    @Override
                    public final void accept(CategoriesModel.CategoryModel[] categories) {
                        // A null or empty category array leaves the adapter untouched.
                        if (categories != null && (!(categories.length == 0))) {
                            List<AdLimitCategory> byCategory = adLimit.getByCategory();
                            // This is a nested linear search over limit entries and local
                            // categories. For example, limit ids [3, -1, 7] against categories [3,
                            // 7] add 3 and 7 in the limit order, and -1 is dropped because no
                            // category has that id.
                            for (AdLimitCategory adLimitCategory : byCategory) {
                                CategoriesModel.CategoryModel model;
                                int i = 0;
                                int length = categories.length;
                                // The first category whose id equals the entry's id wins, and
                                // model stays null when none matches.
                                while (true) {
                                    if (i >= length) {
                                        model = null;
                                        break;
                                    }
                                    model = categories[i];
                                    if (model.getCategoryId() == adLimitCategory.getCategoryId()) {
                                        break;
                                    }
                                    i++;
                                }
                                if (model != null) {
                                    adLimitCategory.setImage(model.getImage());
                                    categoryList.add(adLimitCategory);
                                }
                            }
                            // The adapter gets data and a full refresh only when at least one
                            // entry matched.
                            if (categoryList.size() > 0) {
                                AdInsertLimitActivity.this.adapter.addData(categoryList);
                                AdInsertLimitActivity.this.adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, AdInsertLimitActivity$showCategoryList$2.INSTANCE));
            }
        }
    }

    /**
     * Builds the confirm dialog from dialog_confirm_coin_usage. OK returns the ad, the coin amount
     * and the purchase flag to the caller and closes this screen. Cancel and a back-press both
     * record the same cancel events.
     */
    private final void showConfirmAlert() {
        androidx.appcompat.app.c.a builder = new b(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_coin_usage, null);
        if (getTypeface() != null) {
            BaseActivity.setFontToViews(view, getTypeface());
        }

        View alertTitleView = view.findViewById(R.id.tvAlertTitle);
        TextView tvAlertTitle = (TextView) alertTitleView;

        View currentBalanceView = view.findViewById(R.id.tvCurrentBalance);
        TextView tvCurrentBalance = (TextView) currentBalanceView;

        View okButtonView = view.findViewById(R.id.ok_app_compat_button);
        AppCompatButton okAppCompatButton = (AppCompatButton) okButtonView;

        View cancelButtonView = view.findViewById(R.id.cancel_app_compat_button);
        AppCompatButton cancelAppCompatButton = (AppCompatButton) cancelButtonView;

        // Only the "Profile" source gets the live-ad title. Every other source, including null,
        // gets the extra-ad title, and both titles are formatted with coinAmount.
        if ("Profile".equals(this.source)) {
            tvAlertTitle.setText(getString(R.string.label_confirm_coin_title_for_live_ad, this.coinAmount));
        } else {
            tvAlertTitle.setText(getString(R.string.label_confirm_coin_title_for_extra_ad, this.coinAmount));
        }

        SharedPrefUtil sharedPref = SharedPrefUtil.INSTANCE;
        // The balance text keeps its layout default when no balance is stored (-1).
        if (sharedPref.readIntDefaultMinusOne("current coin balance") != -1) {
            tvCurrentBalance.setText(Utils.formatPrice(sharedPref.readIntDefaultMinusOne("current coin balance"), true));
        }
        okAppCompatButton.setText(R.string.label_confirm_coin_usage);
        cancelAppCompatButton.setText(R.string.label_verify_phone_number_popup_cancel_button);

        builder.s(view);
        androidx.appcompat.app.c dialog = builder.a();
        dialog.show();
        okAppCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                dialog.dismiss();
                Intent returnIntent = new Intent();
                returnIntent.putExtra(AdInsertLimitActivity.ARGUMENT_AD, AdInsertLimitActivity.this.adModel);
                returnIntent.putExtra(AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT, AdInsertLimitActivity.this.coinAmount);
                returnIntent.putExtra("for purchase extra ad", true);
                // -1 is Activity.RESULT_OK, so the caller receives these extras only on this path.
                AdInsertLimitActivity.this.setResult(-1, returnIntent);
                AdInsertLimitActivity.this.finish();
            }
        });
        cancelAppCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                ActiveInActiveAmplitudeEventTracker.Companion.getInstance().trackPurchaseExtraAdCancel();
                PurchaseExtraAdFirebaseEventTracker.Companion.newInstance(AdInsertLimitActivity.this).purchaseExtraAdCancel();
                dialog.dismiss();
            }
        });
        // Runs when the dialog is cancelled instead of being closed with a button, so those
        // dismissals are counted as cancels too.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                ActiveInActiveAmplitudeEventTracker.Companion.getInstance().trackPurchaseExtraAdCancel();
                PurchaseExtraAdFirebaseEventTracker.Companion.newInstance(AdInsertLimitActivity.this).purchaseExtraAdCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the stored balance and labels, then looks for the local category that matches the ad
     * and the limit entry for it. When a match is found, it hands off to showLiveHideMarkDown,
     * which also sets coinAmount.
     */
    private final void showExceedLimitCategory() {
        SharedPrefUtil sharedPref = SharedPrefUtil.INSTANCE;
        // With no stored balance (-1), tvCurrentBalance keeps its layout text.
        if (sharedPref.readIntDefaultMinusOne("current coin balance") != -1) {
            int myCoinBalance = sharedPref.readIntDefaultMinusOne("current coin balance");
            TextView tvCurrentBalance = (TextView) findViewById(R.id.tvCurrentBalance);
            tvCurrentBalance.setText(Utils.formatPrice(myCoinBalance, true));
        }

        TextView tvNoAdsLabel = (TextView) findViewById(R.id.tvNoAdsLabel);
        tvNoAdsLabel.setText(getString(R.string.label_excceed_no_of_ads));

        TextView tvNoCoinsLabel = (TextView) findViewById(R.id.tvNoCoinsLabel);
        tvNoCoinsLabel.setText(getString(R.string.label_exceed_no_of_coins));

        AdsLimitLive adLimit = (AdsLimitLive) SharedPrefUtil.readObject("ads_limit_live", AdsLimitLive.class);
        LocalRepo localRepo = LocalRepo.getInstance(this);
        o_2 localCategories = localRepo.getCategories();
        if (localCategories != null) {
            this.compositeDisposable.b(localCategories.N(new d<CategoriesModel.CategoryModel[]>() {
                @Override
                public final void accept(CategoriesModel.CategoryModel[] categories) {
                    AdModel adModel;
                    // Does nothing when there are no categories or no ad.
                    if (categories != null && (!(categories.length == 0))) {
                        adModel = AdInsertLimitActivity.this.adModel;
                        if ((adModel != null ? Integer.valueOf(adModel.getCategory()) : null) != null) {
                            CategoriesModel.CategoryModel model;
                            int i = 0;
                            int length = categories.length;
                            // Finds the first local category whose id equals the ad's category,
                            // and model is null if none does.
                            while (true) {
                                if (i >= length) {
                                    model = null;
                                    break;
                                }
                                model = categories[i];
                                int categoryId = model.getCategoryId();
                                AdModel currentAd = AdInsertLimitActivity.this.adModel;
                                if (currentAd != null && categoryId == currentAd.getCategory()) {
                                    break;
                                }
                                i++;
                            }
                            // The category image and the texts are set only when both the matching
                            // category and the stored limits exist.
                            if (model != null && adLimit != null) {
                                Utils.Image.setImage(AdInsertLimitActivity.this, model.getImage(), (AppCompatImageView) AdInsertLimitActivity.this.findViewById(R.id.ivCategory));
                                if (adLimit.getByCategory() != null) {
                                    AdLimitCategory matchedCategory;
                                    // Finds the limit entry for the ad's own category, and the
                                    // fallback entry is looked up below.
                                    Iterator<AdLimitCategory> it = adLimit.getByCategory().iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            matchedCategory = it.next();
                                            int limitCategoryId = matchedCategory.getCategoryId();
                                            AdModel currentAd = AdInsertLimitActivity.this.adModel;
                                            if (currentAd != null && limitCategoryId == currentAd.getCategory()) {
                                                break;
                                            }
                                        } else {
                                            matchedCategory = null;
                                            break;
                                        }
                                    }
                                    AdLimitCategory byCategory = matchedCategory;
                                    // A category id of -1 holds the fallback limit for all other categories
                                    AdLimitCategory fallbackCategory;
                                    Iterator<AdLimitCategory> othersIterator = adLimit.getByCategory().iterator();
                                    while (true) {
                                        if (othersIterator.hasNext()) {
                                            fallbackCategory = othersIterator.next();
                                            if (fallbackCategory.getCategoryId() == -1) {
                                                break;
                                            }
                                        } else {
                                            fallbackCategory = null;
                                            break;
                                        }
                                    }
                                    AdLimitCategory othersCategory = fallbackCategory;
                                    // An exact category entry takes priority over the -1 entry.
                                    // For example, an ad in category 5 with entries {5, -1} uses
                                    // 5, while entries {2, -1} use -1. With neither, nothing is
                                    // filled and coinAmount stays null.
                                    if (byCategory != null) {
                                        AdInsertLimitActivity.this.showLiveHideMarkDown(adLimit, byCategory);
                                        return;
                                    } else if (othersCategory != null) {
                                        AdInsertLimitActivity.this.showLiveHideMarkDown(adLimit, othersCategory);
                                        return;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }, AdInsertLimitActivity$showExceedLimitCategory$2.INSTANCE));
        }
    }

    /**
     * Fills the title and body views from the chosen category entry and from the shared
     * AdsLimitLive texts, writes the coin and ad counts, and sets coinAmount, which the Continue
     * button and the confirm dialog use.
     */
    private final void showLiveHideMarkDown(AdsLimitLive adsLimit, AdLimitCategory adLimitCategory) {
        androidx.constraintlayout.widget.d constraintSet = new androidx.constraintlayout.widget.d();
        constraintSet.g((ConstraintLayout) findViewById(R.id.layoutCategory));
        SharedPrefUtil sharedPref = SharedPrefUtil.INSTANCE;
        // The readBooleanDefaultTrue("key_language") flag decides which value view and which label
        // view the constraint call receives, and later which language fields are shown.
        if (sharedPref.readBooleanDefaultTrue("key_language")) {
            TextView tvNoCoins = (TextView) findViewById(R.id.tvNoCoins);
            int id = tvNoCoins.getId();
            TextView tvNoAdsLabel = (TextView) findViewById(R.id.tvNoAdsLabel);
            constraintSet.i(id, 6, tvNoAdsLabel.getId(), 7, 0);
        } else {
            TextView tvNoAds = (TextView) findViewById(R.id.tvNoAds);
            int id = tvNoAds.getId();
            TextView tvNoCoinsLabel = (TextView) findViewById(R.id.tvNoCoinsLabel);
            constraintSet.i(id, 6, tvNoCoinsLabel.getId(), 7, 0);
        }
        constraintSet.c((ConstraintLayout) findViewById(R.id.layoutCategory));

        q.a.a.c markwon = q.a.a.c.b(this);
        if (sharedPref.readBooleanDefaultTrue("key_language")) {
            // With the flag true, the My texts go through m.a.a.b.c first unless the stored
            // typeface is TYPEFACE_ZAWGYI, in which case they are passed as they are.
            if (sharedPref.readInt("key_typeface") != PreferenceKey.TYPEFACE_ZAWGYI) {
                markwon.c((TextView) findViewById(R.id.tvExtraAdTitle), m.a.a.b.c(adLimitCategory.getTitleMy()));
                markwon.c((TextView) findViewById(R.id.tvExtraAdLimitBody), m.a.a.b.c(adLimitCategory.getMessageMy()));
                markwon.c((TextView) findViewById(R.id.tvLiveHideAdTitle), m.a.a.b.c(adsLimit.getTitleMy()));
                markwon.c((TextView) findViewById(R.id.tvLiveHideAdBody), m.a.a.b.c(adsLimit.getMessageMy()));
            } else {
                markwon.c((TextView) findViewById(R.id.tvExtraAdTitle), adLimitCategory.getTitleMy());
                markwon.c((TextView) findViewById(R.id.tvExtraAdLimitBody), adLimitCategory.getMessageMy());
                markwon.c((TextView) findViewById(R.id.tvLiveHideAdTitle), adsLimit.getTitleMy());
                markwon.c((TextView) findViewById(R.id.tvLiveHideAdBody), adsLimit.getMessageMy());
            }
        } else {
            markwon.c((TextView) findViewById(R.id.tvExtraAdTitle), adLimitCategory.getTitleEn());
            markwon.c((TextView) findViewById(R.id.tvExtraAdLimitBody), adLimitCategory.getMessageEn());
            markwon.c((TextView) findViewById(R.id.tvLiveHideAdTitle), adsLimit.getTitleEn());
            markwon.c((TextView) findViewById(R.id.tvLiveHideAdBody), adsLimit.getMessageEn());
        }

        TextView tvNoCoinsValue = (TextView) findViewById(R.id.tvNoCoins);
        // For example, an entry with 30 coins and a limit of 2 shows "  : 30 Coins" and "  : 2
        // Ads".
        tvNoCoinsValue.setText("  : " + String.valueOf(adLimitCategory.getCoins()) + " Coins");
        TextView tvNoAdsValue = (TextView) findViewById(R.id.tvNoAds);
        tvNoAdsValue.setText("  : " + String.valueOf(adLimitCategory.getMaxLimit()) + " Ads");
        // The same coin value that is displayed becomes the amount checked on Continue and
        // returned in the result.
        this.coinAmount = Integer.valueOf(adLimitCategory.getCoins());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ad_insert_limit);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Read before the title is chosen and before any tracking call uses it.
        this.source = getIntent().getStringExtra(ARGUMENT_SOURCE);
        this.firebaseEventTracker = new FirebaseEventTracker(this);
        if (getSupportActionBar() != null) {
            androidx.appcompat.app.a supportActionBar = getSupportActionBar();
            supportActionBar.t(true);
            String screenSource = this.source;
            // The title is "Live Ad" only when the source passes the first hash check and equals
            // "Profile". It is "Ad Insert" only when the source passes the second check and equals
            // "Ad Insert". Every other source, including null, gets "Edit Ad".
            setTitle((screenSource == null || screenSource.hashCode() != 1355227529) ? (screenSource == null || screenSource.hashCode() != 1492307286 || !screenSource.equals("Ad Insert")) ? "Edit Ad" : "Ad Insert" : screenSource.equals("Profile") ? "Live Ad" : "Edit Ad");
        }
        // setupUI has to come before the two show methods, because their callbacks write to the
        // adapter and read adModel.
        setupViewModel();
        setupUI();
        showExceedLimitCategory();
        showCategoryList();
    }

    @Override
    protected void onDestroy() {
        // Calls f only when h reports false.
        if (!this.compositeDisposable.h()) {
            this.compositeDisposable.f();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button behaves the same as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes an e_2 argument that is never used and simply calls the private constructor.
         */
        public Companion(e_2 marker) {
            this();
        }
    }

    /**
     * Receives the Throwable passed with the category subscription in showCategoryList and does
     * nothing with it, so on that path the list just stays empty.
     */
    static final class AdInsertLimitActivity$showCategoryList$2<T> implements d<Throwable> {
        public static final AdInsertLimitActivity$showCategoryList$2 INSTANCE = new AdInsertLimitActivity$showCategoryList$2<>();

        @Override
        public final void accept(Throwable throwable) {
        }
    }

    /**
     * Does nothing with the Throwable passed with the showExceedLimitCategory subscription, so on
     * that path the texts and coinAmount stay unset.
     */
    static final class AdInsertLimitActivity$showExceedLimitCategory$2<T> implements d<Throwable> {
        public static final AdInsertLimitActivity$showExceedLimitCategory$2 INSTANCE = new AdInsertLimitActivity$showExceedLimitCategory$2<>();

        @Override
        public final void accept(Throwable throwable) {
        }
    }
}
