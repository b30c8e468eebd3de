/*
 * Shows a screen where the current user rates another user for one ad, writes feedback text and
 * submits it through FeedbackViewModel. onCreate reads the user, ad, tracking model and
 * offered-price message from the intent, fills in the profile and ad views, and wires the
 * listeners. Tapping a rating option stores the choice in rating and recolors the three options.
 * Submitting checks the rating and text, shows a progress dialog and calls checkAndLeaveFeedback;
 * the result comes back through baseResult to handleSubmitResult, which hides the dialog, logs the
 * response and, on status 200, finishes with RESULT_OK. Between onResume and onPause, a
 * subscription to keyboardVisibilitySubject hides or shows the rating and ad layouts.
 */
package com.quatatra.app.mvvm.ui.chat

import com.quatatra.app.event_tracker.AmplitudeEventTracker
import app.analytics.FeedbackTracker
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.gson.JsonParseException
import com.quatatra.app.R
import com.quatatra.app.data.api_client.model.UserModelResponse
import com.quatatra.app.data.model.AdModel
import com.quatatra.app.data.model.BaseModel
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel
import com.quatatra.app.data.model.ImageType
import com.quatatra.app.data.model.LeaveFeedbackParameterModel
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.sushi.SushiHandler
import com.quatatra.app.event_tracker.FeedbackTrackEventModel
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.FontUtils
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.home.profile.self_profile.FeedbackViewModel
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityLeaveFeedbackBinding
import me.myatminsoe.mdetect.Rabbit
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import com.quatatra.app.mvvm.data.repository.UserRepository
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

@AndroidEntryPoint
class LeaveFeedbackActivity : Hilt_LeaveFeedbackActivity() {
    /**
     * Source of the current user, read once in onCreate for isOwnAd and again on each submit for
     * the reviewer id.
     */
    @Inject
    lateinit var viewModelFactory: UserRepository

    /**
     * Both user and ad come from the intent, and onCreate throws IllegalArgumentException when
     * either is absent, so the later !! uses rely on that check.
     */
    private var user: UserModelResponse? = null
    private var ad: AdModel? = null
    /**
     * Holds Conts.Feedback.Good, Neutral or Bad once a rating option is tapped; it stays null
     * until then, and validateInput rejects null.
     */
    private var rating: String? = null
    /**
     * Optional; when it is absent, a successful submit skips the FeedbackTracker review event.
     */
    private var trackEventModel: FeedbackTrackEventModel? = null
    /**
     * True when the current user created the ad; it is used only for the FeedbackTracker call
     * after a successful submit.
     */
    private var isOwnAd = false
    /**
     * Kept so onPause can remove exactly the subscription made by the latest onResume.
     */
    private var keyboardDisposable: io.reactivex.disposables.Disposable? = null

    lateinit var binding: ActivityLeaveFeedbackBinding
    @Inject
    lateinit var eventTracker: AmplitudeEventTracker
    
    /**
     * Obtained through the viewModels delegate, so it is created lazily on first access, which
     * happens in observeViewModel during onCreate.
     */
    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // Get intent data
        user = intent.getParcelableExtra(ARGUMENT_USER)
        ad = intent.getParcelableExtra(ARGUMENT_AD)
        trackEventModel = intent.getParcelableExtra(ARGUMENT_FEEDBACK_MODEL)
        // Computed before the null checks below; when ad is null this step is skipped and the
        // throw follows.
        val selfUser = viewModelFactory.getCurrentUser()
        if (selfUser != null && ad != null) {
            isOwnAd = selfUser.id == ad!!.createdBy.objectId
        }
        val offeredPriceMessage = intent.getStringExtra(ARGUMENT_OFFERED_PRICE_MESSAGE)
        
        // A missing user is reported first, so when both extras are absent the message names the
        // user.
        if (user == null) {
            throw IllegalArgumentException("User need to be passed")
        } else if (ad == null) {
            throw IllegalArgumentException("Ad need to be passed")
        }
        
        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            title = FontUtils.getInstance().getSpannableStringBuilder(
                appTypeface,
                getString(R.string.title_activity_leave_feedback)
            )
        }
        
        // Setup user info
        if (user?.data != null && user!!.data.profileImages != null) {
            try {
                val images: Array<ImageType> = user!!.data.profileImages
                // Looks for the "medium_view" entry; when it is missing, the first image is used,
                // and an empty array falls back to the bundled default photo.
                val imageType = SushiHandler.findImageByField(
                    images,
                    "medium_view"
                )
                if (imageType == null) {
                    if (images.isNotEmpty()) {
                        Utils.Image.setImage(
                            this,
                            SushiHandler.getImageUrl(images[0]),
                            binding.parentLayout.profileImageView,
                            RequestOptions.circleCropTransform(),
                        )
                    } else {
                        Utils.Image.setImage(
                            this,
                            R.drawable.default_profile_photo,
                            binding.parentLayout.profileImageView,
                            RequestOptions.circleCropTransform(),
                        )
                    }
                } else {
                    Utils.Image.setImage(
                        this,
                        SushiHandler.getImageUrl(imageType),
                        binding.parentLayout.profileImageView,
                        RequestOptions.circleCropTransform(),
                    )
                }
            } catch (e: JsonParseException) {
                // A JsonParseException from the image lookup is only printed, and the profile
                // image view is left unset.
                e.printStackTrace()
            }
        } else {
            Utils.Image.setImage(
                this,
                R.drawable.default_profile_photo,
                binding.parentLayout.profileImageView,
                RequestOptions.circleCropTransform(),
            )
        }
        
        // Set user display name
        if (user!!.data?.displayName != null) {
            // Zawgyi users get displayName and others get displayNameUnicode; when the Unicode
            // name is null, the Zawgyi name is used in its place.
            val displayName = if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_ZAWGYI) {
                user!!.data.displayName
            } else {
                user!!.data.displayNameUnicode
            }
            binding.parentLayout.titleTextView.text = getString(
                R.string.activity_leave_feedback_label_title,
                displayName ?: user!!.data.displayName,
            )
        }
        
        // Set ad image
        val images: Array<ImageType> = ad!!.images?.firstOrNull()?.toTypedArray() ?: emptyArray()
        // Prefers the "medium_view" image, else the first image. With no groups or an empty
        // group no image is set.
        val it = SushiHandler.findImageByField(images, "medium_view")
            ?: if (images.isNotEmpty()) images[0] else null
        if (it != null) Utils.Image.setImage(this, SushiHandler.getImageUrl(it), binding.parentLayout.adImageView)
        
        // Set ad title
        if (preferences.getTypeFace() == PreferenceKey.TYPEFACE_DEFAULT) {
            if (ad!!.titleUnicode != null) {
                binding.parentLayout.adTitleText.text = ad!!.titleUnicode
            } else {
                binding.parentLayout.adTitleText.text = Rabbit.zg2uni(ad!!.title)
            }
        } else {
            binding.parentLayout.adTitleText.text = ad!!.title
        }
        
        // Set ad price
        binding.parentLayout.priceTextView.text = Utils.Price.getPriceToDisplay(
            this,
            ad!!.listPrice,
            ad!!.currencyCd,
        )
        
        // Set offered price message
        binding.parentLayout.offeredPriceTextView.text = offeredPriceMessage
        
        // Clear the feedback error while typing
        binding.parentLayout.feedbackTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit removes the error that validateInput sets for empty text.
                binding.parentLayout.feedbackTextInputLayout.isErrorEnabled = false
                binding.parentLayout.feedbackTextInputLayout.error = null
            }
            override fun afterTextChanged(s: Editable) {}
        })
        
        // Observe ViewModel
        observeViewModel()
        
        // Set click listeners
        setClickListeners()
    }

    /**
     * The toolbar's close icon behaves like the back button.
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
     * Subscribes on every resume and removes the subscription again in onPause, so only one is
     * active at a time.
     */
    override fun onResume() {
        super.onResume()
        // Toggle the views with the state stream inherited from the base activity
        keyboardDisposable = keyboardVisibilitySubject.subscribe { isLoading ->
            setProgressVisible(isLoading)
        }
        compositeDisposable.add(keyboardDisposable!!)
    }

    override fun onPause() {
        super.onPause()
        // CompositeDisposable.remove also disposes the subscription, so no updates reach the views
        // while the activity is paused.
        keyboardDisposable?.let { compositeDisposable.remove(it) }
    }
    
    private fun observeViewModel() {
        // Bound to this activity's lifecycle; every Resource emitted goes to handleSubmitResult.
        viewModel.baseResult.observe(this) { result ->
            handleSubmitResult(result)
        }
    }
    
    private fun setProgressVisible(isLoading: Boolean) {
        binding.parentLayout.ratingLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.parentLayout.adDetailsLayout.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
    
    private fun setClickListeners() {
        binding.parentLayout.submitAppCompatButton.setOnClickListener(ratingClickListener)
        binding.parentLayout.ratingGoodLayout.setOnClickListener(ratingClickListener)
        binding.parentLayout.ratingNormalLayout.setOnClickListener(ratingClickListener)
        binding.parentLayout.ratingBadLayout.setOnClickListener(ratingClickListener)
    }
    
    /**
     * Shared by the submit button and the three rating layouts; the clicked view's id picks the
     * action.
     */
    private val ratingClickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.rating_bad_layout -> updateRatingSelection(binding.parentLayout.ratingBadLayout)
                R.id.rating_good_layout -> updateRatingSelection(binding.parentLayout.ratingGoodLayout)
                R.id.rating_normal_layout -> updateRatingSelection(binding.parentLayout.ratingNormalLayout)
                R.id.submit_app_compat_button -> submitFeedback()
            }
        }

    /**
     * Nothing is sent when validation fails or no current user is available, and in the second
     * case no dialog appears either.
     */
    fun submitFeedback() {
        if (validateInput()) {
            val feedbackModel = viewModelFactory.getCurrentUser()
            if (feedbackModel != null) {
                if (!isFinishing) {
                    // The dialog stays up until handleSubmitResult hides it on SUCCESS or ERROR.
                    DialogUtil.on().showProgressDialog(appTypeface, this)
                }
                // The reviewer is the current user and the reviewed party is the user from the
                // intent. The text is trimmed of every char at or below a space, so "  ok\n" is
                // sent as "ok".
                val parameterModel = LeaveFeedbackParameterModel(
                    ad!!.objectId,
                    feedbackModel.id,
                    user!!.data.objectId,
                    rating,
                    binding.parentLayout.feedbackTextInputEditText.text.toString().trim { it <= ' ' },
                )
                
                // The last argument is true when someone other than the current user created the
                // ad. It is the opposite of isOwnAd, but read fresh from getCurrentUser.
                val requestModel = CheckFeedbackEligibilityRequestModel(
                    ad!!.objectId,
                    feedbackModel.id,
                    ad!!.createdBy.objectId != feedbackModel.id,
                )
                
                viewModel.checkAndLeaveFeedback(parameterModel, requestModel)
            }
        }
    }
    
    /**
     * Both checks always run instead of stopping at the first, so a missing rating and empty text
     * show the toast and the field error together.
     */
    private fun validateInput(): Boolean {
        var isValid = true
        if (rating == null) {
            Toast.makeText(
                this,
                R.string.activity_leave_feedback_error_required_rating,
                Toast.LENGTH_SHORT,
            ).show()
            isValid = false
        }
        // Text made only of spaces or control chars trims to empty and counts as missing.
        if (binding.parentLayout.feedbackTextInputEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.parentLayout.feedbackTextInputLayout.isErrorEnabled = true
            binding.parentLayout.feedbackTextInputLayout.error =
                getString(R.string.activity_leave_feedback_error_required_feedback)
            isValid = false
        }
        return isValid
    }
    
    /**
     * Only SUCCESS and ERROR are handled; any other status is ignored and leaves the progress
     * dialog as it is.
     */
    private fun handleSubmitResult(res: Resource<*>) {
        when (res.status) {
            Status.SUCCESS -> {
                val result = res.data as BaseModel?
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                // A SUCCESS whose body is null or whose status isn't 200 only hides the dialog,
                // and the screen stays open.
                if (result != null && result.status == 200) {
                    eventTracker.trackAPIResponse(
                        "POST /feedbacks",
                        "success",
                        "200",
                        result.status.toString(),
                        result.message,
                    )
                    if (trackEventModel != null) {
                        FeedbackTracker.getInstance().trackReviewSubmit(
                            result.message,
                            rating,
                            isOwnAd,
                            trackEventModel!!,
                        )
                    }
                    Toast.makeText(
                        this,
                        "Feedback successfully",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // Returns RESULT_OK to an activity that started this one for a result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            Status.ERROR -> {
                val error = res.error
                if (!isFinishing) {
                    DialogUtil.on().hideProgressDialog()
                }
                if (error != null) {
                    // Maps the throwable to an app error whose code, status and message feed both
                    // the tracking call and the toast.
                    val appException = ErrorResult.error(error)
                    eventTracker.trackAPIResponse(
                        "POST /feedbacks",
                        "fail",
                        appException.httpResponseCode,
                        appException.status?.toString(),
                        appException.message,
                    )
                    // The mapped message is shown only when the error carries a status; otherwise
                    // a generic text appears. A null error shows no toast at all.
                    Toast.makeText(
                        this,
                        if (appException.status != null) appException.message else "Problem in leaving feedback",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {}
        }
    }
    
    /**
     * Sets rating from the tapped layout's id, then recolors all three options so that only the
     * chosen one uses feedback_primary. For example, tapping Normal gives Neutral's icon and label
     * feedback_primary, while Good and Bad get R.color.rating. Any other id keeps the previous
     * rating but still repaints.
     */
    private fun updateRatingSelection(view: View) {
        when (view.id) {
            R.id.rating_good_layout -> rating = Conts.Feedback.Good
            R.id.rating_normal_layout -> rating = Conts.Feedback.Neutral
            R.id.rating_bad_layout -> rating = Conts.Feedback.Bad
        }
        
        val ratingGoodColor = ContextCompat.getColor(
            this,
            if (Conts.Feedback.Good == rating) {
                R.color.feedback_primary
            } else {
                R.color.rating
            },
        )
        
        val ratingNormalColor = ContextCompat.getColor(
            this,
            if (Conts.Feedback.Neutral == rating) {
                R.color.feedback_primary
            } else {
                R.color.rating
            },
        )
        
        val ratingBadColor = ContextCompat.getColor(
            this,
            if (Conts.Feedback.Bad == rating) {
                R.color.feedback_primary
            } else {
                R.color.rating
            },
        )
        
        ImageViewCompat.setImageTintList(binding.parentLayout.ratingGoodAppCompatImageView, ColorStateList.valueOf(ratingGoodColor))
        binding.parentLayout.ratingGoodTextView.setTextColor(ratingGoodColor)
        
        ImageViewCompat.setImageTintList(binding.parentLayout.ratingNormalAppCompatImageView, ColorStateList.valueOf(ratingNormalColor))
        binding.parentLayout.ratingNormalTextView.setTextColor(ratingNormalColor)
        
        ImageViewCompat.setImageTintList(binding.parentLayout.ratingBadAppCompatImageView, ColorStateList.valueOf(ratingBadColor))
        binding.parentLayout.ratingBadTextView.setTextColor(ratingBadColor)
    }

    /**
     * Intent extra keys: ARGUMENT_USER and ARGUMENT_AD are required by onCreate, while the
     * feedback model and the offered-price message may be left out.
     */
    companion object {
        const val ARGUMENT_USER = "com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity.ARGUMENT_USER"
        const val ARGUMENT_AD = "com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity.ARGUMENT_AD"
        const val ARGUMENT_FEEDBACK_MODEL = "com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity.ARGUMENT_FEEDBACK_MODEL"
        const val ARGUMENT_OFFERED_PRICE_MESSAGE =
            "com.quatatra.app.mvvm.ui.chat.LeaveFeedbackActivity.ARGUMENT_OFFERED_PRICE_MESSAGE"
    }
}
