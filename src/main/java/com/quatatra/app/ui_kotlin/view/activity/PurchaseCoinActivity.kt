/*
 * Lets a user pay for a coin package by bank transfer and submit photos of the bank slip as proof.
 * The bank account, coin price and top-up limits arrive as intent extras and fill the screen. The
 * adapter's add and replace events open the image picker, whose results return through
 * onActivityResult and are resized and handed back to the adapter. Submitting uploads the images
 * through SushiHandler, waits for its image-type result, then passes a PurchaseCoin to the view
 * model, whose LiveData response opens the history screen on success. Leaving while the three
 * extras are still held offers to save them as a draft in shared preferences.
 */
package com.quatatra.app.ui_kotlin.view.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.quatatra.app.R
import com.quatatra.app.data.model.ImageTypeList
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.ApiResponse
import com.quatatra.app.data.model.bump_ads.BankAccount
import com.quatatra.app.data.model.bump_ads.CoinPrice
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt
import com.quatatra.app.data.model.bump_ads.PurchaseCoin
import com.quatatra.app.data.model.bump_ads.TopUp
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.event_tracker.AmplitudeEventTracker
import com.quatatra.app.event_tracker.FirebaseEventTracker
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.ui.activity.BaseActivity
import com.quatatra.app.ui_kotlin.adapter.PhotoRecyclerViewAdapter
import com.quatatra.app.ui_kotlin.viewmodel.BoughtCoinViewModel
import com.quatatra.app.ui_kotlin.viewmodel.BoughtCoinViewModelFactory

import g.h.a.a.a as ImagePicker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import m.a.a.b
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * Fields are filled in onCreate. bankAccount, coinPrice and topUpInfo are set to null again only
 * by the draft dialog, which is what lets getDraftData report that there is nothing left to save.
 */
class PurchaseCoinActivity : BaseActivity() {

    private lateinit var photoRecyclerViewAdapter: PhotoRecyclerViewAdapter
    private var userModel: UserModel? = null
    private lateinit var boughtCoinViewModel: BoughtCoinViewModel
    private val compositeDisposable = CompositeDisposable()
    private var topUpInfo: TopUp? = null
    private var bankAccount: BankAccount? = null
    private var coinPrice: CoinPrice? = null
    /**
     * Path of the photo the user chose to replace, set by the adapter's replace event and read
     * when the replacement result returns under REQUEST_CODE_IMG_PICKER_REPLACE.
     */
    private var replacedImageUri: String? = null
    private lateinit var firebaseEventTracker: FirebaseEventTracker
    /**
     * Both limits stay 0 when no top-up extra is passed, so the submit check then accepts an empty
     * photo list and the adapter is built with a maximum of 0.
     */
    private var minimumPhotoLimit: Int = 0
    private var maximumPhotoLimit: Int = 0

    /**
     * Built in onBackPressed and written to shared preferences only if the user chooses save in
     * the draft dialog.
     */
    private var draftPaymentReceipt: DraftPaymentReceipt? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_coin)

        val toolbar = findViewById<Toolbar>(R.id.purchase_coin_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        title = getString(R.string.label_purchase_coin_activity)


        userModel = UserRepositoryImpl.getInstance().currentUser

        bankAccount = intent.getParcelableExtra(ARGUMENT_BANK_INFO)
        coinPrice = intent.getParcelableExtra(ARGUMENT_COIN_INFO)
        topUpInfo = intent.getParcelableExtra(ARGUMENT_TOP_UP_INFO)

        // The limits must be read before the adapter is constructed on the next lines, because the
        // maximum is passed into its constructor.
        topUpInfo?.let {
            maximumPhotoLimit = it.maxImageUpload
            minimumPhotoLimit = it.minImageUpload
        }

        firebaseEventTracker = FirebaseEventTracker(this)
        photoRecyclerViewAdapter = PhotoRecyclerViewAdapter(typeface, maximumPhotoLimit)
        val linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_view_photo_bank_slip).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view_photo_bank_slip).adapter = photoRecyclerViewAdapter

        val arrayList = arrayListOf<String>()
        photoRecyclerViewAdapter.addPhoto(arrayList)
        // The add event opens the picker for new photos, and the replace event first records which
        // photo is being replaced so the result can be matched to it later.
        photoRecyclerViewAdapter.addPhotoViewItem.observe(this, Observer<Boolean> {  addNewPhotos()  })
        photoRecyclerViewAdapter.replacePhotoViewItem.observe(this, Observer<String> {
            replacedImageUri = it
            replacePhoto()
        })

        findViewById<AppCompatImageView>(R.id.imageView_copy_icon).setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData
            // The label reads bank name, separator, account number, as built in initView, so
            // splitting on the separator and taking element 1 copies only the number; for example
            // "Bank<sep> 12345" becomes "12345" after trimming.
            var copyText = findViewById<TextView>(R.id.textView_bank_account_no).text.toString()
            if (copyText.contains(getString(R.string.label_account_no_separator))) {
                copyText = copyText.split(*arrayOf(getString(R.string.label_account_no_separator))).toTypedArray()[1].trim()
            }
            clip = ClipData.newPlainText("label", copyText)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(this@PurchaseCoinActivity, "Copy bank account", Toast.LENGTH_LONG).show()
        }

        boughtCoinViewModel = ViewModelProvider(this, BoughtCoinViewModelFactory(this)).get(BoughtCoinViewModel::class.java)


        // Response from the purchase request started in topUp. The progress dialog shown on submit
        // is closed here whatever the outcome, unless the activity is already finishing.
        boughtCoinViewModel.coin().observe(this, Observer<ApiResponse> {
            if (!isFinishing) {
                DialogUtil.on().hideProgressDialog()
            }

            if (it.response != null) {

                // On success the saved draft is removed, since the purchase it described has now
                // been submitted.
                SharedPrefUtil.delete("save_draft_payment_receipt_in_local")

                AmplitudeEventTracker.getInstance().trackPaymentSubmit("Success", coinPrice?.coins.toString(), coinPrice?.amount.toString())
                firebaseEventTracker.submitPaymentProof("success")

                val intent = Intent(this@PurchaseCoinActivity, PurchaseCoinHistoryActivity::class.java)
                intent.putExtra("Top Up successful", true)
                // The history screen is started for a result so that its return, whatever the
                // result code, lets onActivityResult close this screen with RESULT_OK.
                startActivityForResult(intent, REQUEST_PURCHASED_COIN)
            } else {
                AmplitudeEventTracker.getInstance().trackPaymentSubmit("Fail", coinPrice?.coins.toString(), coinPrice?.amount.toString())
                firebaseEventTracker.submitPaymentProof("fail")

                val message = it.message
                // Falls back to a generic string when the server response has no message.
                Toast.makeText(this, message ?: getString(R.string.label_something_went_wrong), Toast.LENGTH_LONG).show()
            }
        })

        findViewById<AppCompatButton>(R.id.button_purchase_coin_submit).setOnClickListener {

            val imageList = photoRecyclerViewAdapter.getImageUriList()

            // With a minimum of 2 and one photo chosen, the adapter's error state and message are
            // shown and the scroll view jumps to the bottom; otherwise the upload starts only when
            // both a user and a coin price are present.
            if (imageList.size < minimumPhotoLimit) {
                photoRecyclerViewAdapter.showError(true)
                findViewById<TextView>(R.id.textViewErrorMessage).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.nestedScrollView).scrollTo(0, findViewById<NestedScrollView>(R.id.nestedScrollView).bottom)
            } else {
                if (userModel != null && coinPrice != null && !isFinishing) {
                    DialogUtil.on().showProgressDialog(typeface, this)
                    topUp()
                }
            }
        }

        initView()
    }

    private fun addNewPhotos() {
        // Open the image picker for the remaining photo slots.
        val imagePicker = ImagePicker()
        // The value passed is the number of free slots, for example a maximum of 5 with 2 photos
        // already chosen gives 3.
        imagePicker.e(maximumPhotoLimit - photoRecyclerViewAdapter.getImageUriList().size)
        imagePicker.c(2)
        imagePicker.f(
            FontUtils.getInstance().getSpannableStringBuilder(typeface,
            resources.getString(R.string.label_bank_slip_maximum_images, maximumPhotoLimit)))
        imagePicker.b(this, REQUEST_CODE_IMG_PICKER_ADD)
    }

    private fun replacePhoto() {
        // Open the image picker to choose a replacement photo.
        val imagePicker = ImagePicker()
        imagePicker.d(true)
        imagePicker.c(2)
        imagePicker.b(this, REQUEST_CODE_IMG_PICKER_REPLACE)

    }

    /**
     * Requests at most one permission per call: camera first, and storage only once camera is
     * granted. On devices below API 23 nothing is requested.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.CAMERA)) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CHECK_PERMISSION)
            } else if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CHECK_PERMISSION)
            }
        }
    }

    /**
     * Shown after a permission is denied; its action opens this app's system details page, where
     * permissions can be granted by hand.
     */
    private fun openSetting() {
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.rootLayout), "Please open setting to allow permission", Snackbar.LENGTH_LONG)
        snackbar.setAction("OK", View.OnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult(intent, REQUEST_SETTING_OPEN)
        })
        snackbar.show()
    }

    /**
     * Subscribes to SushiHandler's image-type subject before starting the upload, then builds the
     * purchase from the coin price and the returned image types. The subscription is disposed on
     * its first emission, so only one result per submit is handled.
     */
    private fun topUp() {

        val topUpHandler = SushiHandler.getInstance()
        var disposable: Disposable? = null

        disposable = topUpHandler.imageTypesListSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ imageTypes ->
            disposable!!.dispose()
            // A list holding a single null entry is handled as an upload failure: the progress
            // dialog is closed and no purchase is sent.
            if (imageTypes.size == 1 && imageTypes[0] == null) {
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                Toast.makeText(this@PurchaseCoinActivity, "Problem in image uploading", Toast.LENGTH_SHORT).show()
                return@subscribe
            }

            val imageTypeLists = mutableListOf<ImageTypeList>()
            for (imageTypeArray in imageTypes) {
                // Each remaining entry becomes one ImageTypeList, keeping the order of the
                // uploaded images.
                val imageType = ImageTypeList(imageTypeArray!!.toList())
                imageTypeLists.add(imageType)
            }
            val coin = coinPrice!!.coins
            val priceWithoutGST = coinPrice!!.amount
            val gst = coinPrice!!.gst
            val purchaseCoin = PurchaseCoin(coin, priceWithoutGST, gst, imageTypeLists)
            // The current user is read again here rather than reusing the value from onCreate, and
            // the request is sent only if a user is returned.
            userModel = UserRepositoryImpl.getInstance().currentUser
            userModel?.apply { boughtCoinViewModel.boughtCoin(id, purchaseCoin, sessionToken, compositeDisposable) }
        }, { throwable ->
            if (!isFinishing) {
                DialogUtil.on().hideProgressDialog()
            }
            Toast.makeText(this@PurchaseCoinActivity, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
        })

        // subscribeOn moves the subscribe call onto an io thread, so the upload is posted 500 ms
        // later to start after that subscription has been scheduled.
        findViewById<AppCompatButton>(R.id.button_purchase_coin_submit).postDelayed(
            { topUpHandler.uploadImage(photoRecyclerViewAdapter.getImageUriList(), null) }, 500L)

    }

    /**
     * Dispatches on the request codes in the companion object; REQUEST_SETTING_OPEN and any other
     * code fall to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_CODE_IMG_PICKER_ADD -> {
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        val uriList = ImagePicker.a(data)
                        if (uriList != null) {
                            // No scheduler is set, so each picked image is copied into the app
                            // folder and resized on the thread that subscribes, and the adapter is
                            // updated only after every image succeeds; any failure shows one
                            // "Wrong photo" toast.
                            Observable.fromIterable(uriList)
                                .map{ uri ->
                                    // Copy image to one kyat folder.
                                    Utils.Image.copyImageToQuataTraFolder(this, uri)
                                }
                                .map{ filePath ->
                                    // Resize image.
                                    Utils.Image.resizeImage(filePath)
                                }
                                .toList()
                                .subscribe({ imageFilePaths ->
                                    photoRecyclerViewAdapter.addPhoto(imageFilePaths)
                                    photoRecyclerViewAdapter.showError(false)
                                    findViewById<TextView>(R.id.textViewErrorMessage).visibility = View.GONE
                                }, {Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()})
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancelled pick is treated as a possible permission problem, so camera and
                    // storage permissions are checked again.
                    checkPermission()
                }
            }
            REQUEST_CODE_IMG_PICKER_REPLACE -> {
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        val uriList = ImagePicker.a(data)
                        if (uriList != null) {
                            // Only the first picked image is used, and unlike the add path it is
                            // resized without being copied into the app folder first.
                            Observable.fromIterable(uriList)
                                .firstElement()
                                .map{ imageUri -> Utils.Image.resizeImage(imageUri) }
                                .subscribe({
                                imageFilePath ->
                                    if (replacedImageUri != null && imageFilePath != null) {
                                        photoRecyclerViewAdapter.replace(replacedImageUri!!, imageFilePath)
                                    }
                                }, {Toast.makeText(this, "Wrong photo", Toast.LENGTH_LONG).show()})
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    checkPermission()
                }
            }
            // Reached when the history screen returns after a successful purchase; this screen
            // closes with RESULT_OK regardless of that screen's result code.
            REQUEST_PURCHASED_COIN -> {
                setResult(RESULT_OK)
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Disposes the view model request and the draft dialog subscriptions held in
     * compositeDisposable.
     */
    override fun onDestroy() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when(requestCode) {
            REQUEST_CHECK_PERMISSION -> {
                // Only the first grant result is checked, which matches checkSelfPermission-driven
                // requests that ask for one permission at a time.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    openSetting()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar arrow goes through onBackPressed so it also triggers the draft prompt.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Fills the bank and price views from the intent extras; each block is skipped when its extra
     * is missing.
     */
    private fun initView() {
        bankAccount?.let { bankAccount ->
            Utils.Image.setImage(this, bankAccount.image, findViewById<AppCompatImageView>(R.id.imageView_bank_icon))
            val bankAccountNo = "${bankAccount.bankName}${getString(R.string.label_account_no_separator)}${bankAccount.accountNumber}"
            findViewById<TextView>(R.id.textView_bank_account_no).text = bankAccountNo
            findViewById<TextView>(R.id.textView_company_label).text = bankAccount.accountName
            findViewById<TextView>(R.id.textView_bank_account_label).text = bankAccountNo
            // key_language defaults to true. When true, the local-language texts are used, passed
            // through b.c first unless the stored typeface is Zawgyi; when false, the English
            // fields are shown.
            if (SharedPrefUtil.readBooleanDefaultTrue("key_language")) {
                if (SharedPrefUtil.readInt("key_typeface") != PreferenceKey.TYPEFACE_ZAWGYI) {
                    findViewById<TextView>(R.id.textViewPaymentDescription).text = b.c(bankAccount.howTo)
                    findViewById<TextView>(R.id.textViewErrorMessage).text = b.c(bankAccount.errorMessage)
                } else {
                    findViewById<TextView>(R.id.textViewPaymentDescription).text = bankAccount.howTo
                    findViewById<TextView>(R.id.textViewErrorMessage).text = bankAccount.errorMessage
                }
            } else {
                findViewById<TextView>(R.id.textViewPaymentDescription).text = bankAccount.howToEn
                findViewById<TextView>(R.id.textViewErrorMessage).text = bankAccount.errorMessageEn
            }
        }
        coinPrice?.let { coinPrice ->
            val coinUnit = getString(R.string.label_coin_unit)
            // The amount shown for transfer includes GST: an amount of 1000 with a GST of 50 is
            // displayed as 1050.
            val priceToDisplay = Utils.Price.getPriceToDisplay(this, coinPrice.amount.toDouble() + coinPrice.gst, null)
            val coinLabel = "${Utils.formatPrice(coinPrice.coins, true)} $coinUnit"
            findViewById<TextView>(R.id.textView_coin_number).text = coinLabel
            findViewById<TextView>(R.id.textView_transfer_amount).text = priceToDisplay
        }
    }

    /**
     * Both handlers clear the three extras before leaving, so getDraftData then returns null and
     * the next back press closes the screen without another prompt.
     */
    private fun showDraftSaveAlert() {

        AmplitudeEventTracker.getInstance().trackShowAlertSaveDraftPaymentReceipt()

        val dialogFragment = DialogBuilder().buildActivity(this)
                .setMessage(getString(R.string.label_draft_message_for_purchase_coin))
                .setOkText(getString(R.string.label_save_button_for_purchase_coin))
                .setCancelText(getString(R.string.label_discard_button_for_purchase_coin))
                .showTitle(false)
                .setTypeface(typeface)
                .show()

        compositeDisposable.add(
                dialogFragment.CLICKED_OK_SUBJECT
                        .subscribe { success ->
                            if (success) {

                                bankAccount = null
                                topUpInfo = null
                                coinPrice = null

                                AmplitudeEventTracker.getInstance().trackClickSaveButtonSaveDraftPaymentReceipt()

                                // Saves the draft built in onBackPressed under the same key that a
                                // successful purchase deletes.
                                SharedPrefUtil.writeObject("save_draft_payment_receipt_in_local", draftPaymentReceipt)
                                setResult(RESULT_OK)

                                finish()
                            }
                        })

        compositeDisposable.add(
                dialogFragment.CLICKED_CANCEL_SUBJECT
                        .subscribe { success ->
                            if (success) {

                                AmplitudeEventTracker.getInstance().trackClickCancelButtonAlertSaveDraftPaymentReceipt()

                                SharedPrefUtil.delete("save_draft_payment_receipt_in_local")

                                bankAccount = null
                                topUpInfo = null
                                coinPrice = null

                                // Called again after clearing the fields, so this time
                                // onBackPressed goes straight to the superclass instead of
                                // reopening the dialog.
                                onBackPressed()
                            }
                        })

    }

    override fun onBackPressed() {

        // A draft exists only while all three extras are still held; after either dialog choice
        // they are null and back navigation proceeds normally.
        draftPaymentReceipt = getDraftData()

        if (draftPaymentReceipt != null) {
            showDraftSaveAlert()
        } else {
            super.onBackPressed()
        }

    }

    private fun getDraftData(): DraftPaymentReceipt? {
        return if (bankAccount != null && coinPrice != null && topUpInfo != null) {
            DraftPaymentReceipt(bankAccount!!, coinPrice!!, topUpInfo!!)
        } else {
            null
        }

    }

    /**
     * Argument keys must match the extras read in onCreate, and the request codes must stay
     * distinct because onActivityResult and onRequestPermissionsResult branch on them.
     */
    companion object {
        const val ARGUMENT_COIN_INFO = "coin_info"
        const val ARGUMENT_BANK_INFO = "bank_account_info"
        const val ARGUMENT_TOP_UP_INFO = "top_up_info"
        const val REQUEST_CODE_IMG_PICKER_ADD = 101
        const val REQUEST_CODE_IMG_PICKER_REPLACE = 102
        const val REQUEST_SETTING_OPEN = 103
        const val REQUEST_CHECK_PERMISSION = 104
        const val REQUEST_PURCHASED_COIN = 105
    }


}
