/*
 * Shows one ad with its title, price, image and the coin cost of a bump, and lets the user spend
 * coins to bump it. onCreate reads the ad and sources from the intent, starts a category lookup,
 * wires the observer and click handlers, then fills the screen, which sets numberOfCoinForBump. A
 * bump runs from the button through a balance check, a confirm dialog and bumpAdViewModel.bumpAd.
 * The result comes back through observeLiveData, which logs to Amplitude and Firebase and opens
 * either a success dialog or a toast. The success dialog writes the reduced coin balance back to
 * preferences under "current coin balance".
 */
package com.quatatra.app.ui_kotlin.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.b0
import androidx.lifecycle.t
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.model.bump_ads.BumpCoin
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.data.repository_implementaion.local.LocalRepo
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.event_tracker.FirebaseEventTracker
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.ui_kotlin.viewmodel.BumpAdViewModel
import com.quatatra.app.ui_kotlin.viewmodel.BumpAdViewModelFactory
import g.d.a.r.e_2
import g.f.a.e.s.b
import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Screen that sells a bump of one ad for coins and then points the user at the bump status screen.
 */
class BumpAdsActivity : BaseActivity() {

    private lateinit var bumpAdViewModel: BumpAdViewModel
    /**
     * Set from the ARGUMENT_AD extra; while it is null, initView is skipped and the bump button
     * does nothing.
     */
    private var adModel: AdModel? = null
    /**
     * Read once in onCreate; its sessionToken is sent with the bump request, and no request is
     * made when it is null.
     */
    private var userModel: UserModel? = null
    /**
     * The same container receives the category lookup and alert click subscriptions and is also
     * passed to bumpAd.
     */
    private val compositeDisposable = j.c.w.a()
    /**
     * Coin cost of one bump for this ad's category, set in initView; it stays 0 when no coin
     * config is stored.
     */
    private var numberOfCoinForBump: Int = 0
    private lateinit var firebaseEventTracker: FirebaseEventTracker

    /**
     * source goes only to Amplitude events, firebaseSource only to FirebaseEventTracker calls.
     */
    private var source: String? = null
    private var firebaseSource: String? = null
    /**
     * Ad category id as a string for analytics; the two models below supply slugs and stay null
     * until the lookup matches.
     */
    private var categoryId: String? = null
    private var categoryModel: CategoriesModel.CategoryModel? = null
    private var subCategoryModel: CategoriesModel.SubCategoryModel? = null

    companion object {
        /**
         * Intent extra keys a caller uses: a parcelable AdModel under ARGUMENT_AD and plain
         * strings under the two source keys.
         */
        const val ARGUMENT_AD: String = "com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.Ad"
        const val ARGUMENT_SOURCE: String = "com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.SOURCE"
        const val ARGUMENT_FIREBASE_SOURCE: String = "com.quatatra.app.ui_kotlin.view.activity.BumpAdsActivity.FIREBASE_SOURCE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bump_ads)
        setSupportActionBar(findViewById(R.id.toolbarBumpAds))
        findViewById<Toolbar>(R.id.toolbarBumpAds)
            .setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        // All extras are read before anything below uses adModel, source or firebaseSource.
        adModel = intent.getParcelableExtra(ARGUMENT_AD)
        source = intent.getStringExtra(ARGUMENT_SOURCE)
        firebaseSource = intent.getStringExtra(ARGUMENT_FIREBASE_SOURCE)
        userModel = UserRepositoryImpl.getInstance().currentUser

        bumpAdViewModel = b0(
            this, BumpAdViewModelFactory(this)
        ).a(BumpAdViewModel::class.java)

        firebaseEventTracker = FirebaseEventTracker(this)
        // The lookup and observer are set up before initView, and initView fills
        // numberOfCoinForBump before any click can read it.
        fetchCategoryAndSubCategory()
        observeLiveData()
        setClickListeners()
        if (adModel != null) {
            initView(adModel!!)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Finds this ad's category and subcategory in the locally stored category list so analytics
     * can send their slugs. It does nothing when the ad has no category.
     */
    private fun fetchCategoryAndSubCategory() {
        if (adModel?.category != null) {
            categoryId = adModel?.category.toString()
            LocalRepo.getInstance(this).categories?.let { flowable ->
                compositeDisposable.b(flowable.N({ categoryList ->
                    if (categoryList?.isNotEmpty() == true) {
                        // find takes the first category whose id equals the ad's category, or null
                        // if none does.
                        categoryModel = categoryList.find { categoryModel ->
                            categoryModel.categoryId == adModel?.category
                        }
                        // A subcategory is searched only when the category has a subcategory list
                        // and the ad names a subcategory; otherwise subCategoryModel stays as it
                        // was.
                        if (categoryModel?.subCategoryModels != null && adModel?.subCategory != null) {
                            categoryModel?.subCategoryModels?.let { subCategoryList ->
                                subCategoryModel = subCategoryList.find { subCategoryModel ->
                                    subCategoryModel.subCategoryId == adModel?.subCategory
                                }
                            }
                        }
                    }
                }, {
                    // On an error both models are cleared, so later events send null slugs rather
                    // than stale ones.
                    categoryModel = null
                    subCategoryModel = null
                }))
            }
        }
    }

    // An entry with categoryId -1 gives the coin count for categories without their own entry.
    private fun getBumpAdCoin(categoryId: Int, coins: List<BumpCoin>): Int {
        var defaultCoin = 0
        coins.forEach { coin ->
            if (coin.categoryId == categoryId) {
                return coin.coins
            }
            if (coin.categoryId == -1) {
                defaultCoin = coin.coins
            }
        }
        return defaultCoin
    }

    /**
     * Fills the ad card, the bump cost and its description, and shows the view-status row only for
     * ads that have been bumped before.
     */
    private fun initView(ad: AdModel) {
        val fontFlag = SharedPrefUtil.readInt("key_typeface")
        // With the default typeface, a non-empty titleUnicode is shown as is; otherwise title goes
        // through m.a.a.b.c. Any other typeface shows the raw title.
        if (fontFlag == PreferenceKey.TYPEFACE_DEFAULT) {
            val unicodeTitle = ad.titleUnicode
            if (!TextUtils.isEmpty(unicodeTitle)) {
                findViewById<TextView>(R.id.textViewAdName).text = ad.titleUnicode
            } else {
                findViewById<TextView>(R.id.textViewAdName).text = m.a.a.b.c(ad.title)
            }
        } else {
            findViewById<TextView>(R.id.textViewAdName).text = ad.title
        }

        findViewById<TextView>(R.id.textViewAdPrice).text =
            Utils.Price.getPriceToDisplay(this, ad.price, null)
        // Only the first image group is used. Each entry whose field is "origin", ignoring case,
        // is loaded into the image view, with default_profile_photo set on the request.
        if (ad.images != null && ad.images.isNotEmpty()) {
            var hasOriginalImage = false
            for (type in ad.images[0]) {
                if ("origin".equals(type.field, ignoreCase = true)) {
                    Utils.Image.setImage(
                        this,
                        SushiHandler.getImageUrl(type),
                        findViewById<AppCompatImageView>(R.id.imageViewAdImage),
                        e_2().p(R.drawable.default_profile_photo).d()
                    )
                    hasOriginalImage = true
                }
            }
            // When the group has no "origin" entry, the first entry of the group is loaded
            // instead.
            if (!hasOriginalImage && ad.images.isNotEmpty()) {
                Utils.Image.setImage(
                    this,
                    SushiHandler.getImageUrl(ad.images[0][0]),
                    findViewById<AppCompatImageView>(R.id.imageViewAdImage),
                    e_2().p(R.drawable.default_profile_photo).d()
                )
            }
        }

        // The bump cost comes from the Coin object stored under "key_coin". Without its
        // numberOfCoinsToBumpAnAd list, the cost text and description are not set and the cost
        // stays 0.
        val coin: Coin? = SharedPrefUtil.readObject("key_coin", Coin::class.java)
        if (coin?.numberOfCoinsToBumpAnAd != null) {
            numberOfCoinForBump = getBumpAdCoin(ad.category, coin.numberOfCoinsToBumpAnAd!!)
            findViewById<TextView>(R.id.textViewCoinToBump).text =
                getString(R.string.label_coin_for_bump_ad, numberOfCoinForBump)

            val zawgyiTextView = q.a.a.c.b(this)
            val sharedPref = SharedPrefUtil
            // The local description is used only when "key_language" reads true and
            // bumpAdDescription is non-empty. It goes through m.a.a.b.c unless the typeface is
            // TYPEFACE_ZAWGYI. Every other case shows bumpAdDescriptionEn.
            if (sharedPref.readBooleanDefaultTrue("key_language")) {
                if (!TextUtils.isEmpty(coin.bumpAdDescription)) {
                    val fontTypeFace = sharedPref.readInt("key_typeface")
                    if (fontTypeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                        zawgyiTextView.c(
                            findViewById(R.id.textViewBumpAdsDescription),
                            m.a.a.b.c(coin.bumpAdDescription)
                        )
                    } else {
                        zawgyiTextView.c(
                            findViewById(R.id.textViewBumpAdsDescription),
                            coin.bumpAdDescription
                        )
                    }
                } else {
                    zawgyiTextView.c(
                        findViewById(R.id.textViewBumpAdsDescription),
                        coin.bumpAdDescriptionEn
                    )
                }
            } else {
                zawgyiTextView.c(
                    findViewById(R.id.textViewBumpAdsDescription),
                    coin.bumpAdDescriptionEn
                )
            }
        }

        val bumpedAt = ad.bumpedAt
        // A null or empty bumpedAt hides the view-status row; a successful bump later shows it.
        if (bumpedAt?.isNotEmpty() == true) {
            findViewById<ConstraintLayout>(R.id.buttonViewBumpAd).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.buttonViewBumpAd).visibility = View.GONE
        }
    }

    private fun setClickListeners() {
        // Compares the stored "current coin balance" with numberOfCoinForBump. With a cost of 0,
        // any balance of 0 or more takes the confirm path. Both branches log the same Amplitude
        // and Firebase fields, differing only in the outcome label.
        findViewById<AppCompatButton>(R.id.buttonBumpAd).setOnClickListener {
            if (adModel != null) {
                if (SharedPrefUtil.readIntDefaultMinusOne("current coin balance") >= numberOfCoinForBump) {
                    AmplitudeEventTracker.getInstance().trackBumpConfirmButtonClick(
                        "Ok",
                        source,
                        numberOfCoinForBump.toString(),
                        categoryId,
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    firebaseEventTracker.clickBumpAtDetails(
                        firebaseSource,
                        "success",
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    // adModel was checked non-null above, so objectId is read from a present ad.
                    confirmBumpAdPopup(adModel!!.objectId)
                } else {
                    AmplitudeEventTracker.getInstance().trackBumpConfirmButtonClick(
                        "Not Enough Coins",
                        source,
                        numberOfCoinForBump.toString(),
                        categoryId,
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    firebaseEventTracker.clickBumpAtDetails(
                        firebaseSource,
                        "not_enough_coins",
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    insufficientCoinPopup()
                }
            }
        }

        // Opens BumpAdInsightActivity with the whole ad under that activity's extra key.
        findViewById<ConstraintLayout>(R.id.buttonViewBumpAd).setOnClickListener {
            AmplitudeEventTracker.getInstance().trackViewStatusButtonClick(source)
            val intent = Intent(this, BumpAdInsightActivity::class.java)
            intent.putExtra("com.quatatra.app.ui_kotlin.view.activity.BumpAdInsightActivity.ARGUMENT_AD", adModel)
            startActivity(intent)
        }
    }

    /**
     * Handles each bump result. It hides the progress dialog shown in confirmBumpAdPopup unless
     * the activity is finishing. Both trackers receive the bump count.
     */
    private fun observeLiveData() {
        bumpAdViewModel.bumpAdObserver().h(this, t<ApiResponse> {
            if (!isFinishing) {
                DialogUtil.on().hideProgressDialog()
            }

            // Bump count is the number of earlier bumps plus this one: two entries in bumpedAt
            // give 3, and a null list gives 1.
            val bumpCount = (adModel?.bumpedAt?.size?.plus(1)
                ?: 1)
            if (it != null) {
                if (it.response != null) {
                    // A non-null response is cast to BumpSuccessModel and treated as success.
                    val successModel = it.response as BumpSuccessModel

                    AmplitudeEventTracker.getInstance()
                        .trackPurchaseBump(
                            source,
                            bumpCount.toString(),
                            "Success",
                            adModel!!.objectId,
                            categoryId,
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            numberOfCoinForBump
                        )
                    firebaseEventTracker.clickBumpConfirm(
                        firebaseSource,
                        bumpCount,
                        "success",
                        categoryModel?.slug,
                        subCategoryModel?.slug,
                        numberOfCoinForBump
                    )
                    successfulBumpPopup(successModel)
                } else {
                    AmplitudeEventTracker.getInstance()
                        .trackPurchaseBump(
                            source,
                            bumpCount.toString(),
                            "Fail",
                            adModel!!.objectId,
                            categoryId,
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            numberOfCoinForBump
                        )
                    firebaseEventTracker.clickBumpConfirm(
                        firebaseSource,
                        bumpCount,
                        "fail",
                        categoryModel?.slug,
                        subCategoryModel?.slug,
                        numberOfCoinForBump
                    )
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
            } else {
                AmplitudeEventTracker.getInstance()
                    .trackPurchaseBump(
                        source,
                        bumpCount.toString(),
                        "Fail",
                        adModel!!.objectId,
                        categoryId,
                        categoryModel?.slug,
                        subCategoryModel?.slug,
                        numberOfCoinForBump
                    )
                firebaseEventTracker.clickBumpConfirm(
                    firebaseSource,
                    bumpCount,
                    "fail",
                    categoryModel?.slug,
                    subCategoryModel?.slug,
                    numberOfCoinForBump
                )
            }
        })
    }

    /**
     * Shows the cost and current balance in a custom dialog. OK dismisses it and, when a user is
     * present, shows the progress dialog and starts the bump; the outcome arrives in
     * observeLiveData.
     */
    private fun confirmBumpAdPopup(adId: String) {
        val alertBuilder = b(this)
        val view = layoutInflater.inflate(R.layout.dialog_confirm_bump_coin, null, false)
        // Applies the activity typeface to the inflated views before the dialog content is set.
        if (typeface != null) {
            setFontToViews(view, typeface)
        }
        alertBuilder.s(view)
        val confirmBumpAdDialog = alertBuilder.a()
        confirmBumpAdDialog.show()

        // The views are filled after show(); they belong to the inflated view passed to the
        // builder.
        view.findViewById<TextView>(R.id.textViewTitle).text =
            getString(R.string.label_confirm_bump_ads_popup_title, numberOfCoinForBump)
        Utils.Image.setImage(
            this,
            R.drawable.ic_coin,
            view.findViewById<AppCompatImageView>(R.id.imageViewCoin)
        )

        val currentCoinBalance =
            SharedPrefUtil.readIntDefaultMinusOne("current coin balance")
        view.findViewById<TextView>(R.id.textViewCoinAmount).text =
            Utils.formatPrice(currentCoinBalance, true)

        view.findViewById<AppCompatButton>(R.id.appCompatButtonCancel).setOnClickListener {
            confirmBumpAdDialog.dismiss()
        }
        view.findViewById<AppCompatButton>(R.id.appCompatButtonOk).setOnClickListener {
            confirmBumpAdDialog.dismiss()
            if (userModel != null) {
                DialogUtil.on().showProgressDialog(typeface, this)
                bumpAdViewModel.bumpAd(adId, userModel!!.sessionToken, compositeDisposable)
            }
        }
    }

    /**
     * Shows the success art, the balance after paying and, for paid ads, the new expiry date.
     */
    private fun successfulBumpPopup(successModel: BumpSuccessModel) {
        val alertBuilder = androidx.appcompat.app.c.a(this)
        val view = layoutInflater.inflate(R.layout.dialog_successful_bump_ads, null, false)
        if (typeface != null) {
            setFontToViews(view, typeface)
        }
        alertBuilder.s(view)
        val successfulBumpDialog = alertBuilder.a()
        successfulBumpDialog.show()

        Utils.Image.setImage(
            this,
            R.drawable.bump_ads_success,
            view.findViewById<AppCompatImageView>(R.id.imageViewBumpAds), e_2().d()
        )
        Utils.Image.setImage(
            this,
            R.drawable.ic_coin,
            view.findViewById<AppCompatImageView>(R.id.imageViewCoinIcon), e_2().d()
        )

        val currentCoinBalance =
            SharedPrefUtil.readIntDefaultMinusOne("current coin balance")
        // The new balance is computed from the stored value: 50 stored minus a cost of 10 shows
        // 40.
        val newCoinBalance = currentCoinBalance - numberOfCoinForBump
        view.findViewById<TextView>(R.id.textViewCoinAmount).text =
            Utils.formatPrice(newCoinBalance, true)

        // The expiry line appears only for a paid ad whose result has a non-empty expireDate that
        // DateUtils can parse; in every other case it is hidden.
        if (adModel != null && adModel!!.isPaid && successModel.result != null && !TextUtils.isEmpty(
                successModel.result!!.expireDate
            )
        ) {
            view.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.VISIBLE
            // The pattern prints day and month without leading zeros and a four-digit year, with
            // US locale rules.
            val format = SimpleDateFormat("d/M/yyyy", Locale.US)
            val expireDate = DateUtils.getStringToFullDate(successModel.result!!.expireDate)
            if (expireDate != null) {
                view.findViewById<TextView>(R.id.textViewExpireDate).text = this.getString(
                    R.string.label_expire_date_after_success_bump,
                    format.format(expireDate)
                )
            } else {
                view.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.GONE
            }
        } else {
            view.findViewById<TextView>(R.id.textViewExpireDate).visibility = View.GONE
        }

        // The stored balance changes only when textViewOk is tapped. After that the dialog closes,
        // the view-status row is shown, and textViewViewBumpStatus is handed to the guide view
        // with the "after success bump" tag.
        view.findViewById<TextView>(R.id.textViewOk).setOnClickListener {
            SharedPrefUtil.writeInteger(
                "current coin balance",
                newCoinBalance
            )
            successfulBumpDialog.dismiss()

            findViewById<ConstraintLayout>(R.id.buttonViewBumpAd).visibility = View.VISIBLE
            findViewById<NestedScrollView>(R.id.nestedScrollViewBump).t(View.FOCUS_DOWN)

            val newGuideView = r.a.a.a.g_2.d(this)
            newGuideView.f(findViewById<TextView>(R.id.textViewViewBumpStatus))
            newGuideView.e(true)
            newGuideView.j("after success bump")
            newGuideView.b(R.string.label_highlight_text_for_view_bump_status)
            newGuideView.i()
        }
    }

    /**
     * Offers to buy coins when the balance is below the cost. A true value from CLICKED_OK_SUBJECT
     * logs both trackers and opens CoinListActivity; false does nothing.
     */
    private fun insufficientCoinPopup() {
        val dialogBuilder = DialogBuilder().buildActivity(this)
            .setTitle(getString(R.string.label_insufficient_coin_popup_title))
            .setMessage(getString(R.string.label_insufficient_coin_popup_body))
            .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
            .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
            .setTypeface(typeface)
            .show()

        compositeDisposable.b(dialogBuilder.CLICKED_OK_SUBJECT.M {
            if (it) {
                AmplitudeEventTracker.getInstance().trackBumpBuyCoinButtonClick()
                firebaseEventTracker.clickBuyCoin("alert")
                val intent = Intent(this, CoinListActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * The toolbar home arrow set in onCreate acts as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Last use of the shared compositeDisposable before the activity is destroyed, done ahead of
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (!compositeDisposable.h()) {
            compositeDisposable.f()
        }
        super.onDestroy()
    }

}
