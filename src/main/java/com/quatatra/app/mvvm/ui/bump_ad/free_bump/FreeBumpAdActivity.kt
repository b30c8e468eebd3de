/*
 * Shows one ad passed in the intent, with its title, price, image and a markdown description, and
 * lets the user bump it either free through FreeBumpAdViewModel or for coins through
 * BumpAdViewModel. onCreate reads the intent extras, the current user and the stored Coin
 * settings, starts a category lookup, wires the buttons and observers, and finally binds the ad,
 * which also sets bumpCost from the Coin cost table. Each bump click shows a progress dialog and
 * calls a view model, and the matching observer hides it, sends analytics and shows a success
 * dialog, a toast or a limit dialog. The fields ad, coin, user, bumpCost, category and subCategory
 * are shared state that the click handlers and observers read after onCreate has filled them.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.quatatra.app.R
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BumpCoin
import com.quatatra.app.data.model.bump_ads.Coin
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.bump_ad.bump.BumpAdViewModel
import com.quatatra.app.mvvm.ui.bump_ad.bump_insight.BumpAdInsightActivity
import com.quatatra.app.mvvm.ui.coin.coin_list.CoinListActivity
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.ui.activity.BaseAppActivity
import app.binding.DialogConfirmBumpCoinBinding
import app.binding.DialogFreeBumpSuccessfulBinding
import app.binding.DialogSuccessfulBumpAdsBinding
import app.binding.FreeBumpAdBinding
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import io.noties.markwon.Markwon
import com.quatatra.app.mvvm.data.repository.UserRepository
import app.settings.LocalRepoCache
import app.analytics.AppAnalytics
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class FreeBumpAdActivity : BaseFreeBumpAdActivity() {
    /**
     * Injected before onCreate runs, where it is read once to fill the user field; the session
     * token of that user is sent with both bump calls.
     */
    @Inject
    lateinit var userStorage: UserRepository

    /**
     * Free bump requests go out through this view model and come back on its result LiveData,
     * observed in observeViewModels.
     */
    private val freeBumpViewModel: FreeBumpAdViewModel by viewModels()
    /**
     * Coin-paid bump requests go out through this view model and come back on bumpSuccess,
     * observed separately from the free bump result.
     */
    private val bumpViewModel: BumpAdViewModel by viewModels()

    private var ad: AdModel? = null
    private var coin: Coin? = null
    private var source: String? = null
    private var firebaseSource: String? = null
    private var user: UserModel? = null
    /**
     * Stays 0 unless bindAd finds coin.freeCoin with a cost table, and with 0 the balance check in
     * the bump button listener passes for any non-negative balance.
     */
    private var bumpCost: Int = 0
    /**
     * Kept as a string only for the analytics calls, while category matching in loadCategories
     * uses the ad's own category value.
     */
    private var categoryId: String? = null
    private var category: CategoriesModel.CategoryModel? = null
    private var subCategory: CategoriesModel.SubCategoryModel? = null
    /**
     * Created in onCreate and used only by the paid bump observer to log the confirm result.
     */
    private lateinit var firebaseEventTracker: AppAnalytics

    private lateinit var binding: FreeBumpAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FreeBumpAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)

        ad = intent.getParcelableExtra(ARGUMENT_AD)
        source = intent.getStringExtra(ARGUMENT_SOURCE)
        firebaseSource = intent.getStringExtra(ARGUMENT_FIREBASE_SOURCE)
        user = userStorage.currentUser
        coin = preferences.coin
        firebaseEventTracker = AppAnalytics(this)
        // Bump button visibility is changed only when both coin settings and a user exist,
        // otherwise it keeps the layout's own visibility. For example, a coin setting that is not
        // public but lists the user's id, opened with source "Profile", shows the button, and the
        // same setting with any other source hides it.
        if (coin != null && user != null) {
            val isAccessible = coin!!.isPubliclyAccessible || coin!!.accessibleUsers.contains(user!!.id)

            if (isAccessible && source == "Profile") {
                binding.bumpAdButton.visibility = View.VISIBLE
            } else {
                binding.bumpAdButton.visibility = View.GONE
            }
        }

        // Runs before bindAd, so categoryId is already set when bindAd runs; category and
        // subCategory are filled by the subscription's callback.
        loadCategories()

        setupClickListeners()
        observeViewModels()

        // Without the ad extra nothing is bound, so the views keep their layout defaults and
        // bumpCost stays 0.
        ad?.let { bindAd(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks the user to confirm a coin-paid bump, with bumpCost in the title and the stored coin
     * balance below it. OK dismisses the dialog and, when a user is present, shows the progress
     * dialog and starts the bump, whose result reaches the bumpSuccess observer; Cancel only
     * dismisses.
     */
    private fun showConfirmBumpDialog(adId: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)

        val popupBinding =
            DialogConfirmBumpCoinBinding.inflate(layoutInflater, null, false)

        if (typeface != null) {
            BaseAppActivity.applyTypefaceRecursively(popupBinding.root, typeface)
        }
        alertDialogBuilder.setView(popupBinding.root)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        val title = getString(R.string.label_confirm_bump_ads_popup_title, bumpCost)

        popupBinding.apply {
            textViewTitle.text = title

            Utils.Image.setImage(this@FreeBumpAdActivity, R.drawable.ic_coin, imageViewCoin)

            textViewCoinAmount.text = Utils.formatPrice(preferences.coinBalance.toDouble(), true)

            appCompatButtonCancel.setOnClickListener { view ->
                alertDialog.dismiss()
            }
            appCompatButtonOk.setOnClickListener { view ->
                alertDialog.dismiss()
                if (user != null) {
                    DialogUtil.on().showProgressDialog(typeface, this@FreeBumpAdActivity)
                    bumpViewModel.bumpAd(adId, user!!.sessionToken)
                }
            }
        }

    }

    /**
     * Looks up the ad's category and sub-category in the cached category list for analytics
     * labels, and does nothing when the ad or its category is absent. If the cache yields no
     * category stream, category and subCategory stay null. A failing stream clears both, and the
     * subscription is kept in disposables so it ends with the others.
     */
    private fun loadCategories() {
        if (ad?.category != null) {
            categoryId = ad?.category.toString()
            LocalRepoCache.getInstance(this).categories?.apply {
                val disposable = this.subscribe({ categories ->
                    if (categories != null && categories.isNotEmpty()) {
                        this@FreeBumpAdActivity.category =
                            categories.firstOrNull { it.categoryId == ad?.category }

                        this@FreeBumpAdActivity.category?.apply {
                            if (subCategoryModels != null) {
                                if (ad?.subCategory != null) {
                                    this@FreeBumpAdActivity.subCategory =
                                        subCategoryModels.firstOrNull { it.subCategoryId == ad?.subCategory }
                                }
                            }
                        }
                    }
                },
                    { throwable ->
                        this@FreeBumpAdActivity.category = null
                        this@FreeBumpAdActivity.subCategory = null
                    })
                disposables.add(disposable)
            }
        }
    }

    /**
     * Returns the coins of the first entry whose categoryId matches, or else the coins of the last
     * entry with id -1, or 0. For example, with entries (-1, 5) and (7, 3), category 7 gives 3,
     * category 9 gives 5, and an empty list gives 0.
     */
    private fun getCoinsForCategory(categoryId: Int, bumpCoinCost: List<BumpCoin>): Int {
        // An entry with category id -1 is the default cost
        var defaultCoins = 0
        if (bumpCoinCost.isNotEmpty()) {
            bumpCoinCost.forEach { bumpCoin ->
                if (bumpCoin.categoryId == categoryId) {
                    return bumpCoin.coins
                } else if (bumpCoin.categoryId == -1) {
                    defaultCoins = bumpCoin.coins
                }
            }
        }
        return defaultCoins
    }


    /**
     * Fills the ad views and, when coin.freeCoin exists, computes bumpCost and renders the free
     * bump description. Under TYPEFACE_DEFAULT the title is titleUnicode, or the plain title
     * passed through Rabbit.zg2uni when titleUnicode is null or empty; any other typeface shows
     * the plain title as is.
     */
    private fun bindAd(ad: AdModel) {

        // 102 is the Unicode font setting
        if (preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT) {
            if (ad.titleUnicode.isNullOrEmpty()) {
                binding.adName.text = Rabbit.zg2uni(ad.title)
            } else {
                binding.adName.text = ad.titleUnicode
            }
        } else {
            binding.adName.text = ad.title
        }
        binding.adPrice.text =
            Utils.Price.getPriceToDisplay(this, ad.listPrice, ad.currencyCd)

        // Only the first element of images is used, as a list of ImageType entries. Any entry
        // whose field is "origin", ignoring case, is loaded into adImage, and the first entry is
        // used only when none matches.
        if (ad.images != null && ad.images.isNotEmpty()) {
            val imageList = ad.images.first()
            var skip = false
            for (imageType: ImageType in imageList) {
                if ("origin".equals(imageType.field, true)) {
                    skip = true
                    imageType.let {
                        val url = SushiHandler.getImageUrl(it)
                        Utils.Image.setImage(
                            this, url, binding.adImage, RequestOptions()
                                .placeholder(R.drawable.default_profile_photo)
                        )
                    }
                }
            }

            if (!skip && ad.images.isNotEmpty()) {
                val url = SushiHandler.getImageUrl(imageList[0])
                Utils.Image.setImage(
                    this, url, binding.adImage, RequestOptions()
                        .placeholder(R.drawable.default_profile_photo)
                )
            }
        }

        // Cost and description both depend on freeCoin being present. The Burmese text aboutMm is
        // used only when the app language is Burmese and that text is non-empty; it goes through
        // Rabbit.zg2uni unless the typeface is TYPEFACE_ZAWGYI. Otherwise aboutEn is used, and
        // either text is rendered as markdown by Markwon.
        coin?.let {
            if (it.freeCoin != null) {
                if (it.numberOfCoinsToBumpAnAd != null) {
                    bumpCost = getCoinsForCategory(ad.category, it.numberOfCoinsToBumpAnAd!!)
                }

                val htmlTextRenderer = Markwon.create(this)
                val endText: String = if (preferences.isBurmeseLanguage()
                    && it.freeCoin!!.aboutMm.isNotEmpty()
                ) {
                    if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                        Rabbit.zg2uni(it.freeCoin!!.aboutMm)
                    } else {
                        it.freeCoin!!.aboutMm
                    }
                } else {
                    it.freeCoin!!.aboutEn
                }
                htmlTextRenderer.setMarkdown(binding.freeBumpAdsDescription, endText)

            }
        }

        // The view-status button appears only for an ad with at least one bumpedAt entry; both
        // success dialogs also reveal it when their OK is tapped.
        if (ad.bumpedAt != null && ad.bumpedAt.isNotEmpty()) {
            binding.viewFreeBumpAdButton.visibility = View.VISIBLE
        } else {
            binding.viewFreeBumpAdButton.visibility = View.GONE
        }
    }

    /**
     * Tells the user the balance is below bumpCost. Only an OK emission of true on
     * CLICKED_OK_SUBJECT tracks the buy-coin click and opens CoinListActivity, and the
     * subscription is added to disposables.
     */
    private fun showInsufficientCoinDialog() {
        val publisher =
            DialogBuilder().buildActivity(this).isUnicode(preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT)
                .setTitle(getString(R.string.label_insufficient_coin_popup_title))
                .setMessage(getString(R.string.label_insufficient_coin_popup_body))
                .setOkText(getString(R.string.label_insufficient_coin_popup_ok))
                .setCancelText(getString(R.string.label_block_user_alert_cancel_button))
                .setTypeface(typeface).show()
        disposables.add(publisher.CLICKED_OK_SUBJECT.subscribe { isOk ->
            run {
                if (isOk) {
                    analytics.trackBumpBuyCoinButtonClick()
                    startActivity(Intent(this, CoinListActivity::class.java))
                }
            }
        })

    }


    private fun setupClickListeners() {
        // Starts a free bump, and the progress dialog shown here is hidden by the result observer
        // on success or error.
        binding.freeBumpAdButton.setOnClickListener {
            DialogUtil.on().showProgressDialog(typeface, this@FreeBumpAdActivity)
            freeBumpViewModel.loadBumpAd(ad!!.objectId, user!!.sessionToken)
        }

        // Opens the insight screen with the current ad passed under that screen's ARGUMENT_AD key.
        binding.viewFreeBumpAdButton.setOnClickListener {
            analytics.trackViewStatusButtonClick(source)
            val intent = Intent(this, BumpAdInsightActivity::class.java)
            intent.putExtra(BumpAdInsightActivity.ARGUMENT_AD, ad)
            startActivity(intent)
        }

        // A balance equal to the cost counts as enough: cost 5 with balance 5 opens the confirm
        // dialog, and cost 6 with balance 5 opens the insufficient coin dialog. Both outcomes are
        // tracked with their own label.
        binding.bumpAdButton.setOnClickListener {
            if (ad != null) {
                val coins = preferences.coinBalance
                if (bumpCost <= coins) {
                    analytics.trackBumpConfirmButtonClick(
                        "Ok", source, bumpCost.toString(), categoryId, category?.slug, subCategory?.slug
                    )
                    showConfirmBumpDialog(ad?.objectId!!)
                } else {
                    analytics.trackBumpConfirmButtonClick(
                        "Not Enough Coins", source, bumpCost.toString(), categoryId, category?.slug, subCategory?.slug
                    )
                    showInsufficientCoinDialog()
                }
            }
        }
    }

    /**
     * Both observers hide the progress dialog only while the activity is not finishing, and they
     * ignore any status other than SUCCESS and ERROR.
     */
    private fun observeViewModels() {
        bumpViewModel.bumpSuccess.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (!this.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val bumpSuccessModel = resource.data
                    // A SUCCESS whose body status is not 200 only hides the progress dialog, with
                    // no dialog, toast or analytics.
                    if (bumpSuccessModel != null && bumpSuccessModel.status == 200) {

                        // The count includes this bump, so an ad with two bumpedAt entries reports
                        // 3, and an ad with no bumpedAt list reports 1.
                        val bumpCount = (ad?.bumpedAt?.size ?: 0) + 1
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump", "success", "200", bumpSuccessModel.status.toString(),
                            bumpSuccessModel.message
                        )
                        analytics.trackPurchaseBump(
                            source, bumpCount.toString(), "Success", ad!!.objectId, categoryId,
                            category?.slug, subCategory?.slug, bumpCost
                        )
                        firebaseEventTracker.logBumpClickConfirm(firebaseSource, bumpCount, "success",
                            category?.slug, subCategory?.slug, bumpCost
                        )

                        // This dialog shows the reduced coin balance and stores it, so it is used
                        // only after a paid bump.
                        showFreeBumpSuccessDialog()

                    }
                }
                Status.ERROR -> {
                    if (!this.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = resource.error
                    if (error != null) {
                        val bumpCount = (ad?.bumpedAt?.size ?: 0) + 1
                        // Turns the error into an HTTP code, an app status and a message, used
                        // both for analytics and for the toast below.
                        val errorResult = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump", "fail", errorResult.httpResponseCode,
                            errorResult.status?.toString(), errorResult.message
                        )
                        analytics.trackPurchaseBump(
                            source, bumpCount.toString(), "Fail", ad!!.objectId, categoryId,
                            category?.slug, subCategory?.slug, bumpCost
                        )
                        firebaseEventTracker.logBumpClickConfirm(firebaseSource, bumpCount, "fail",
                            category?.slug, subCategory?.slug, bumpCost
                        )

                        val message = errorResult.message ?: getString(R.string.label_something_went_wrong)
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }
        }

        // Unlike the paid bump observer, an error here shows no toast; only status 110 leads to a
        // visible dialog, and other errors are only tracked.
        freeBumpViewModel.result.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (!this.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Computed before the status check, the same way as in the paid-bump observer.
                    val bumpCount = (ad?.bumpedAt?.size ?: 0) + 1
                    val baseModel = resource.data
                    // A body status other than 200 only hides the progress dialog, so neither
                    // analytics call nor the dialog happens.
                    if (baseModel != null && baseModel.status == 200) {
                        analytics.trackClickFreeBumpConfirmButton(
                            source, "Success", bumpCount.toString(), ad!!.objectId, category?.slug, subCategory?.slug
                        )
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump/free", "success", "200", baseModel.status.toString(),
                            baseModel.message
                        )

                        // This dialog only shows texts and does not touch the stored coin balance.
                        showBumpSuccessDialog()
                    }
                }
                Status.ERROR -> {
                    if (!this.isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val error = resource.error
                    if (error != null) {
                        val bumpCount = (ad?.bumpedAt?.size ?: 0) + 1
                        val errorResult = ErrorResult.error(error)
                        analytics.trackAPIResponse(
                            "PUT /ads/{adId}/bump/free",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                        // 110: the free bump limit has been exceeded
                        if (errorResult.status == 110) {
                            analytics.trackClickFreeBumpConfirmButton(
                                source, "beyond-specific-time", bumpCount.toString(), ad!!.objectId,
                                category?.slug, subCategory?.slug
                            )
                            // Shows nothing when coin or its freeCoin is missing.
                            showExceedLimitDialog()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows a single OK dialog with no cancel option after a free bump is refused with status 110.
     * The title and message each follow the same language rule as the description in bindAd:
     * Burmese only when the app language is Burmese and that text is non-empty, passed through
     * Rabbit.zg2uni unless the typeface is TYPEFACE_ZAWGYI, and otherwise the English text.
     */
    private fun showExceedLimitDialog() {
        if (coin?.freeCoin == null) return

        val title = if (preferences.isBurmeseLanguage()
            && coin!!.freeCoin!!.exceedLimitTitleMm.isNotEmpty()
        ) {
            if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                Rabbit.zg2uni(coin!!.freeCoin!!.exceedLimitTitleMm)
            } else {
                coin!!.freeCoin!!.exceedLimitTitleMm
            }
        } else {
            coin!!.freeCoin!!.exceedLimitTitleEn
        }

         var message = if (preferences.isBurmeseLanguage()
            && coin!!.freeCoin!!.exceedLimitMessageMm.isNotEmpty()
        ) {
            if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                Rabbit.zg2uni(coin!!.freeCoin!!.exceedLimitMessageMm)
            } else {
                coin!!.freeCoin!!.exceedLimitMessageMm
            }
        } else {
            coin!!.freeCoin!!.exceedLimitMessageEn
        }

        DialogBuilder().buildActivity(this).isUnicode(preferences.typeFace == PreferenceKey.TYPEFACE_DEFAULT)
            .setTitle(title).setMessage(message)
            .setOkText(getString(R.string.Ok)).showCancel(false).setTypeface(typeface).show()
    }

    /**
     * Confirms a free bump, with title and body chosen by the same Burmese or English rule as the
     * description in bindAd. Tapping OK dismisses the dialog and reveals the view-status button so
     * the user can open the insight screen.
     */
    private fun showBumpSuccessDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)

        // Inflate the dialog layout using ViewBinding
        val popupBinding = DialogFreeBumpSuccessfulBinding.inflate(layoutInflater, null, false)

        // Apply typeface if available
        if (typeface != null) {
            BaseAppActivity.applyTypefaceRecursively(popupBinding.root, typeface)
        }

        Utils.Image.setImage(this, R.drawable.bump_ads_success, popupBinding.image, RequestOptions())

        // Set up the texts; without coin or its freeCoin the layout's own texts stay
        if (coin?.freeCoin != null) {
        val titleText = if (preferences.isBurmeseLanguage()
            && coin!!.freeCoin!!.successTitleMm.isNotEmpty()
        ) {
            if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                Rabbit.zg2uni(coin!!.freeCoin!!.successTitleMm)
            } else {
                coin!!.freeCoin!!.successTitleMm
            }
        } else {
            coin!!.freeCoin!!.successTitleEn
        }
        popupBinding.titleText.text = titleText

        val bodyText = if (preferences.isBurmeseLanguage()
            && coin!!.freeCoin!!.successMessageMm.isNotEmpty()
        ) {
            if (preferences.typeFace != PreferenceKey.TYPEFACE_ZAWGYI) {
                Rabbit.zg2uni(coin!!.freeCoin!!.successMessageMm)
            } else {
                coin!!.freeCoin!!.successMessageMm}
        } else {
            coin!!.freeCoin!!.successMessageEn
        }
        popupBinding.bodyText.text = bodyText
        }

        // Set up the dialog with the view
        alertDialogBuilder.setView(popupBinding.root)

        // Create and show the dialog
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // Set the OK button's click listener
        popupBinding.okButton.setOnClickListener {
            alertDialog.dismiss()
            binding.viewFreeBumpAdButton.visibility = View.VISIBLE
        }
    }


    /**
     * Confirms a coin-paid bump and shows the balance left after subtracting bumpCost from the
     * stored balance. For example, a stored balance of 20 and a cost of 5 show 15 and store 15.
     * Tapping OK dismisses the dialog and reveals the view-status button.
     */
    private fun showFreeBumpSuccessDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val popupBinding = DialogSuccessfulBumpAdsBinding.inflate(layoutInflater, null, false)
        alertDialogBuilder.setView(popupBinding.root)

        if (typeface != null) {
            BaseAppActivity.applyTypefaceRecursively(popupBinding.root, typeface)
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        Utils.Image.setImage(this, R.drawable.bump_ads_success, popupBinding.imageViewBumpAds, RequestOptions())

        Utils.Image.setImage(this, R.drawable.ic_coin, popupBinding.imageViewCoinIcon, RequestOptions())

        // Calculate the new coin balance after bumping the ad
        val prevCoin = preferences.coinBalance
        val coinBalance = prevCoin - bumpCost
        val coinAmount = Utils.formatPrice(coinBalance.toDouble(), true)
        popupBinding.textViewCoinAmount.text = coinAmount
        // The stored balance is reduced as soon as the dialog is shown, however it is closed.
        preferences.coinBalance = coinBalance

        // Set the OK button's click listener
        popupBinding.textViewOk.setOnClickListener {
            alertDialog.dismiss()
            binding.viewFreeBumpAdButton.visibility = View.VISIBLE
        }
    }

    /**
     * Keys for the extras read in onCreate; the ad extra must be a Parcelable AdModel, and a
     * source value of "Profile" is needed for the coin-paid bump button to show.
     */
    companion object {
        const val ARGUMENT_AD = "com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.Ad"
        const val ARGUMENT_SOURCE = "com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.SOURCE"
        const val ARGUMENT_FIREBASE_SOURCE = "com.quatatra.app.mvvm.ui.bump_ad.free_bump.FreeBumpAdActivity.FIREBASE_SOURCE"
    }
}
