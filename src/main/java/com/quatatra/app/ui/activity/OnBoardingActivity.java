/*
 * Runs an onboarding pager with four page indicators and, in the background, caches the server
 * configuration. onCreate starts a configuration request when the network is up, builds the
 * indicators and pager, and wires the footer buttons. A successful response is copied into shared
 * preferences by checkVersion, which may chain a virtual-category fetch. Page changes update the
 * indicators and swap Next for Start on the last page, while Skip or Start record analytics and
 * hand off to HomeActivity. Both requests share one CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.ConfigurationModel;
import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ConfigurationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.PreferencesUtils;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.mvvm.ui.home.HomeActivity;
import com.quatatra.app.mvvm.ui.onboarding.OnBoardingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

public class OnBoardingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One indicator per page, whose index matches the pager position; filled in onCreate from the
     * footer views.
     */
    private ImageView[] indicators;
    /**
     * Current page index, set from onPageSelected and also advanced by the Next button just before
     * it scrolls.
     */
    private int page;

    @BindView(R.id.btn_footer_control_skip)
    Button btnSkip;
    @BindView(R.id.btn_footer_control_next)
    Button btnNext;
    @BindView(R.id.btn_footer_control_start)
    Button btnStart;
    @BindView(R.id.container)
    ViewPager viewPager;

    /**
     * Request codes handled in onActivityResult; a result for either one goes straight to home.
     */
    private static final int REQUEST_AD_DEFERRED__DEEP_LINK = 100;

    private static final int REQUEST_CATEGORY_DEFERRED_DEEP_LINK = 101;
    private FirebaseEventTracker firebaseEventTracker;

    /**
     * Holds the configuration and virtual-category subscriptions so both are cancelled together
     * when the activity is destroyed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Binding must follow setContentView because the lookups search the window's views; the
        // buttons and the pager are null until it runs.
        ButterKnife.bind(this);
        firebaseEventTracker = new FirebaseEventTracker(this);
        // call configuration
        if (isNetworkConnected())
            compositeDisposable.add(ConfigurationRepositoryImpl
                    .getInstance()
                    .getConfiguration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onConfigurationResponse,
                            this::onConfigurationError
                    )
            );

        // The array order defines which indicator maps to which page, because updateIndicator uses
        // the pager position as the index.
        indicators = new ImageView[]{
                (ImageView) findViewById(R.id.footer_control_indicator_1),
                (ImageView) findViewById(R.id.footer_control_indicator_2),
                (ImageView) findViewById(R.id.footer_control_indicator_3),
                (ImageView) findViewById(R.id.footer_control_indicator_4)};

        OnBoardingAdapter adapter = new OnBoardingAdapter(getSupportFragmentManager(), getTypeface());

        viewPager.setAdapter(adapter);
        viewPager.setBackgroundColor(Color.WHITE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // change the indicator selected
                page = position;
                // Example: selecting position 3 marks only the fourth indicator, hides Next and
                // shows Start. Any other position shows Next and hides Start.
                updateIndicator(position);

                // change the visibility of next and start button
                btnNext.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
                btnStart.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Listeners are attached after the pager is set up, since the Next button drives
        // viewPager.
        initClickListener();
    }

    /**
     * Copies the configuration payload into preferences under fixed keys, then decides whether to
     * refresh virtual categories. getData() is read for every value, so the model must carry data;
     * onConfigurationResponse checks only the model itself for null.
     */
    private void checkVersion(ConfigurationModel configurationModel) {

        SharedPrefUtil.INSTANCE.writeInteger("update apk version", configurationModel.getData().getLatestVersionCode());
        SharedPrefUtil.INSTANCE.writeBoolean("force update apk", configurationModel.getData().isForceUpdateToLatestVersion());
        SharedPrefUtil.INSTANCE.writeString("latest release version message", configurationModel.getData().getLatestVersionReleaseAlertMessage());
        SharedPrefUtil.INSTANCE.writeString("delivery dialog message body", configurationModel.getData().getDeliverWithRoyalExpressDialogBody());
        SharedPrefUtil.INSTANCE.writeString("delivery dialog message title", configurationModel.getData().getDeliverWithRoyalExpressDialogTitle());
        // The delivery user and category arrays are wrapped in new ArrayLists before
        // PreferencesUtils stores them.
        PreferencesUtils.getInstance().setDeliveryEnableUser(this, new ArrayList<>(Arrays.asList(configurationModel.getData().getDeliveryEnabledUsers())));
        PreferencesUtils.getInstance().setDeliveryEnableCategory(this, new ArrayList<>(Arrays.asList(configurationModel.getData().getDeliveryEnabledCategories())));
        SharedPrefUtil.INSTANCE.writeInteger("new version category", configurationModel.getData().getVersionDataCategory());
        // Stores the category version twice: the server value under the new key and one less under
        // the other. For example, server version 5 writes 5 and 4.
        SharedPrefUtil.INSTANCE.writeInteger("version category", configurationModel.getData().getVersionDataCategory() - 1);
        SharedPrefUtil.INSTANCE.writeInteger("new version  region", configurationModel.getData().getVersionDataRegion());
        SharedPrefUtil.INSTANCE.writeInteger("new version car", configurationModel.getData().getVersionDataCar());
        SharedPrefUtil.INSTANCE.writeString("key_default_encoding_from_backend", configurationModel.getData().getDefaultEncodingFromBackend());
        SharedPrefUtil.writeObject("key_fashion", configurationModel.getData().getFashion());
        SharedPrefUtil.writeObject("key_coin", configurationModel.getData().getCoin());
        SharedPrefUtil.writeObject("ads_limit_live", configurationModel.getData().getAdsLimitLive());
        SharedPrefUtil.writeObject("key price filter", configurationModel.getData().getPriceFilter());
        PreferencesUtils.getInstance().setIgnoreStatusCode(this, configurationModel.getData().getIgnoreStatusCodeTracking());
        SharedPrefUtil.INSTANCE.writeString("term and condition english", configurationModel.getData().getTncEn());
        SharedPrefUtil.INSTANCE.writeString("term and condition myanmar", configurationModel.getData().getTncMm());
        SharedPrefUtil.INSTANCE.writeString("privacy policy english", configurationModel.getData().getPrivacyPolicyEn());
        SharedPrefUtil.INSTANCE.writeString("privacy policy myanmar", configurationModel.getData().getPrivacyPolicyMm());
        SharedPrefUtil.INSTANCE.writeString("about us english", configurationModel.getData().getAboutUsEn());
        SharedPrefUtil.INSTANCE.writeString("about us myanmar", configurationModel.getData().getAboutUsMm());
        SharedPrefUtil.INSTANCE.writeString("security guide english", configurationModel.getData().getSecurityGuideEn());
        SharedPrefUtil.INSTANCE.writeString("security guide myanmar", configurationModel.getData().getSecurityGuideMm());
        SharedPrefUtil.writeObject("ad limit verify user", configurationModel.getData().getAdLimitVerifyUser());
        SharedPrefUtil.writeObject("facebook audience network", configurationModel.getData().getFacebookAudienceNetwork());
        SharedPrefUtil.writeObject("ad_limit_monthly_free", configurationModel.getData().getAdsLimitMonthlyFree());
        SharedPrefUtil.writeObject("firebase_app_invite_link", configurationModel.getData().getShare());
        SharedPrefUtil.writeObject("property_ad", configurationModel.getData().getPropertyConfiguration());
        SharedPrefUtil.writeObject("facebook_login", configurationModel.getData().getFacebookLogin());

        // Virtual categories are fetched only when the server version is strictly higher than the
        // stored one: stored 3 with server 3 skips, server 4 fetches. The stored version moves
        // forward only on a 200 response in onVirtualCategoriesResponse, so a failed fetch is
        // tried again on the next configuration response.
        int versionVcats = SharedPrefUtil.INSTANCE.readIntDefaultMinusOne("version virtual category");
        if (configurationModel.getData().getVersionDataVirtualCategory() > versionVcats) {
            getVirtualCategory(configurationModel);
        }
    }

    private void getVirtualCategory(ConfigurationModel configurationModel) {
        // The configuration model is captured so the success handler can record which version the
        // downloaded categories belong to.
        compositeDisposable.add(CommonRepositoryImpl.getInstance().getVirtualCategories(506, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(virtualCategoriesModel ->
                                onVirtualCategoriesResponse(configurationModel, virtualCategoriesModel),
                        error -> onVirtualCategoriesError(error)));
    }

    /**
     * Marks onboarding as done in preferences before launching home. finish removes this screen,
     * so pressing back on home does not return here.
     */
    private void goToHome() {
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_first_time_open", false);
        SharedPrefUtil.INSTANCE.writeInteger("update on boarding version", 1);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void initClickListener() {
        // set onclick for next and start and skip button
        btnSkip.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnStart.setOnClickListener(this);
    }

    private void onVirtualCategoriesResponse(ConfigurationModel configurationModel, VirtualCategoriesModel virtualCategoriesModel) throws Exception {
        // Success needs both a model and status 200; anything else is handled as a failure.
        if (virtualCategoriesModel != null && virtualCategoriesModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /vcats",
                    "success",
                    "200",
                    String.valueOf((virtualCategoriesModel.getStatus())),
                    virtualCategoriesModel.getMessage());

            // The version is written before the categories are saved locally; both happen only on
            // this success path.
            SharedPrefUtil.INSTANCE.writeInteger("version virtual category",configurationModel.getData().getVersionDataVirtualCategory());

            LocalRepo.getInstance(this).setVirtualCategories(virtualCategoriesModel.getVirtualCategoryModels());
        } else {
            // A null model falls through with no tracking. A non-null model with another status is
            // wrapped into a RepositoryThrowable via ErrorResult, so the failure is reported with
            // the same fields as a network error.
            if (virtualCategoriesModel != null) {
                RepositoryThrowable repositoryError = ErrorResult.Companion.error(new RepositoryThrowable
                        (virtualCategoriesModel.getStatus(), virtualCategoriesModel.getMessage(), "200"));
                AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /vcats",
                        "fail",
                        repositoryError.getHttpResponseCode(),
                        repositoryError.getStatus() != null ? String.valueOf(repositoryError.getStatus()) : null,
                        repositoryError.getMessage());
            }

        }
    }

    /**
     * ErrorResult maps the throwable to the HTTP code, optional status and message that the fail
     * event carries. A null status is sent as null rather than the text "null", which
     * String.valueOf would produce.
     */
    private void onVirtualCategoriesError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryError = ErrorResult.Companion.error(throwable);

            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /vcats",
                    "fail",
                    repositoryError.getHttpResponseCode(),
                    repositoryError.getStatus() != null ? String.valueOf(repositoryError.getStatus()) : null,
                    repositoryError.getMessage());
        }
    }

    /**
     * Exactly one indicator gets the selected drawable when selected is from 0 to 3; a value
     * outside that range leaves all four unselected.
     */
    private void updateIndicator(int selected) {
        for (int i = 0; i < indicators.length; i++)
            if (i == selected) {
                indicators[i].setImageResource(R.drawable.indicator_selected);
            } else {
                indicators[i].setImageResource(R.drawable.indicator_unselected);
            }
    }

    /**
     * A null model is ignored. Otherwise preferences are written before the success event, which
     * records the HTTP code as "200" and the body status as text.
     */
    private void onConfigurationResponse(ConfigurationModel configurationModel) throws Exception {
        if (configurationModel != null) {
            checkVersion(configurationModel);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /configuration",
                    "success",
                    "200",
                    String.valueOf((configurationModel.getStatus())),
                    configurationModel.getMessage());
        }
    }

    private void onConfigurationError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryError = ErrorResult.Companion.error(throwable);

            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /configuration",
                    "fail",
                    repositoryError.getHttpResponseCode(),
                    repositoryError.getStatus() != null ? String.valueOf(repositoryError.getStatus()) : null,
                    repositoryError.getMessage());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Records the back press in preferences after the base handling and before the explicit
        // finish.
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_on_boarding_back_press", true);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Only the three footer buttons register this listener, in initClickListener, so the
        // default branch is reached by the Start button.
        switch (view.getId()) {

            case R.id.btn_footer_control_skip:
                AmplitudeEventTracker.getInstance().trackOnBoardingEvent("Skip", null);
                firebaseEventTracker.onBoardingEvent("onboarding_skip");
                goToHome();
                break;
            case R.id.btn_footer_control_next:
                // Pre-increments page before scrolling, and onPageSelected then sets page to the
                // same position. Next is hidden on position 3, so in use this steps through 0 to
                // 3.
                viewPager.setCurrentItem(++page, true);
                AmplitudeEventTracker.getInstance().trackOnBoardingEvent("Next", null);
                firebaseEventTracker.onBoardingEvent("onboarding_next");
                break;
            default:
                AmplitudeEventTracker.getInstance().trackOnBoardingEvent("Start", null);
                firebaseEventTracker.onBoardingEvent("onboarding_start");
                goToHome();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either deferred-link request code sends the user home, whatever the resultCode or data;
        // other codes go to the base class.
        if (requestCode == REQUEST_AD_DEFERRED__DEEP_LINK || requestCode == REQUEST_CATEGORY_DEFERRED_DEEP_LINK) {
            goToHome();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels requests still in flight, so their callbacks never write preferences
        // or track events after destroy.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_on_boarding_back_press", true);
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared on resume and set again in onPause, onDestroy and onBackPressed, so
        // it is false only while this screen is in the foreground.
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_on_boarding_back_press", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPrefUtil.INSTANCE.writeBoolean("key_is_on_boarding_back_press", true);
    }
}
