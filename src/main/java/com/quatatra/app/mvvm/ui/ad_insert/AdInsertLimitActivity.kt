/*
 * Shows the screen for an ad that has gone over its posting limit, where the user can spend coins
 * on an extra or live ad. onCreate reads the source screen and the ad from the launching intent.
 * It then fills the category list, the limit texts and the coin balance from stored preferences
 * and the cached category stream. The continue button either opens the coin shop or, when the
 * stored balance covers the category's coin price, asks for confirmation and returns the ad and
 * the coin amount to the caller. Coin purchases come back through request code 100, which reloads
 * the balance and relabels the button through the balance observer.
 */
package com.quatatra.app.mvvm.ui.ad_insert

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AdTracker
import app.analytics.AppAnalytics
import app.analytics.PurchaseExtraAdAnalytics
import app.settings.LocalRepoCache
import app.binding.AdInsertLimitBinding
import app.repository.AppPreferences

import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.active_inactive.AdLimitCategory
import com.quatatra.app.data.model.active_inactive.AdsLimitLive
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity
import com.quatatra.app.mvvm.ui.home.HomeViewModel
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.BaseAppActivity

import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class AdInsertLimitActivity : AdInsertLimitBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdInsertLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // A missing extra leaves this null, and the title below then falls through to "Edit Ad",
        // as it does for any value other than "Profile" or "Ad Insert".
        sourceScreen = intent.getStringExtra(KEY_FROM_WHICH_SCREEN_COME)
        val userRepository = userRepository
        // Stays null when there is no repository, and then onActivityResult never asks for a fresh
        // balance after a purchase.
        currentUserModel = userRepository?.currentUser
        firebaseEventTracker = AppAnalytics(this)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            title = if (KEY_FROM_PROFILE == sourceScreen) {
                "Live Ad"
            } else {
                if (KEY_FROM_AD_INSERT == sourceScreen) {
                    "Ad Insert"
                } else {
                    "Edit Ad"
                }
            }
        }
        // The order matters: setupViews reads adModel from the intent and attaches the adapter,
        // and both are needed by bindAdLimitInfo and loadCategories. Within this class, balance
        // loads are only requested from onActivityResult, so observeBalance updates the screen
        // only after a purchase returns.
        setupViews()
        bindAdLimitInfo()
        loadCategories()
        observeBalance()
    }

    /**
     * Takes balance results from the shared HomeViewModel and uses them to set the button label,
     * the balance text and the stored balance.
     */
    private fun observeBalance() {
        homeViewModel.coinBalanceLive.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data
                    // Any other status code, or a missing result, is dropped without logging, and
                    // the screen keeps its earlier balance.
                    if (response != null && response.status == 200 && response.result != null) {
                        analytics.trackAPIResponse(
                            "GET /coin/user/{userId}/balance",
                            "success",
                            "200",
                            response.status.toString(),
                            response.message
                        )
                        coinBalance = response.result!!.balance
                        // A balance of -1 or 0 shows the buy-coins label, and any other value
                        // shows continue. The click handler branches on this label text, so the
                        // label also serves as state.
                        if (coinBalance != -1 && coinBalance != 0) {
                            binding.continueButton.text = getString(R.string.label_continue)
                        } else {
                            binding.continueButton.text = getString(R.string.label_buy_quatatra_coins)
                        }
                        binding.currentBalance.text = Utils.formatPrice(coinBalance.toDouble(), true)
                        // The confirm dialog and bindAdLimitInfo read the balance from preferences
                        // rather than from the coinBalance field, so this write keeps them in
                        // step.
                        preferences2.currentCoinBalance = coinBalance
                    }
                }

                // Failures are only reported to analytics, and the balance and button label stay
                // as they were.
                Status.ERROR -> if (it.error != null) {
                    val throwable = ErrorResult.error(it.error)
                    analytics.trackAPIResponse(
                        "GET /coin/user/{userId}/balance",
                        "fail",
                        throwable.httpResponseCode,
                        if (throwable.status != null) throwable.status.toString() else null,
                        throwable.message
                    )
                }

                else -> {}
            }
        }
    }

    private fun showInsufficientCoinDialog() {
        // isUnicode is true only when the stored typeface equals the default key.
        val listener = DialogBuilder()
            .buildActivity(this)
            .isUnicode(preferences2.typeface == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(getString(R.string.label_insufficient_coin_popup_title))
            .setMessage(getString(R.string.label_insufficient_coin_to_continue))
            .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
            .setCancelText(getString(R.string.DialogNo))
            .setTypeface(appTypeface)
            .show()
        // Only an OK emission opens the coin list. It uses the same request code 100 that
        // onActivityResult listens for. The subscription is held in disposables.
        disposables.add(listener.CLICKED_OK_SUBJECT.subscribe { clickedOk ->
            if (clickedOk) {
                analytics.trackBumpBuyCoinButtonClick()
                firebaseEventTracker.logClickBuyCoin(KEY_FROM_ALERT)
                val intent = Intent(this, CoinListActivity::class.java)
                startActivityForResult(intent, 100)
            }
        })
    }

    lateinit var binding: AdInsertLimitBinding
    private var currentUserModel: UserModel? = null
    private var sourceScreen: String? = null
    private var adModel: AdModel? = null
    @Inject
    lateinit var adapter: AdLimitAdapter
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Price in coins for the matched limit entry. It is set only by bindLimitTexts. While it is
     * null, every continue click is treated as not enough coins.
     */
    private var coinAmount: Int? = null
    /**
     * Seeded from preferences in setupViews, then replaced by each successful balance response.
     */
    private var coinBalance: Int = 0

    private lateinit var firebaseEventTracker: AppAnalytics

    @Inject
    lateinit var preferences2: AppPreferences

    private fun setupViews() {
        // The ad category drives both the limit lookup and the analytics slug. adModel is also
        // passed back unchanged in the result intent.
        adModel = intent.getParcelableExtra(ARGUMENT_AD)
        binding.categoryList.layoutManager = LinearLayoutManager(this)
        binding.categoryList.setHasFixedSize(true)
        binding.categoryList.adapter = adapter
        adapter.setTypeface(appTypeface)
        coinBalance = preferences2.getCurrentCoinBalance()
        if (coinBalance != -1 && coinBalance != 0) {
            binding.continueButton.text = getString(R.string.label_continue)
        } else {
            binding.continueButton.text = getString(R.string.label_buy_quatatra_coins)
        }
        // The branch depends on the label set from the balance. A buy-coins label opens the coin
        // shop, and any other label checks the price against the balance.
        binding.continueButton.setOnClickListener { view: View? ->
            if (binding.continueButton.text.toString() == getString(R.string.label_buy_quatatra_coins)) {
                AdTracker.getInstance().trackBuyCoinClick()
                PurchaseExtraAdAnalytics(this).logPurchaseExtraAdBuyCoinClick()
                val intent = Intent(this@AdInsertLimitActivity, CoinListActivity::class.java)
                startActivityForResult(intent, 100)
            } else {
                val categorySlug = Utils.getCategorySlug(this, adModel!!.category)
                // Example: with a price of 5, a balance of 3 shows the insufficient-coin dialog,
                // while a balance of 5 or more goes on to the confirm dialog.
                if (coinAmount == null || coinAmount!! > coinBalance) {
                    AdTracker.getInstance().trackBuyContinue("Not Enough Coins", sourceScreen, categorySlug)
                    PurchaseExtraAdAnalytics(this).logPurchaseExtraAdClick("not_enough_coin", sourceScreen, categorySlug)
                    showInsufficientCoinDialog()
                    return@setOnClickListener
                }
                AdTracker.getInstance().trackBuyContinue("Success", sourceScreen, categorySlug)
                PurchaseExtraAdAnalytics(this).logPurchaseExtraAdClick("success", sourceScreen, categorySlug)
                showConfirmCoinUsageDialog()
            }
        }
    }

    private fun loadCategories() {
        // Builds the adapter list from the stored limit entries, keeping only those whose
        // categoryId matches a cached category. Nothing happens when either source is missing.
        val adsLimitLive = preferences2.adsLimitLive as AdsLimitLive?
        val byCategories: MutableList<AdLimitCategory> = ArrayList()
        val loader = LocalRepoCache.getInstance(this).categories
        if (loader != null && adsLimitLive?.byCategory != null) {
            disposables.add(loader.subscribe(
                { categories ->
                    if (categories != null && categories.isNotEmpty()) {
                        // Each entry that is kept gets its image copied from the matching cached
                        // category, so the stored AdLimitCategory objects themselves are changed.
                        for (adLimitCategory in adsLimitLive.byCategory!!) {
                            var model: CategoriesModel.CategoryModel? = null
                            for (itemModel in categories) {
                                if (itemModel.categoryId == adLimitCategory.categoryId) {
                                    model = itemModel
                                    break
                                }
                            }
                            // Entries with no matching cached category are left out of the list.
                            if (model != null) {
                                adLimitCategory.image = model.image
                                byCategories.add(adLimitCategory)
                            }
                        }
                        // An empty result leaves the adapter's earlier contents in place. Stream
                        // errors are ignored by the empty handler below.
                        if (byCategories.size > 0) {
                            adapter.setCategories(byCategories)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            ) { throwable ->
            })
        }
    }

    /**
     * Request 100 is used by both coin-shop launches. A balance reload runs only on RESULT_OK with
     * a known user id. Other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && currentUserModel?.id != null) {
                homeViewModel.loadCoinBalance(currentUserModel!!.id)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Builds a custom confirmation dialog. The typeface is applied to the whole inflated view
     * before its text views are looked up and filled.
     */
    private fun showConfirmCoinUsageDialog() {
        val alertDialog = com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_coin_usage, null)
        if (appTypeface != null) {
            BaseAppActivity.applyTypefaceRecursively(dialogView, appTypeface)
        }
        val tvAlertTitle = dialogView.findViewById<TextView>(R.id.tvAlertTitle)
        val tvCurrentBalance = dialogView.findViewById<TextView>(R.id.tvCurrentBalance)
        val okButton = dialogView.findViewById<AppCompatButton>(R.id.ok_app_compat_button)
        val cancelButton = dialogView.findViewById<AppCompatButton>(R.id.cancel_app_compat_button)
        tvAlertTitle.text = if (sourceScreen == KEY_FROM_PROFILE)
            getString(R.string.label_confirm_coin_title_for_live_ad, coinAmount)
        else
            getString(R.string.label_confirm_coin_title_for_extra_ad, coinAmount)
        // A stored balance of -1 leaves the balance text as it is in the layout.
        if (preferences2.getCurrentCoinBalance() != -1) {
            tvCurrentBalance.text = Utils.formatPrice(preferences2.getCurrentCoinBalance().toDouble(), true)
        }
        okButton.setText(R.string.label_confirm_coin_usage)
        cancelButton.setText(R.string.label_verify_phone_number_popup_cancel_button)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        dialog.show()
        // Confirming returns the ad, the coin amount and a boolean flag under the "for purchase
        // extra ad" key as RESULT_OK, then closes this screen. The caller is expected to spend the
        // coins.
        okButton.setOnClickListener { view ->
            dialog.dismiss()
            val intent = Intent()
            intent.putExtra(ARGUMENT_AD, adModel)
            intent.putExtra(ARGUMENT_COIN_AMOUNT, coinAmount)
            intent.putExtra("for purchase extra ad", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        cancelButton.setOnClickListener { view ->
            AdTracker.getInstance().trackBuyCancel()
            PurchaseExtraAdAnalytics(this@AdInsertLimitActivity).logPurchaseExtraAdCancel()
            dialog.dismiss()
        }
        // Dismissing by back or outside touch logs the same cancel events as the cancel button, so
        // every way out of the dialog is tracked.
        dialog.setOnCancelListener {
            AdTracker.getInstance().trackBuyCancel()
            PurchaseExtraAdAnalytics(this@AdInsertLimitActivity).logPurchaseExtraAdCancel()
            dialog.dismiss()
        }
    }

    /**
     * Fills the header for the ad's own category: the balance text, the category icon, and the
     * limit entry that bindLimitTexts needs for its texts and price.
     */
    private fun bindAdLimitInfo() {
        if (preferences2.getCurrentCoinBalance() != -1) {
            binding.currentBalance.text = Utils.formatPrice(preferences2.getCurrentCoinBalance().toDouble(), true)
        }
        binding.noAdsLabel.text = getString(R.string.label_excceed_no_of_ads)
        binding.noCoinsLabel.text = getString(R.string.label_exceed_no_of_coins)
        val adsLimitLive = preferences2.adsLimitLive as AdsLimitLive?
        val categoriesLoader = LocalRepoCache.getInstance(this).categories
        if (categoriesLoader != null) {
            disposables.add(categoriesLoader.subscribe(
                { categories: Array<CategoriesModel.CategoryModel?>? ->
                    if (categories == null || categories.isEmpty()) return@subscribe
                    if (adModel == null) return@subscribe
                    var currentCategory: CategoriesModel.CategoryModel? = null
                    for (model in categories) {
                        if (model!!.categoryId == adModel?.category) {
                            currentCategory = model
                            break
                        }
                    }
                    // Quits quietly if the ad's category is not cached or there is no stored limit
                    // data. In that case coinAmount stays null.
                    if (currentCategory == null || adsLimitLive == null) return@subscribe
                    Utils.Image.setImage(this, currentCategory.image, binding.categoryIcon)
                    if (adsLimitLive.byCategory != null) {
                        var textAdLimitCategory: AdLimitCategory? = null
                        for (adLimitCategory in adsLimitLive.byCategory!!) {
                            if (adLimitCategory!!.categoryId == adModel?.category) {
                                textAdLimitCategory = adLimitCategory
                                break
                            }
                        }
                        // With no entry for the ad's category, the entry whose categoryId is -1 is
                        // used instead. If neither exists, no texts are bound and coinAmount stays
                        // null.
                        if (textAdLimitCategory == null) {
                            for (adLimitCategory in adsLimitLive.byCategory!!) {
                                if (adLimitCategory!!.categoryId == -1) {
                                    textAdLimitCategory = adLimitCategory
                                    break
                                }
                            }
                        }
                        if (textAdLimitCategory != null) {
                            bindLimitTexts(adsLimitLive, textAdLimitCategory)
                        }
                    }
                }) { throwable -> })
        }
    }

    /**
     * Adjusts the layout, renders the markdown texts, and stores the coin price that gates the
     * continue button.
     */
    private fun bindLimitTexts(adsLimitLive: AdsLimitLive, textAdLimitCategory: AdLimitCategory) {
        val constraint = ConstraintSet()
        constraint.clone(binding.categoryLayout)
        // The two branches anchor different value views. One case starts the coins value at the
        // end of the ads label, and the other starts the ads value at the end of the coins label,
        // which lines the value column up in each language.
        if (preferences2.isEnglishLanguage) {
            constraint.connect(
                binding.noCoinsText.id,
                ConstraintSet.START,
                binding.noAdsLabel.id,
                ConstraintSet.END,
                0
            )
        } else {
            constraint.connect(
                binding.noAdsText.id,
                ConstraintSet.START,
                binding.noCoinsLabel.id,
                ConstraintSet.END,
                0
            )
        }
        constraint.applyTo(binding.categoryLayout)
        // The category texts go to the extra-ad views, and the overall limit texts go to the
        // live/hide views. All of them are rendered as markdown.
        val textViewUpdater = io.noties.markwon.Markwon.create(this)
        if (preferences2.isEnglishLanguage) {
            // For Myanmar text, any typeface other than 101 sends the string through Rabbit.zg2uni
            // before display. With typeface 101 the string is shown as stored.
            if (preferences2.typeface != PreferenceKey.TYPEFACE_ZAWGYI) {
                textViewUpdater.setMarkdown(binding.extraAdTitle, me.myatminsoe.mdetect.Rabbit.zg2uni(textAdLimitCategory.titleMy))
                textViewUpdater.setMarkdown(binding.extraAdLimitBody, me.myatminsoe.mdetect.Rabbit.zg2uni(textAdLimitCategory.messageMy))
                textViewUpdater.setMarkdown(binding.liveHideAdTitle, me.myatminsoe.mdetect.Rabbit.zg2uni(adsLimitLive.titleMy))
                textViewUpdater.setMarkdown(binding.liveHideAdBody, me.myatminsoe.mdetect.Rabbit.zg2uni(adsLimitLive.messageMy))
            } else {
                textViewUpdater.setMarkdown(binding.extraAdTitle, textAdLimitCategory.titleMy)
                textViewUpdater.setMarkdown(binding.extraAdLimitBody, textAdLimitCategory.messageMy)
                textViewUpdater.setMarkdown(binding.liveHideAdTitle, adsLimitLive.titleMy)
                textViewUpdater.setMarkdown(binding.liveHideAdBody, adsLimitLive.messageMy)
            }
        } else {
            textViewUpdater.setMarkdown(binding.extraAdTitle, textAdLimitCategory.titleEn)
            textViewUpdater.setMarkdown(binding.extraAdLimitBody, textAdLimitCategory.messageEn)
            textViewUpdater.setMarkdown(binding.liveHideAdTitle, adsLimitLive.titleEn)
            textViewUpdater.setMarkdown(binding.liveHideAdBody, adsLimitLive.messageEn)
        }
        // Example: coins 5 and maxLimit 3 give "  : 5 Coins" and "  : 3 Ads".
        binding.noCoinsText.text = "  : " + textAdLimitCategory.coins.toString() + " Coins"
        binding.noAdsText.text = "  : " + textAdLimitCategory.maxLimit + " Ads"
        // This is the only place coinAmount is set, so the continue check depends on this binding
        // having run.
        coinAmount = textAdLimitCategory.coins
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * This key serves both as the input extra for the ad and as the result extra sent back on
         * confirmation, so callers read it on both sides.
         */
        const val ARGUMENT_AD = "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_AD"
        const val ARGUMENT_COIN_AMOUNT = "com.quatatra.app.mvvm.ui.ad_insert.AdInsertLimitActivity.ARGUMENT_COIN_AMOUNT"
        private const val KEY_FROM_PROFILE = "Profile"
        private const val KEY_FROM_AD_INSERT = "Ad Insert"
        private const val KEY_FROM_WHICH_SCREEN_COME = "which screen come from"
        private const val KEY_FROM_ALERT = "alert"
    }
}
