/*
 * Lets the signed-in user edit their profile (name, about text, phone number, city, profile and
 * cover photos), sends the changes, and then refreshes the stored user. onCreate fills the form
 * from the cached user and wires the clicks. The observe* methods react to
 * EditUserProfileViewModel results: regions preselect the user's city, image uploads fill
 * profileImageTypes or coverImageTypes, and a successful update triggers a profile fetch that
 * saves the user and closes the screen with RESULT_OK. Save stays disabled while an image upload
 * or update is running. An update rejected with status 8 switches to an OTP request and then to
 * VerifyOTPActivity.
 */
package com.quatatra.app.mvvm.ui.profile

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.data.model.EditUserModel
import com.quatatra.app.data.model.FacebookUser
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.RegionsModel.RegionModel
import com.quatatra.app.data.model.RegionsModel.RegionModel.CityModel
import com.quatatra.app.data.model.UploadImageRequestModel
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.misc.SKParseConfig
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.Status.ERROR
import com.quatatra.app.mvvm.utils.Status.LOADING
import com.quatatra.app.mvvm.utils.Status.SUCCESS
import com.quatatra.app.mvvm.utils.loadCircularImage
import com.quatatra.app.receiver.AppSignatureHelper
import com.quatatra.app.ui.activity.BaseAppActivity
import app.binding.BottomSheetUploadProfilePhotoBinding
import app.binding.EditUserProfileBinding
import androidx.appcompat.app.AlertDialog
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import com.quatatra.library.imagepicker.ImagePicker
import app.repository.AppPreferences
import com.quatatra.app.mvvm.data.repository.UserRepository
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class EditUserProfileActivity : BaseEditUserProfileActivity() {

    /**
     * Read for language and typeface checks while the form is bound in onCreate, so it must be
     * assigned before onCreate runs.
     */
    lateinit var appPreferences: AppPreferences
    /**
     * Source of the cached current user, which is read once in onCreate; the form is not refreshed
     * from it afterwards.
     */
    lateinit var sessionManager: UserRepository
    lateinit var firebaseEventTracker: FirebaseEventTracker
    private lateinit var binding: EditUserProfileBinding
    private val viewModel: EditUserProfileViewModel by viewModels()
    /**
     * Snapshot of the user taken in onCreate. While it is null nothing is bound and saveProfile
     * returns without sending anything.
     */
    private var userModel: UserModel? = null
    /**
     * Set either by matching the user's cityId when regions arrive or by ChooseCityActivity.
     * validateInputs blocks saving while it is null, and saveProfile copies both its cityId and
     * regionId.
     */
    private var selectedCity: CityModel? = null
    /**
     * Image variants sent as profileImages on save. They are seeded from the user, replaced by
     * upload results and set to null by Remove photo; when null, saveProfile leaves the field
     * unset.
     */
    private var profileImageTypes: Array<ImageType>? = null
    /**
     * Cover counterpart of profileImageTypes. It is seeded from the user's coverImage and replaced
     * only through observeImageList.
     */
    private var coverImageTypes: Array<ImageType>? = null
    /**
     * Absolute path of the file that createImageFile made for the camera app to write into. It is
     * read when REQUEST_CODE_TAKE_PHOTO returns.
     */
    private var capturedPhotoPath: String? = null
    /**
     * Regions appended by the regions observer and passed whole to ChooseCityActivity.
     */
    private val regionList = mutableListOf<RegionModel>()
    /**
     * Target of the open bottom sheet: true for the profile photo, false for the cover, null
     * before any sheet was shown. With null, a picked image is uploaded but assigned to neither
     * list.
     */
    private var isProfileImageSelected: Boolean? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_TAKE_PHOTO_PERMISSION) {
            // Handles only request code 201, the value of REQUEST_CODE_TAKE_PHOTO_PERMISSION. The
            // camera opens only when every requested permission was granted.
            run {
                for (grantResult in grantResults) {
                    // return@run leaves just the run block, so a single denial skips launchCamera
                    // without any message; onRequestPermissionsResult itself still returns
                    // normally.
                    if (grantResult != PackageManager.PERMISSION_GRANTED) return@run
                }
                launchCamera()
            }
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_activity_edit_my_profile)
        // Taken once. If it is null the form stays empty, but the click handlers and observers
        // below are still set up.
        userModel = sessionManager.currentUser
        if (userModel != null) {
            bindUserData()
        }



        binding.ivEditProfile.setOnClickListener { showImageSourceSheet(true) }
        binding.ivProfile.setOnClickListener { showImageSourceSheet(true) }
        binding.ivEditCoverPhoto.setOnClickListener { showImageSourceSheet(false) }
        // The cover photo can be changed only when the user has a badge. The profile photo has no
        // such check.
        binding.ivEditCoverPhoto.isEnabled = userModel?.badge != null
        binding.ivCoverPhoto.isEnabled = userModel?.badge != null
        binding.ivCoverPhoto.setOnClickListener { showImageSourceSheet(false) }
        binding.edtRegion.setOnClickListener { openCityChooser() }
        // Every field is validated first so all error labels show together. saveProfile then
        // starts the update and observeUpdate handles the outcome.
        binding.btnSave.setOnClickListener {
            if (validateInputs()) {
                saveProfile()
            }
        }
        binding.edtUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Hides the name error as soon as the user types again, so a message from a failed
            // validation does not linger.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvUserNameError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same as for the name: typing clears the phone error shown by validateInputs.
                binding.tvPhoneNumberError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Observers are attached after setContentView because each callback writes to binding
        // views.
        observeRegions()
        observeImageUpload()
        observeImageList()
        observeUpdate()
        observeUser()
        observeOtp()
    }

    override fun onDestroy() {
        // Utils.Image's temp folder is cleared before the activity is torn down.
        Utils.Image.clearTempFolder(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_OPEN_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picker may return up to two paths, but only the first is resized and
                    // passed on for upload.
                    val paths = ImagePicker.getImagePaths(data)
                    if (paths != null && paths.size > 0) {
                        val scaledImage =
                            Utils.Image.resizeImage(this, paths[0], false) // resize selected image
                        onImageSelected(scaledImage)
                    }
                }
            }
            REQUEST_CODE_TAKE_PHOTO -> {
                // capturedPhotoPath is set by createImageFile before the camera starts. If the
                // camera was cancelled or the path is null, nothing is processed.
                if (resultCode == Activity.RESULT_OK && capturedPhotoPath != null) {
                    val scaledImage =
                        Utils.Image.resizeImageProfilePic(this, capturedPhotoPath!!) // resize selected image
                    onImageSelected(scaledImage)
                }
            }
            REQUEST_CODE_CHOOSE_CITY -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Read with the same key that openCityChooser uses to pass the current
                    // selection in.
                    selectedCity =
                        data.getParcelableExtra("com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY")
                    if (selectedCity != null) {
                        val city = selectedCity!!
                        // English language with typeface 101 shows getName(); English language
                        // with any other typeface shows nameMmUnicode; any other language shows
                        // enName. observeRegions uses the same rule.
                        val cityName = if (appPreferences.isEnglishLanguage) {
                            if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                                city.getName() else city.nameMmUnicode
                        } else city.enName
                        binding.edtRegion.setText(cityName)
                    }
                }
            }
            // VerifyOTPActivity confirmed the number, so this screen also closes with -1, which is
            // the value of Activity.RESULT_OK.
            REQUEST_OPEN_VERIFICATION -> if (resultCode == Activity.RESULT_OK) {
                setResult(-1)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun observeRegions() {
        viewModel.regions.observe(this, { resource ->
            val response = resource.data
            // Only SUCCESS and ERROR are acted on. A LOADING emission is ignored here.
            when (resource.status) {
                SUCCESS -> {
                    if (response != null && response.status == 200) {
                        analytics.trackAPIResponse(
                            "GET /regions",
                            "success",
                            "200",
                            response.status.toString(),
                            response.message
                        )
                        // All regions are kept for the chooser. Each city is then compared with
                        // the user's cityId to preselect it and show its name.
                        response.regionModels?.let {
                            regionList.addAll(it)
                            for (region: RegionModel in it) {
                                region.cities?.let { cities ->
                                    for (city: CityModel in cities) {
                                        if (userModel != null && userModel!!.cityId == city.cityId) {
                                            selectedCity = city
                                            val cityName = if (appPreferences.isEnglishLanguage) {
                                                if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                                                    city.getName() else city.nameMmUnicode
                                            } else city.enName
                                            binding.edtRegion.setText(cityName)
                                            // break stops scanning only the current region's
                                            // cities. The outer loop still visits the remaining
                                            // regions.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A failed region load is only logged. The city field stays as it was, and
                // validateInputs keeps blocking the save until a city is chosen.
                ERROR -> {
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        analytics.trackAPIResponse(
                            "GET /regions",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun observeUser() {
        viewModel.user.observe(this, { resource ->
            if (!isFinishing) DialogUtil.on().hideProgressDialog()
            val response = resource.data
            when (resource.status) {
                SUCCESS -> {
                    if (response != null && response.data != null) {
                        analytics.trackAPIResponse(
                            "GET /users/me",
                            "success",
                            "200",
                            response.status.toString(),
                            response.message
                        )
                        // The session token is copied from the cached user before saving, so the
                        // stored user keeps the token this screen was using whatever the response
                        // holds.
                        response.data.sessionToken = userModel?.sessionToken
                        appPreferences.setCurrentUser(response)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                ERROR -> {
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        analytics.trackAPIResponse(
                            "GET /users/me",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                    }
                    // observeUpdate asks for the profile only after the update succeeded, so a
                    // failed refresh still closes the screen with RESULT_OK; only the stored user
                    // stays out of date.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                }
            }
        })
    }

    private fun observeImageUpload() {
        // Receives results of viewModel.uploadImage. This activity calls it only for the Facebook
        // photo, so a success always replaces profileImageTypes regardless of
        // isProfileImageSelected.
        viewModel.uploadImage.observe(this, { resource ->
            when (resource.status) {
                SUCCESS -> {
                    // Re-enabled here because fetchFacebookProfile disabled Save before starting
                    // this upload.
                    binding.btnSave.isEnabled = true
                    val response = resource.data
                    if (response?.isSuccess == true) {
                        analytics.trackAPIResponse("POST /images", "success", "200", "200", null)
                        profileImageTypes = response.getImageTypeList().toTypedArray()
                        // The preview prefers the variant whose field is origin. Without one, the
                        // first variant is used; for example, a two-entry list with no origin
                        // shows index 0.
                        var type =
                            SushiHandler.findImageByField(profileImageTypes, "origin")
                        if (type == null && profileImageTypes != null && profileImageTypes!!.size > 0) {
                            type = profileImageTypes!![0]
                        }
                        if (type != null) {
                            Utils.Image.setImage(
                                this@EditUserProfileActivity, SushiHandler.getImageUrl(
                                    type
                                ), binding.ivProfile, RequestOptions()
                            )
                        }
                    }
                }
                ERROR -> {
                    binding.btnSave.isEnabled = true
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        analytics.trackAPIResponse(
                            "POST /images",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                        // The upload error message is shown; the previous image list and preview
                        // stay as they were.
                        Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun observeImageList() {
        // Receives results of viewModel.uploadImages, started from onImageSelected with a single
        // path. Only the first entry of the result list is taken.
        viewModel.imageTypes.observe(this, { resource ->
            val imageTypes = resource.data
            when (resource.status) {
                SUCCESS -> {
                    binding.btnSave.isEnabled = true
                    if (!imageTypes.isNullOrEmpty()) {
                        // The upload result goes to the list that isProfileImageSelected names at
                        // the time the result arrives. If it is still null, neither list changes.
                        if (isProfileImageSelected == true) profileImageTypes = imageTypes[0]
                        else if (isProfileImageSelected == false) coverImageTypes = imageTypes[0]
                        // Runs only after a non-empty result, so local files are kept when the
                        // upload returned nothing.
                        Utils.Image.clearQuataTraFolder(false, this@EditUserProfileActivity)
                    }
                }
                ERROR -> {
                    // On failure both lists keep their earlier values, so a later save sends the
                    // previous images even though the preview already shows the new file.
                    binding.btnSave.isEnabled = true
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        Toast.makeText(
                            this,
                            getString(R.string.error_default_try_again_later),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun showContactAdminDialog() {
        // Shown when the OTP request fails with status 9. Each button logs its own analytics event
        // before dismissing.
        analytics.trackShowContactToAdminDialog()
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_contact_to_admin, null, false)
        val tvTitle = dialogView.findViewById<TextView>(R.id.textView_title)!!
        val tvMessage = dialogView.findViewById<TextView>(R.id.textView_message)!!
        val btnContact = dialogView.findViewById<AppCompatButton>(R.id.ok_app_compat_button)!!
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.cancel_app_compat_button)!!
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = getString(R.string.label_not_verified_phone_title)
        tvMessage.text = getString(R.string.label_not_verified_phone_body)
        btnContact.setText(R.string.label_not_verified_phone_contact)
        btnCancel.text = getString(R.string.label_not_verified_phone_cancel)
        BaseAppActivity.applyTypefaceRecursively(dialogView, appTypeface)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        // The dialog can be closed only with its two buttons, not by tapping outside.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        btnCancel.setOnClickListener { v ->
            analytics.trackClickContactToAdminCancel()
            dialog.dismiss()
        }
        btnContact.setOnClickListener { v ->
            analytics.trackClickContactToAdmin()
            try {
                // When no installed app can handle the intent from Conts, the
                // ActivityNotFoundException is caught and a toast is shown instead of crashing.
                // The dialog is dismissed either way.
                startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this@EditUserProfileActivity,
                    R.string.activity_setting_label_need_facebook_messenger_to_contact_admin,
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
    }

    private fun observeOtp() {
        viewModel.otp.observe(this, { resource ->
            val otpResultModel = resource.data
            when (resource.status) {
                SUCCESS -> {
                    // Only status 0 counts as success. Other statuses in a SUCCESS resource do
                    // nothing.
                    if (otpResultModel != null && otpResultModel.status == 0) {
                        analytics.trackAPIResponse(
                            "POST /verify-phone-number/onetimecode",
                            "success",
                            "200",
                            otpResultModel.status.toString(),
                            otpResultModel.message
                        )
                        val intent = Intent(this@EditUserProfileActivity, VerifyOTPActivity::class.java)
                        // The phone number is read from the field now, not when the update was
                        // sent, so edits made in between are what VerifyOTPActivity receives.
                        intent.putExtra(
                            "phone_number",
                            binding.edtPhoneNumber.text.toString()
                        )
                        intent.putExtra("source", "Edit Profile")
                        intent.putExtra("new_user", false)
                        // Its RESULT_OK comes back as REQUEST_OPEN_VERIFICATION, where this screen
                        // also closes.
                        startActivityForResult(
                            intent,
                            REQUEST_OPEN_VERIFICATION
                        )
                    }
                }
                ERROR -> {
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        analytics.trackAPIResponse(
                            "POST /verify-phone-number/onetimecode",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                        if (throwable.status != null) {
                            val errorCode = throwable.status
                            // Status 9 opens the contact-admin dialog and returns early, so no
                            // snackbar is shown. Any other error shows its message when one
                            // exists.
                            if (errorCode != null && errorCode == 9) {
                                showContactAdminDialog()
                                return@observe
                            }
                        }
                        if (throwable.message != null) Snackbar.make(
                            binding.rootContainer,
                            throwable.message!!,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun observeUpdate() {
        viewModel.base.observe(this, { resource ->
            val response = resource.data
            when (resource.status) {
                // Only status 0 is treated as a successful update.
                SUCCESS -> if (response != null && response.status == 0) {
                    analytics.trackAPIResponse(
                        "PUT /users/{id}",
                        "success",
                        "200",
                        response.status.toString(),
                        response.message
                    )
                    // The server message is lowercased and spaces become hyphens for the analytics
                    // label; for example, "Profile Updated" becomes "profile-updated".
                    // Locale.getDefault decides the lowercasing rules.
                    val cleanErrorMessage = response.message.lowercase(Locale.getDefault())
                        .replace(" ", "-")
                    analytics.trackEditProfileEvent(
                        userModel?.id,
                        binding.edtPhoneNumber.text.toString(),
                        cleanErrorMessage
                    )
                    firebaseEventTracker.accountEvent(
                        userModel?.id,
                        binding.edtPhoneNumber.text.toString(),
                        cleanErrorMessage,
                        null,
                        "account_edit"
                    )
                    // The user is fetched again after a successful update. observeUser then stores
                    // the result and closes the screen, and it also hides the progress dialog left
                    // up by LOADING.
                    viewModel.fetchUserProfile(userModel?.sessionToken)
                } else {
                    binding.btnSave.isEnabled = true
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                }
                ERROR -> {
                    binding.btnSave.isEnabled = true
                    if (!isFinishing) DialogUtil.on().hideProgressDialog()
                    if (resource.error != null) {
                        val throwable = ErrorResult.error(resource.error!!)
                        analytics.trackAPIResponse(
                            "PUT /users/{id}",
                            "fail",
                            throwable.httpResponseCode,
                            throwable.status?.toString(),
                            throwable.message
                        )
                        if (throwable.status != null) {
                            // Status 8 starts an OTP request for the typed phone number instead of
                            // showing an error; any other status goes to ErrorHandler. With a null
                            // status, neither happens and only the message is logged.
                            if (throwable.status != null && throwable.status == 8) requestOtp() else ErrorHandler.showError(
                                this@EditUserProfileActivity,
                                throwable.status!!.toInt()
                            )
                        }
                        // Failed edits are logged with the same hyphenated label format that the
                        // success branch uses.
                        if (throwable.message != null) {
                            val cleanErrorMessage =
                                throwable.message!!.lowercase(Locale.getDefault())
                                    .replace(" ", "-")
                            analytics.trackEditProfileEvent(
                                userModel?.id,
                                binding.edtPhoneNumber.text.toString(),
                                cleanErrorMessage
                            )
                            firebaseEventTracker.accountEvent(
                                userModel?.id,
                                binding.edtPhoneNumber.text.toString(),
                                cleanErrorMessage,
                                null,
                                "account_edit"
                            )
                        }
                    }
                }
                LOADING -> {
                    // Save is disabled and a progress dialog is shown while the update runs. The
                    // ERROR branch or observeUser reverses both.
                    binding.btnSave.isEnabled = false
                    if (!isFinishing) DialogUtil.on().showProgressDialog(appTypeface, this)
                }
                else -> {
                }
            }
        })
    }

    private fun requestOtp() {
        val appSignatureHelper = AppSignatureHelper(this)
        // The first app signature is sent with the phone number. If the list is empty, list[0]
        // throws IndexOutOfBoundsException.
        val list = appSignatureHelper.appSignatures
        viewModel.requestOtp(
            userModel?.sessionToken,
            binding.edtPhoneNumber.text.toString(),
            list[0]
        )
    }

    private fun onImageSelected(imagePath: String) {
        // upload image
        Toast.makeText(this, R.string.common_uploading_image, Toast.LENGTH_SHORT).show()
        // The local file is shown at once as a preview, before the upload finishes. The profile
        // preview uses default options and the cover uses a 500 by 200 size.
        if (isProfileImageSelected == true) Utils.Image.setImage(
            this,
            imagePath,
            binding.ivProfile,
            RequestOptions()
        ) else if (isProfileImageSelected == false) {
            Utils.Image.setImage(this, imagePath, binding.ivCoverPhoto, RequestOptions.overrideOf(500, 200))
        }
        val listPaths = ArrayList<String>()
        listPaths.add(imagePath)
        // Save stays disabled until observeImageList receives SUCCESS or ERROR. This keeps a save
        // from sending the old image list while the upload is pending.
        binding.btnSave.isEnabled = false
        viewModel.uploadImages(listPaths, null)
    }

    private fun launchCamera() {
        // Nothing happens if no app can handle ACTION_IMAGE_CAPTURE or if the target file cannot
        // be created; the user gets no message in either case.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is packageName plus ".provider". FileProvider throws
                // IllegalArgumentException unless a provider with that authority is declared and
                // covers the external Pictures directory.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The camera writes the full-size photo to photoURI. That is why onActivityResult
                // reads capturedPhotoPath rather than the returned Intent.
                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO)
            }
        }
    }

    private fun openCityChooser() {
        val intent = Intent(this, ChooseCityActivity::class.java)
        // regionList is cast to ArrayList. This holds because mutableListOf returns a
        // java.util.ArrayList on the JVM.
        intent.putParcelableArrayListExtra(
            "com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_REGION_LIST",
            regionList as ArrayList<out Parcelable?>
        )
        // The current selection is passed along, and the chosen city comes back under the same
        // key.
        intent.putExtra("com.quatatra.app.mvvm.ui.choose_city.ChooseCityActivity.ARGUMENT_SELECTED_CITY", selectedCity)
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY)
    }

    private fun showImageSourceSheet(isProfileImage: Boolean) {

        // Stored before any picker opens, so the gallery, camera and upload results that arrive
        // later know which image they are for.
        isProfileImageSelected = isProfileImage

        val dialog = BottomSheetDialog(this)
        val sheetBinding = BottomSheetUploadProfilePhotoBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)

        // The Facebook option is visible only for the profile photo, and only when the user has a
        // facebookId.
        sheetBinding.tvFromFacebook.visibility = if (userModel?.facebookId != null && isProfileImage ) View.VISIBLE else View.GONE
        sheetBinding.dividerFromFacebook.visibility = if (userModel?.facebookId != null && isProfileImage ) View.VISIBLE else View.GONE

        sheetBinding.tvGallery.setOnClickListener {
            // Multi-select with a maximum of two is requested, but onActivityResult uploads only
            // the first path.
            ImagePicker()
                .setSingleChoice(false)
                .setMaxNumber(2)
                .start(
                    this,
                    REQUEST_CODE_OPEN_GALLERY
                )
            dialog.dismiss()
        }

        sheetBinding.dividerTakePhoto.visibility =
            if (isProfileImage) View.VISIBLE else View.GONE
        sheetBinding.tvTakePhoto.setOnClickListener {
            val permissionsNeeded = ArrayList<String>()
            // Storage read and camera permissions are both checked. Only the missing ones are
            // requested, and onRequestPermissionsResult opens the camera once all are granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) permissionsNeeded.add(Manifest.permission.CAMERA)
            if (permissionsNeeded.size > 0) {
                ActivityCompat.requestPermissions(
                    this,
                    permissionsNeeded.toTypedArray(),
                    REQUEST_CODE_TAKE_PHOTO_PERMISSION
                )
            } else {
                launchCamera()
            }
            dialog.dismiss()
        }

        // Remove photo is hidden for the cover, so this sheet reaches the cover branch of the
        // listener only for profile sheets, which take the first branch.
        sheetBinding.tvRemovePhoto.visibility =
            if (!isProfileImage) View.GONE else View.VISIBLE
        sheetBinding.tvRemovePhoto.setOnClickListener {
            if (isProfileImage) {
                // Setting the list to null makes saveProfile leave profileImages unset rather than
                // send an empty list.
                profileImageTypes = null
                Utils.Image.setImage(
                    this,
                    R.drawable.default_profile_photo,
                    binding.ivProfile,
                    RequestOptions()
                )
            } else {
                coverImageTypes = null
                Utils.Image.setImage(
                    this,
                    R.drawable.background_button_with_car_primary_color,
                    binding.ivCoverPhoto,
                    RequestOptions.overrideOf(500, 200)
                )
            }
            dialog.dismiss()
        }

        sheetBinding.tvFromFacebook.setOnClickListener {
            // Unlike the other options, this one leaves the sheet open while the Graph request
            // runs.
            fetchFacebookProfile()
        }

        dialog.show()
    }

    /**
     * Builds a name from "JPEG_", a year-to-second timestamp in the default locale and an
     * underscore. createTempFile then adds random digits and ".jpg" in the app's external Pictures
     * folder. The path is saved for onActivityResult before the file is returned.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        capturedPhotoPath = image.absolutePath
        return image
    }

    private fun saveProfile() {
        // Without a user id the update has no target, so nothing is sent and no progress is shown.
        if (userModel == null || userModel!!.id == null) return
        val map = EditUserModel()
        // City and region are set together from the chosen city; if no city is chosen, neither is
        // set.
        selectedCity?.let { map.cityId = it.cityId; map.regionId = it.regionId }
        profileImageTypes?.let { map.profileImages = profileImageTypes!! }
        coverImageTypes?.let { map.coverPhotos = coverImageTypes!! }
        // An empty name or about text is left unset instead of sent as empty. With typeface 101
        // the text is sent as typed; otherwise it goes through FontConverter.convert first.
        if (binding.edtUserName.text.toString().isNotEmpty()) {
            if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                map.displayName = binding.edtUserName.text.toString()
            } else {
                map.displayName = Rabbit.uni2zg(binding.edtUserName.text.toString())
            }
        }
        if (binding.edtAbout.text.toString().isNotEmpty()) {
            if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI) {
                map.about = binding.edtAbout.text.toString()
            } else {
                map.about = Rabbit.uni2zg(binding.edtAbout.text.toString())
            }
        }
        if (binding.edtPhoneNumber.text.toString().isNotEmpty()) {
            map.phone = binding.edtPhoneNumber.text.toString()
        }
        // profileName comes from the cached uniqueUsername, not from any field on this form.
        map.profileName = userModel?.uniqueUsername
        map.sessionToken = userModel?.sessionToken
        // The session token is sent both inside the model and as a separate argument to
        // updateUser.
        viewModel.updateUser(userModel?.sessionToken, userModel?.id, map)
    }

    private fun getImageUrl(imageType: ImageType): String? {
        // A null value gives null. A value that already matches Patterns.WEB_URL is returned as
        // is; any other value is prefixed with SKParseConfig.SUSHI_CDN.
        if (imageType.value == null) return null
        return if (Patterns.WEB_URL.matcher(imageType.value!!).matches()) {
            imageType.value
        } else {
            SKParseConfig.SUSHI_CDN + imageType.value
        }
    }

    private fun bindUserData() {
        // Seeds profileImageTypes with the stored variants, so a save without photo changes sends
        // them back. The preview prefers medium_view and otherwise uses the last variant; for
        // example, a three-entry list without medium_view shows index 2.
        if (userModel?.profileImage != null && userModel?.profileImage?.isNotEmpty() == true) {
            profileImageTypes = userModel?.profileImage
            var medium_view =
                SushiHandler.findImageByField(userModel?.profileImage, "medium_view")
            if (medium_view == null) {
                medium_view = userModel?.profileImage!![userModel?.profileImage!!.size - 1]
            }
            binding.ivProfile.loadCircularImage(getImageUrl(medium_view), 2F, Color.TRANSPARENT)
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.ivProfile,
                RequestOptions()
            )
        }

        // Runs after the block above, so fullProfileImageUrl, when present, is what ivProfile ends
        // up showing; the default drawable is loaded only when no stored variants were found.
        // profileImageTypes keeps the value set above.
        if (userModel?.fullProfileImageUrl != null && userModel?.fullProfileImageUrl?.isNotEmpty() == true) {
            binding.ivProfile.loadCircularImage(userModel?.fullProfileImageUrl, 4F, Color.TRANSPARENT)
        } else if (profileImageTypes == null) {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.ivProfile,
                RequestOptions()
            )
        }

        // Cover variants are seeded the same way, preferring origin and otherwise the last entry.
        // With no cover there is no else branch, so the layout's own cover stays.
        if (userModel?.coverImage != null && userModel?.coverImage?.isNotEmpty() == true) {
            coverImageTypes = userModel?.coverImage
            var origin =
                SushiHandler.findImageByField(userModel?.coverImage, "origin")
            if (origin == null) {
                origin = userModel?.coverImage!![userModel?.coverImage!!.size - 1]
            }
            Utils.Image.setImage(this, getImageUrl(origin), binding.ivCoverPhoto, RequestOptions.overrideOf(500, 200))
        }
        // The cover edit icon is hidden without a badge. onCreate also disables both cover views
        // for the same case.
        binding.ivEditCoverPhoto.visibility = if (userModel?.badge == null) View.GONE else View.VISIBLE
        binding.edtUserName.typeface = appTypeface
        // nameUnicode is shown only with English language, a typeface other than 101 and a
        // non-null nameUnicode; otherwise name is shown.
        val useUnicode = appPreferences.isEnglishLanguage
                && appPreferences.getTypeface() != PreferenceKey.TYPEFACE_ZAWGYI && userModel?.nameUnicode != null
        if (useUnicode) {
            binding.edtUserName.setText(userModel?.nameUnicode)
        } else {
            binding.edtUserName.setText(userModel?.name)
        }

        binding.edtPhoneNumber.setText(userModel?.phone)
        // With typeface 101 the about text comes from about, otherwise from aboutUnicode. Any
        // "<br>" it contains is shown as a line break.
        val about =
            if (appPreferences.getTypeface() == PreferenceKey.TYPEFACE_ZAWGYI)
                userModel?.about else userModel?.aboutUnicode
        if (about != null) binding.edtAbout.setText(about.replace("<br>", "\n"))
    }

    private fun validateInputs(): Boolean {
        // Every check runs instead of stopping at the first failure, so all error labels show at
        // once. Only emptiness is checked, so a name made only of spaces passes.
        var isValid = true
        if (binding.edtUserName.text.toString().isEmpty()) {
            binding.tvUserNameError.visibility = View.VISIBLE
            binding.tvUserNameError.text =
                getString(R.string.activity_edit_my_profile_label_required_name)
            isValid = false
        }
        if (selectedCity == null) {
            binding.tvRegionError.visibility = View.VISIBLE
            binding.tvRegionError.text = getString(R.string.fragment_register_error_required_city)
            isValid = false
        }
        if (binding.edtPhoneNumber.text.toString().isEmpty()) {
            binding.tvPhoneNumberError.visibility = View.VISIBLE
            binding.tvPhoneNumberError.text =
                getString(R.string.activity_edit_my_profile_label_required_phone)
            isValid = false
        }
        return isValid
    }

    private fun fetchFacebookProfile() {
        // Does nothing when there is no current Facebook access token.
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            val request =
                GraphRequest.newMeRequest(accessToken) { _, response ->
                    if (response!= null && response.jsonObject != null) {
                        val facebookUser = Gson().fromJson(
                            response.jsonObject.toString(),
                            FacebookUser::class.java
                        )
                        var uploadPhotoUrl: String? = null
                        val photoUrl = facebookUser.url
                        // The url field is used when it is non-empty. Otherwise the picture's data
                        // map is read for a "url" key.
                        uploadPhotoUrl = if (photoUrl != null && photoUrl.isNotEmpty()) {
                            facebookUser.url
                        } else {
                            val photoHashMap =
                                facebookUser.picture["data"] as Map<String?, Any?>?
                            if (photoHashMap != null && photoHashMap.containsKey("url")) {
                                photoHashMap["url"].toString()
                            } else {
                                null
                            }
                        }
                        // Only a non-empty URL is uploaded. Save is disabled until
                        // observeImageUpload receives SUCCESS or ERROR.
                        if (uploadPhotoUrl != null && uploadPhotoUrl.isNotEmpty()) {
                            binding.btnSave.isEnabled = false
                            val model = UploadImageRequestModel(uploadPhotoUrl)
                            viewModel.uploadImage(model)
                        }
                    }
                }
            val parameters = Bundle()
            // picture.width(10000).height(10000) asks Graph for the picture at that size. The
            // other fields are requested but not read here.
            parameters.putString(
                "fields",
                "id, name, location, email, picture.width(10000).height(10000), age_range, gender, locale, verified"
            )
            request.parameters = parameters
            request.executeAsync()
        }
    }

    /**
     * Request codes for the permission request and for each activity result; onActivityResult and
     * onRequestPermissionsResult dispatch on them.
     */
    companion object {
        private const val REQUEST_CODE_TAKE_PHOTO_PERMISSION = 201
        private const val REQUEST_CODE_TAKE_PHOTO = 102
        private const val REQUEST_CODE_OPEN_GALLERY = 101
        private const val REQUEST_CODE_CHOOSE_CITY = 103
        private const val REQUEST_OPEN_VERIFICATION = 104
    }
}
