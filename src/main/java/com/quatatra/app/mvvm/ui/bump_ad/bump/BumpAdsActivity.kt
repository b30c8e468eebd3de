/*
 * Shows one ad with the coin price of bumping it, checks the stored coin balance, and either
 * confirms and sends a bump or sends the user to buy coins. onCreate reads the ad and tracking
 * sources from the intent, starts the category lookup, subscribes to the view model's balance and
 * bump results, wires the buttons and binds the ad. bindAd must run before any click so that
 * bumpCoins holds the price. A confirmed bump shows a progress dialog that the bump observer
 * hides, then logs the outcome and opens a success dialog. The stored balance in appPreferences is
 * shared: the balance observer overwrites it after a purchase, and the success dialog lowers it by
 * bumpCoins.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import app.analytics.AppAnalytics
import app.binding.ActivityBumpAdsBinding
import app.binding.DialogConfirmBumpCoinBinding
import app.binding.DialogSuccessfulBumpAdsBinding
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BumpCoin
import com.quatatra.app.data.model.bump_ads.BumpSuccessModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.DateUtils
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.BaseAppActivity
import me.myatminsoe.mdetect.Rabbit
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class BumpAdsActivity : BumpAdsBaseActivity() {
    
    /**
     * Read once in onCreate; the signed-in user's session token and id feed the bump and balance
     * requests.
     */
    @Inject
    lateinit var sessionManager: UserRepository

    /**
     * Null when no user is signed in; then the confirm dialog's OK sends nothing and a finished
     * purchase reloads no balance.
     */
    private var userModel: UserModel? = null
    /**
     * Read from the intent; when absent nothing is bound and the bump button's listener does
     * nothing.
     */
    private var adModel: AdModel? = null
    /**
     * Coin price of one bump for this ad's category, set in bindAd; stays 0 when preferences hold
     * no coin table, so any balance of 0 or more passes the click check.
     */
    private var bumpCoins: Int = 0
    /**
     * Passed unchanged into the analytics calls, while firebaseSource goes only to the
     * firebaseEventTracker calls.
     */
    private var source: String? = null
    private var firebaseSource: String? = null
    /**
     * The ad's category id as text, set only when the ad has a category; used only in analytics.
     */
    private var categoryId: String? = null
    /**
     * Filled later by loadCategories, so a click made before the cached categories arrive logs
     * null slugs.
     */
    private var categoryModel: CategoriesModel.CategoryModel? = null
    private var subCategoryModel: CategoriesModel.SubCategoryModel? = null
    private lateinit var firebaseEventTracker: AppAnalytics

    private val viewModel: BumpAdViewModel by viewModels()

    private lateinit var binding: ActivityBumpAdsBinding

    /**
     * adModel must be read from the intent before loadCategories and bindAd, which both read it;
     * the observers are registered before the buttons can trigger any request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBumpAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarBumpAds)
        binding.toolbarBumpAds.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        adModel = intent.getParcelableExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.Ad")
        source = intent.getStringExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.SOURCE")
        firebaseSource = intent.getStringExtra("com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdsActivity.FIREBASE_SOURCE")

        userModel = sessionManager.getCurrentUser()
        firebaseEventTracker = AppAnalytics(this)

        loadCategories()
        observeViewModel()
        setClickListeners()

        adModel?.let { bindAd(it) }
    }

    /**
     * The toolbar back arrow (android.R.id.home) behaves like the back key; all other items go to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Offers to buy coins; OK logs the click and opens CoinListActivity with request code 100,
     * which onActivityResult answers by reloading the balance.
     */
    private fun showInsufficientCoinDialog() {
        // 102 selects the Unicode font
        val isUnicode = preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT

        DialogBuilder()
            .buildActivity(this@BumpAdsActivity)
            .isUnicode(isUnicode)
            .setTitle(getString(R.string.label_insufficient_coin_popup_title))
            .setMessage(getString(R.string.label_insufficient_coin_popup_body))
            .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
            .setCancelText(getString(R.string.label_insufficient_coin_popup_cancel))
            .setTypeface(appTypeface)
            .show()
            .also {
                // Kept in disposables so the subscription is cleared with the activity; only a
                // true emission acts, so a cancel emission is ignored.
                disposables.add(
                    it.CLICKED_OK_SUBJECT
                        .subscribe { clickedOk ->
                            if (clickedOk as Boolean) {
                                analytics.trackBumpBuyCoinButtonClick()
                                firebaseEventTracker.logClickBuyCoin("alert")
                                val intent = Intent(this@BumpAdsActivity, CoinListActivity::class.java)
                                startActivityForResult(intent, 100)
                            }
                        }
                )
            }
    }

    /**
     * Asks the user to confirm spending bumpCoins and shows the stored balance; OK shows a
     * progress dialog and asks the view model to bump adId, and the outcome arrives in the
     * bumpSuccess observer.
     */
    private fun showConfirmBumpDialog(adId: String) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this).apply {
            val dialogBinding = DialogConfirmBumpCoinBinding.inflate(layoutInflater, null, false)

            appTypeface?.let { BaseAppActivity.applyTypefaceRecursively(dialogBinding.root, it) }

            setView(dialogBinding.root)
            // Both buttons dismiss this one dialog instance, so it is created before their
            // listeners are set.
            val dialog = create()
            dialog.show()

            dialogBinding.textViewTitle.text = getString(
                R.string.label_confirm_bump_ads_popup_title,
                bumpCoins
            )

            Utils.Image.setImage(this@BumpAdsActivity, R.drawable.ic_coin, dialogBinding.imageViewCoin)

            val coinBalance = preferences.coinBalance
            dialogBinding.textViewCoinAmount.text = Utils.formatPrice(coinBalance.toDouble(), true)

            dialogBinding.appCompatButtonCancel.setOnClickListener { dialog.dismiss() }
            dialogBinding.appCompatButtonOk.setOnClickListener {
                // The dialog closes even without a user, but then no progress dialog appears and
                // no request is sent.
                dialog.dismiss()
                if (userModel != null) {
                    DialogUtil.on().showProgressDialog(appTypeface, this@BumpAdsActivity)
                    viewModel.bumpAd(adId, userModel!!.sessionToken)
                }
            }
        }
    }

    /**
     * Looks up the ad's category and subcategory models in the cached category list so their slugs
     * can go into analytics; nothing runs when the ad has no category.
     */
    private fun loadCategories() {
        if (adModel?.category != null) {
            categoryId = adModel?.category.toString()
            LocalRepoCache.getInstance(this).run {
                val localCategoryLoader = categories
                localCategoryLoader?.let {
                    // Results arrive asynchronously; the subscription is kept in disposables so it
                    // ends with the activity.
                    disposables.add(it
                        .subscribe({ categories ->
                            if (categories != null && categories.isNotEmpty()) {
                                // Linear scan keeps the first category whose id equals the ad's
                                // category; with no match the stored model becomes null.
                                var model: CategoriesModel.CategoryModel? = null
                                for (categoryModel in categories) {
                                    if (categoryModel.categoryId == adModel?.category) {
                                        model = categoryModel
                                        break
                                    }
                                }

                                this@BumpAdsActivity.categoryModel = model

                                categoryModel?.let { categoryModel ->
                                    if (categoryModel.subCategoryModels != null && adModel?.subCategory != null) {
                                        // The subcategory is searched only inside the matched
                                        // category and the first match wins; if the category has
                                        // no subcategories or the ad has none, subCategoryModel
                                        // keeps its earlier value.
                                        var subCategoryModel: CategoriesModel.SubCategoryModel? = null
                                        for (subModel in categoryModel.subCategoryModels!!) {
                                            if (subModel.subCategoryId == adModel?.subCategory) {
                                                subCategoryModel = subModel
                                                break
                                            }
                                        }

                                        this@BumpAdsActivity.subCategoryModel = subCategoryModel
                                    }
                                }
                            }
                        }) { error ->
                            categoryModel = null
                            // On a load error the subcategory is cleared, so later analytics calls
                            // send a null subcategory slug.
                            subCategoryModel = null
                        })
                }
            }
        }
    }

    /**
     * An exact category match returns at once; an entry with categoryId -1 is the fallback, and
     * the last such entry seen wins. With entries (-1 → 5) and (3 → 10), category 3 gives 10,
     * category 7 gives 5, and an empty list gives 0.
     */
    private fun getCoinsForCategory(category: Int, numberOfCoinsToBumpAnAd: List<BumpCoin>): Int {
        var defaultCoins = 0
        for (coin in numberOfCoinsToBumpAnAd) {
            if (coin.categoryId == category) {
                return coin.coins
            } else if (coin.categoryId == -1) {
                defaultCoins = coin.coins
            }
        }
        return defaultCoins
    }

    /**
     * Fills the ad card, sets bumpCoins from the coin table, and shows the view-status button only
     * for ads bumped before.
     */
    private fun bindAd(adModel: AdModel) {
        // With the 102 typeface the Unicode title is preferred, and the plain title is passed
        // through FontConverter only when no Unicode title exists; any other typeface shows the
        // plain title unchanged.
        if (preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
            if (!adModel.titleUnicode.isNullOrEmpty()) {
                binding.textViewAdName.text = adModel.titleUnicode
            } else {
                binding.textViewAdName.text = Rabbit.zg2uni(adModel.title)
            }
        } else {
            binding.textViewAdName.text = adModel.title
        }

        binding.textViewAdPrice.text =
            Utils.Price.getPriceToDisplay(this, adModel.listPrice, adModel.currencyCd)

        // Only the first image list is used; every entry whose field is "origin", in any case, is
        // loaded, so the last such entry is the one that stays shown.
        if (adModel.images != null && adModel.images.isNotEmpty()) {
            var isFound = false
            val imageTypeList = adModel.images[0] as ImageTypeList
            for (imageType in imageTypeList) {
                if ("origin".equals(imageType.field, ignoreCase = true)) {
                    Utils.Image.setImage(
                        this,
                        SushiHandler.getImageUrl(imageType),
                        binding.imageViewAdImage,
                        com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.default_profile_photo).centerCrop()
                    )
                    isFound = true
                }
            }
            // With no "origin" entry the first entry of that list is shown instead; both paths use
            // the same placeholder drawable.
            if (!isFound && adModel.images.isNotEmpty()) {
                val singleImageType = (adModel.images[0] as ImageTypeList)[0]
                Utils.Image.setImage(
                    this,
                    SushiHandler.getImageUrl(singleImageType),
                    binding.imageViewAdImage,
                    com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.default_profile_photo).centerCrop()
                )
            }
        }

        // Price and description come from the coin settings in preferences; if they or their bump
        // table are missing, bumpCoins stays 0 and both texts keep their layout values.
        val coin = preferences.coin
        coin?.numberOfCoinsToBumpAnAd?.let {
            bumpCoins = getCoinsForCategory(adModel.category, it)
            binding.textViewCoinToBump.text = getString(R.string.label_coin_for_bump_ad, bumpCoins)

            val stringInterpreter = io.noties.markwon.Markwon.create(this)
            coin.run {
                // The Myanmar description is used only for the Myanmar language when it is
                // non-empty; it is passed through FontConverter for every typeface except 101.
                // Otherwise the English description is shown.
                if (preferences.isBurmeseLanguage && bumpAdDescription.isNotEmpty()) {
                    if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                        stringInterpreter.setMarkdown(
                            binding.textViewBumpAdsDescription,
                            Rabbit.uni2zg(bumpAdDescription)
                        )
                    } else {
                        stringInterpreter.setMarkdown(binding.textViewBumpAdsDescription, bumpAdDescription)
                    }
                } else {
                    stringInterpreter.setMarkdown(binding.textViewBumpAdsDescription, bumpAdDescriptionEn)
                }
            }
        }

        // A non-empty bumpedAt means at least one earlier bump, so the insight button is shown.
        if (adModel.bumpedAt != null && adModel.bumpedAt.isNotEmpty()) {
            binding.buttonViewBumpAd.visibility = View.VISIBLE
        } else {
            binding.buttonViewBumpAd.visibility = View.GONE
        }
    }

    /**
     * Request code 100 matches the purchase screen opened from the insufficient-coin dialog; only
     * RESULT_OK with a known user id reloads the balance, and other codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && userModel?.id != null) {
                viewModel.loadCoinBalance(userModel!!.id)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The bump button compares the price with the stored balance at click time, logs the result to
     * both trackers, and opens either the confirm dialog or the buy-coins dialog.
     */
    private fun setClickListeners() {
        binding.buttonBumpAd.setOnClickListener {
            if (adModel != null) {
                val coinBalance = preferences.coinBalance
                // A price equal to the balance is allowed: with a balance of 10, a 10-coin price
                // opens the confirm dialog and an 11-coin price opens the buy-coins dialog.
                if (bumpCoins <= coinBalance) {
                    analytics.trackBumpConfirmButtonClick(
                        "Ok",
                        source,
                        bumpCoins.toString(),
                        categoryId,
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    firebaseEventTracker.logBumpClickBumpAtDetailPage(
                        firebaseSource,
                        "success",
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    showConfirmBumpDialog(adModel!!.objectId)
                } else {
                    analytics.trackBumpConfirmButtonClick(
                        "Not Enough Coins",
                        source,
                        bumpCoins.toString(),
                        categoryId,
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    firebaseEventTracker.logBumpClickBumpAtDetailPage(
                        firebaseSource,
                        "not_enough_coins",
                        categoryModel?.slug,
                        subCategoryModel?.slug
                    )
                    showInsufficientCoinDialog()
                }
            }
        }
        // The button is visible only for ads with earlier bumps or after a successful bump; the
        // whole ad is passed to the insight screen.
        binding.buttonViewBumpAd.setOnClickListener {
            analytics.trackViewStatusButtonClick(source)
            val intent = Intent(this, BumpAdInsightActivity::class.java)
            intent.putExtra("com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity.ARGUMENT_AD", adModel)
            startActivity(intent)
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results delivered while it is
     * stopped wait until it is visible again; statuses other than success and error are ignored.
     */
    private fun observeViewModel() {
        viewModel.coinBalance.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val data = result.data
                    if (data != null && data.status == 200 && data.result != null) {
                        analytics.trackAPIResponse(
                            "GET /coin/user/{userId}/balance",
                            "success",
                            "200",
                            data.status.toString(),
                            data.message
                        )
                        preferences.coinBalance = data.result!!.balance
                    }
                }
                Status.ERROR -> {
                    // Failures are logged only when an error is present, using the HTTP code,
                    // status and message that ErrorResult extracts; the stored balance is left
                    // unchanged.
                    val error = result.error
                    if (error != null) {
                        val throwable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "GET /coin/user/{userId}/balance",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                    }
                }
                else -> {}
            }
        }
        viewModel.bumpSuccess.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // The progress dialog from showConfirmBumpDialog is hidden first in both
                    // branches unless the activity is finishing.
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val data = result.data
                    if (data != null && data.status == 200) {
                        // Bump count of the ad including this bump
                        val bumpCount = (adModel?.bumpedAt?.size ?: 0) + 1
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump",
                            "success",
                            "200",
                            data.status.toString(),
                            data.message
                        )
                        // For an ad with two earlier bumps, bumpCount is 3; both trackers get the
                        // same count, slugs and price.
                        analytics.trackPurchaseBump(
                            source,
                            bumpCount.toString(),
                            "Success",
                            adModel!!.objectId,
                            categoryId,
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            bumpCoins
                        )
                        firebaseEventTracker.logBumpClickConfirm(
                            firebaseSource,
                            bumpCount,
                            "success",
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            bumpCoins
                        )
                        showBumpSuccessDialog(data)
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = result.error
                    if (error != null) {
                        // Bump count of the ad including this bump
                        val bumpCount = (adModel?.bumpedAt?.size ?: 0) + 1
                        val throwable = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                        analytics.trackPurchaseBump(
                            source,
                            bumpCount.toString(),
                            "Fail",
                            adModel!!.objectId,
                            categoryId,
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            bumpCoins
                        )
                        firebaseEventTracker.logBumpClickConfirm(
                            firebaseSource,
                            bumpCount,
                            "fail",
                            categoryModel?.slug,
                            subCategoryModel?.slug,
                            bumpCoins
                        )
                        // The server's message is shown when present, otherwise the generic
                        // string; the user is told of the failure only through this toast.
                        val message = if (throwable.message != null) {
                            throwable.message!!
                        } else {
                            getString(R.string.label_something_went_wrong)
                        }
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the success dialog with the balance left after the bump and, for paid ads, the new
     * expiry date; the new balance is stored when it opens, and its OK points the user to the
     * view-status button.
     */
    private fun showBumpSuccessDialog(bumpSuccessModel: BumpSuccessModel) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogBinding = DialogSuccessfulBumpAdsBinding.inflate(layoutInflater, null, false)

        appTypeface?.let { BaseAppActivity.applyTypefaceRecursively(dialogBinding.root, it) }

        dialogBuilder.setView(dialogBinding.root)
        val dialog = dialogBuilder.create()
        dialog.show()

        Utils.Image.setImage(
            this,
            R.drawable.bump_ads_success,
            dialogBinding.imageViewBumpAds,
            com.bumptech.glide.request.RequestOptions().centerCrop()
        )

        Utils.Image.setImage(
            this,
            R.drawable.ic_coin,
            dialogBinding.imageViewCoinIcon,
            com.bumptech.glide.request.RequestOptions().centerCrop()
        )

        // Computed locally from the stored balance and the price, not read back from the server:
        // 50 stored coins and a 10-coin bump show 40.
        val newBalance = preferences.coinBalance - bumpCoins
        preferences.coinBalance = newBalance
        val formattedBalance = Utils.formatPrice(newBalance.toDouble(), true)
        dialogBinding.textViewCoinAmount.text = formattedBalance

        // The expiry line stays visible only when the ad is paid, the response has a result, and
        // its expireDate is non-empty and parses; every other path hides it.
        if (adModel != null) {
            if (adModel!!.isPaid && bumpSuccessModel.result != null) {
                val result = bumpSuccessModel.result!!
                if (result.expireDate != null && result.expireDate.isNotEmpty()) {
                    dialogBinding.textViewExpireDate.visibility = View.VISIBLE
                    // Day and month have no leading zeros and the year has four digits; Locale.US
                    // keeps the digits Western whatever the device locale.
                    val simpleDateFormat = SimpleDateFormat("d/M/yyyy", Locale.US)
                    val date = DateUtils.getStringToFullDate(result.expireDate)
                    if (date != null) {
                        dialogBinding.textViewExpireDate.text = getString(
                            R.string.label_expire_date_after_success_bump,
                            simpleDateFormat.format(date)
                        )
                    } else {
                        dialogBinding.textViewExpireDate.visibility = View.GONE
                    }
                } else {
                    dialogBinding.textViewExpireDate.visibility = View.GONE
                }
            } else {
                dialogBinding.textViewExpireDate.visibility = View.GONE
            }
        } else {
            dialogBinding.textViewExpireDate.visibility = View.GONE
        }

        // The lowered balance is stored when the dialog opens, and the scroll and highlight run
        // after the dialog is dismissed.
        dialogBinding.textViewOk.setOnClickListener {
            dialog.dismiss()

            // Show the bump view status button
            binding.buttonViewBumpAd.visibility = View.VISIBLE

            // Scroll the layout down
            binding.nestedScrollViewBump.fullScroll(View.FOCUS_DOWN)

            // Show the MaterialShowcaseView
            val showcaseConfig = MaterialShowcaseView.Builder(this)
            // The showcase highlights the view-status text with the label text in the app
            // typeface, and passes the "after success bump" string as one of its settings.
            showcaseConfig.apply {
                setTarget(binding.textViewViewBumpStatus)
                setDismissOnTouch(true)
                singleUse("after success bump")
                setContentText(
                    FontUtils.getInstance().getSpannableStringBuilder(
                        appTypeface,
                        getString(R.string.label_highlight_text_for_view_bump_status)
                    )
                )
                show()
            }
        }
    }

    companion object
}
