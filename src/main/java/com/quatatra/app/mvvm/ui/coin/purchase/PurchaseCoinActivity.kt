/*
 * Lets a user pay for a coin package by bank transfer: it shows the chosen bank account and price,
 * collects photos of the payment receipt, and submits them with the purchase. The bank account,
 * coin price and top-up limits arrive as intent extras and stay in fields; back navigation reads
 * them to offer saving a draft receipt. Submitting first uploads the picked images through
 * SushiHandler, then passes the uploaded image data to the view model, whose balance LiveData
 * reports success or failure. On success the history screen opens with request code 105, and its
 * return finishes this activity with RESULT_OK.
 */
package com.quatatra.app.mvvm.ui.coin.purchase

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BankAccount
import com.quatatra.app.data.model.bump_ads.CoinPrice
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt
import com.quatatra.app.data.model.bump_ads.PurchaseCoin
import com.quatatra.app.data.model.bump_ads.TopUp
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.coin.history.purchased_coin.PurchaseCoinHistoryActivity
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PurchaseCoinBinding
import app.storage.SessionStorage
import me.myatminsoe.mdetect.Rabbit
import javax.inject.Inject
import com.quatatra.library.imagepicker.ImagePicker
import app.analytics.AppAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class PurchaseCoinActivity : Hilt_PurchaseCoinActivity() {
    @Inject
    lateinit var storage: SessionStorage
    /**
     * Holds the dialog button subscriptions and the upload-result subscription so onDestroy can
     * clear them together.
     */
    private val disposables2 = io.reactivex.disposables.CompositeDisposable()

    private lateinit var photoRecyclerViewAdapter: PurchaseImageAdapter

    private var bankAccount: BankAccount? = null
    private var coinPrice: CoinPrice? = null
    private var topUp: TopUp? = null
    /**
     * Both limits stay 0 unless a TopUp extra is present; they set how many images the picker
     * allows and how many submit requires.
     */
    private var maxImageUpload = 0
    private var minImageUpload = 0
    private lateinit var firebaseEventTracker: AppAnalytics
    /**
     * Built in onBackPressed just before the draft dialog opens, so the dialog's save handler
     * persists exactly what existed at that moment.
     */
    private var draftPaymentReceipt: DraftPaymentReceipt? = null
    /**
     * Key of the adapter image the user tapped, kept across the single-image picker so its result
     * replaces that image.
     */
    private var pendingImageKey: String? = null

    lateinit var binding: PurchaseCoinBinding

    private val viewModelDelegate by viewModels<PurchaseCoinViewModel>()

    private fun showDraftDialog() {
        analytics.trackShowAlertSaveDraftPaymentReceipt()

        // The dialog uses the Unicode flag only when the stored typeface equals TYPEFACE_DEFAULT.
        val builder = DialogBuilder().buildActivity(this)
            .isUnicode(preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT)
            .setMessage(getString(R.string.label_draft_message_for_purchase_coin))
            .setOkText(getString(R.string.label_save_button_for_purchase_coin))
            .setCancelText(getString(R.string.label_discard_button_for_purchase_coin))
            .showTitle(false)
            .setTypeface(appTypeface)
            .show()

        disposables2.add(builder.CLICKED_OK_SUBJECT.subscribe { hasClick: Boolean ->
            if (hasClick) {
                // The three fields are cleared before finishing so that no later back handling
                // sees a complete draft again.
                bankAccount = null
                topUp = null
                coinPrice = null
                analytics.trackClickSaveButtonSaveDraftPaymentReceipt()
                preferences.setSaveDraftPaymentReceipt(draftPaymentReceipt)
                setResult(RESULT_OK)
                finish()
            }
        })

        disposables2.add(builder.CLICKED_CANCEL_SUBJECT.subscribe { hasClick: Boolean ->
            if (hasClick) {
                analytics.trackClickCancelButtonAlertSaveDraftPaymentReceipt()
                // Discarding removes any stored draft, then clears the fields so the onBackPressed
                // call below builds a null draft and goes straight to the default back behaviour
                // instead of reopening this dialog.
                preferences.delete("save_draft_payment_receipt_in_local")
                bankAccount = null
                topUp = null
                coinPrice = null
                onBackPressed()
            }
        })
    }

    /**
     * The result subscription is set up first and the upload is posted 500 ms later, so
     * resultSubject is being observed before the upload that feeds it starts.
     */
    private fun submitPurchaseRequest() {
        var disposable: io.reactivex.disposables.Disposable? = null
        val sushi = SushiHandler.getInstance()
        disposable = sushi.resultSubject
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ imageTypes: List<Array<ImageType>?> ->
                disposable!!.dispose()

                // A result holding exactly one null entry is treated as a failed upload: the
                // progress dialog is hidden and nothing is sent.
                if (imageTypes.size == 1 && null == imageTypes[0]) {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    Toast.makeText(this, "Problem in image uploading", Toast.LENGTH_SHORT).show()
                    return@subscribe
                }

                // Each uploaded image's ImageType array becomes one ImageTypeList, keeping the
                // order of the uploaded list.
                val images = ArrayList<ImageTypeList>()
                for (imageType in imageTypes) {
                    val imageTypeList = imageType!!.toList()
                    images.add(ImageTypeList(imageTypeList))
                }

                // The submit button only calls this after checking coinPrice is non-null.
                val price = coinPrice!!
                val coin = PurchaseCoin(price.coins, price.amount, price.gst, images)
                userModel = userSession.getCurrentUser()
                if (userModel != null) {
                    // Set session token
                    userModel?.sessionToken?.let {
                        // The current user's session token is written to storage before the
                        // purchase call; if the user has no token, nothing is written.
                        storage.putString2("key_session_token", it)
                    }
                    viewModelDelegate.purchaseCoin(userModel!!.id, coin)
                }
            }, { throwable: Throwable ->
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                Toast.makeText(this, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
            })
        disposables2.add(disposable!!)

        binding.purchaseCoinSubmitButton.postDelayed({
            sushi.uploadImages(photoRecyclerViewAdapter.images, null)
        }, 500L)
    }

    private var userModel: UserModel? = null

    /**
     * The picker may add only the remaining slots: with maxImageUpload 5 and 2 images already
     * shown, it allows 3 more.
     */
    private fun openImagePicker() {
        val reader = ImagePicker()
        reader.setMaxNumber(maxImageUpload - photoRecyclerViewAdapter.images.size)
            .setCameraButtonStyle(2)
            .setToastMessageForOverMaximumChoose(
                FontUtils.getInstance().getSpannableStringBuilder(
                    appTypeface,
                    resources.getString(R.string.label_bank_slip_maximum_images, maxImageUpload)
                )
            )
            .start(this, 101)
    }

    /**
     * Below API 23 nothing is requested. Camera is asked first, and storage only once camera is
     * granted, so each call asks for at most one permission, both under code 104.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    104
                )
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    104
                )
            }
        }
    }

    /**
     * A draft exists only when bank account, coin price and top-up are all present; any missing
     * one yields null, and back navigation then skips the dialog.
     */
    private fun buildDraftPaymentReceipt(): DraftPaymentReceipt? {
        return if (bankAccount != null && coinPrice != null && topUp != null) {
            DraftPaymentReceipt(bankAccount!!, coinPrice!!, topUp!!)
        } else {
            null
        }
    }

    private fun renderPurchaseDetails() {
        bankAccount?.let { account ->
            Utils.Image.setImage(
                this,
                account.image,
                binding.bankIconImage,
                com.bumptech.glide.request.RequestOptions.overrideOf(200, 200)
            )

            // The same separator string joins bank name and number here and splits them again in
            // the copy handler in onCreate.
            val bankNumInfo =
                "${account.bankName}${getString(R.string.label_account_no_separator)}${account.accountNumber}"
            binding.bankAccountNumber.text = bankNumInfo
            binding.companyLabel.text = account.accountName
            binding.bankAccountLabel.text = bankNumInfo

            // Burmese text shows howTo as stored when the typeface is TYPEFACE_ZAWGYI, otherwise
            // after Rabbit.zg2uni; other languages use the En fields.
            if (preferences.isBurmeseLanguage()) {
                if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                    binding.paymentDescription.text = account.howTo
                    binding.errorMessage.text = account.errorMessage
                } else {
                    binding.paymentDescription.text =
                        Rabbit.zg2uni(account.howTo)
                    binding.errorMessage.text =
                        Rabbit.zg2uni(account.errorMessage)
                }
            } else {
                binding.paymentDescription.text = account.howToEn
                binding.errorMessage.text = account.errorMessageEn
            }
        }

        coinPrice?.let { price ->
            val coinUnit = getString(R.string.label_coin_unit)
            // The transfer amount includes gst: amount 1000 and gst 50 display a total of 1050.0.
            val total = price.amount.toDouble() + price.gst
            val totalString = Utils.Price.getPriceToDisplay(
                this,
                total,
                null
            )
            val coins = Utils.formatPrice(price.coins.toDouble(), true) + " " + coinUnit
            binding.coinNumber.text = coins
            binding.transferAmount.text = totalString
        }
    }

    /**
     * The snackbar action opens this app's settings page with request code 103, which
     * onActivityResult leaves to the superclass.
     */
    private fun showPermissionSnackbar() {
        Snackbar.make(
            binding.containerLayout,
            "Please open setting to allow permission",
            Snackbar.LENGTH_LONG
        ).setAction("OK") { v: View? ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 103)
        }.show()
    }

    /**
     * Single-choice picking under code 102 serves replacing one existing image rather than adding
     * more.
     */
    private fun openSingleImagePicker() {
        ImagePicker()
            .setSingleChoice(true)
            .setCameraButtonStyle(2)
            .start(this, 102)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 101 returns from the multi-image picker, 102 from the single-image picker, 105 from the
        // purchase history screen.
        when (requestCode) {
            101 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val paths = ImagePicker.getImagePaths(data)
                        if (paths != null) {
                            // Each picked path is resized first; the adapter only receives the
                            // list once every resize succeeds, and any failure shows one "Wrong
                            // photo" toast.
                            Observable.fromIterable(paths)
                                .map { filePath: String? ->
                                    Utils.Image.resizeImage(
                                        this,
                                        filePath,
                                        false
                                    )
                                }
                                .toList()
                                .subscribe({ images: List<String> ->
                                    photoRecyclerViewAdapter.addImages(images)
                                    // Adding images clears any earlier too-few-images error state
                                    // set by the submit check.
                                    photoRecyclerViewAdapter.setHasError(false)
                                    binding.errorMessage.visibility = View.GONE
                                }, { error: Throwable? ->
                                    Toast.makeText(
                                        this,
                                        "Wrong photo",
                                        Toast.LENGTH_LONG
                                    ).show()
                                })
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // A cancelled picker triggers the permission request, which does nothing once
                    // both permissions are granted.
                    requestCameraPermission()
                }
            }
            102 -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val path = ImagePicker.getImagePaths(data)
                        if (path != null) {
                            // Only the first returned path is used, since this picker runs in
                            // single-choice mode.
                            Observable.fromIterable(path)
                                .firstOrError()
                                .map { filePath: String? ->
                                    Utils.Image.resizeImage(
                                        this,
                                        filePath,
                                        false
                                    )
                                }
                                .subscribe({ image: String? ->
                                    if (pendingImageKey != null && image != null) {
                                        photoRecyclerViewAdapter.replaceImage(pendingImageKey!!, image)
                                    }
                                }, { error: Throwable? ->
                                    Toast.makeText(
                                        this,
                                        "Wrong photo",
                                        Toast.LENGTH_LONG
                                    ).show()
                                })
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    requestCameraPermission()
                }
            }
            105 -> {
                // Reaching here means the purchase already succeeded and the history screen
                // closed, so the caller is told RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The built draft is stored in the field because the dialog's save handler reads it later.
        draftPaymentReceipt = buildDraftPaymentReceipt()
        if (draftPaymentReceipt != null) {
            showDraftDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        title = getString(R.string.label_purchase_coin_activity)

        // Fields must be filled before the adapter is built, since the adapter receives
        // maxImageUpload at construction.
        userModel = userSession.getCurrentUser()
        bankAccount = intent.getParcelableExtra("bank_account_info")
        coinPrice = intent.getParcelableExtra("coin_info")
        topUp = intent.getParcelableExtra("top_up_info")
        topUp?.let {
            maxImageUpload = it.maxImageUpload
            minImageUpload = it.minImageUpload
        }
        firebaseEventTracker = AppAnalytics(this)

        photoRecyclerViewAdapter = PurchaseImageAdapter(
            this.appTypeface,
            maxImageUpload
        )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bankSlipRecyclerView.layoutManager = layoutManager
        binding.bankSlipRecyclerView.adapter = photoRecyclerViewAdapter
        // Starts the adapter with an empty image list.
        photoRecyclerViewAdapter.addImages(ArrayList())
        photoRecyclerViewAdapter.addClickEvent.observe(this) {
            openImagePicker()
        }
        photoRecyclerViewAdapter.imageClickEvent.observe(this) { pathKey ->
            pendingImageKey = pathKey
            openSingleImagePicker()
        }

        // copy bank account
        binding.copyIconImage.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            var accountNumber = binding.bankAccountNumber.text.toString()
            // Text like name + separator + number is split and the part after the first separator
            // kept, e.g. "Bank" + separator + "12345" gives "12345"; text without the separator is
            // copied whole.
            if (accountNumber.contains(getString(R.string.label_account_no_separator))) {
                accountNumber = accountNumber.split(getString(R.string.label_account_no_separator))[1].trim()
            }

            val clip = ClipData.newPlainText("label", accountNumber)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Copy bank account", Toast.LENGTH_LONG).show()
        }

        // observe balance
        viewModelDelegate.balance.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A SUCCESS response is still checked for status 200; any other status only
                    // hides the progress dialog.
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()

                    if (response.data != null && response.data?.status == 200) {
                        analytics.trackAPIResponse(
                            "POST /coin/user/{userId}/topup",
                            "success",
                            "200",
                            response.data?.status.toString(),
                            response.data?.message
                        )

                        // A successful purchase makes a saved draft obsolete, so it is deleted
                        // before the history screen opens.
                        preferences.delete("save_draft_payment_receipt_in_local")
                        val coins: String = coinPrice?.coins.toString()
                        analytics.trackPaymentSubmit("Success", coins, coinPrice?.amount.toString())
                        firebaseEventTracker.logSubmitPaymentProof("success")

                        val intent = Intent(this, PurchaseCoinHistoryActivity::class.java)
                        intent.putExtra("Top Up successful", true)
                        // Code 105 makes the history screen's return finish this activity.
                        startActivityForResult(intent, 105)
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                    // Errors without an error object only hide the progress dialog; otherwise the
                    // exception is recorded with the current user id, tracked, and shown in a
                    // toast.
                    response.error?.let { apiError ->
                        val userId = userSession.getCurrentUser()?.id
                        ErrorHandler.recordException(userId, apiError)
                        val errorResult = ErrorResult.error(apiError)

                        analytics.trackAPIResponse(
                            "POST /coin/user/{userId}/topup",
                            "fail",
                            errorResult.getHttpResponseCode(),
                            errorResult.getStatus()?.toString(),
                            errorResult.message
                        )

                        val coins: String = coinPrice?.coins.toString()
                        analytics.trackPaymentSubmit("Fail", coins, coinPrice?.amount.toString())
                        firebaseEventTracker.logSubmitPaymentProof("fail")

                        Toast.makeText(
                            this,
                            errorResult.message ?: getString(R.string.label_something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {}
            }
        }

        // submit payment
        binding.purchaseCoinSubmitButton.setOnClickListener {
            // With no TopUp extra, minImageUpload is 0, so any image count passes.
            val isValidImageUploaded = photoRecyclerViewAdapter.images.size >= minImageUpload
            if (!isValidImageUploaded) {
                photoRecyclerViewAdapter.setHasError(true)
                binding.errorMessage.visibility = View.VISIBLE
                // On too few images the error message is shown and the scroll view moves toward
                // the bottom to reveal it.
                binding.nestedScrollView.scrollTo(0, binding.nestedScrollView.bottom)
            } else if (userModel != null && coinPrice != null && !isFinishing) {
                DialogUtil.on().showProgressDialog(appTypeface, this)
                submitPurchaseRequest()
            }
        }

        // Runs after all fields are set, so every present extra is rendered once at creation.
        renderPurchaseDetails()
    }

    override fun onDestroy() {
        // Clears the temporary folder; images that resizeImage produced earlier may be stored
        // there.
        Utils.Image.clearTempFolder(this)
        // Clearing the disposables stops upload results and dialog clicks from arriving after
        // destroy.
        disposables2.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through onBackPressed so it also gets the draft-saving
        // prompt.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 104) {
            // Only the first result is checked, matching the one permission
            // requestCameraPermission asks for per call; a denial shows the settings snackbar.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionSnackbar()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
    }
}
