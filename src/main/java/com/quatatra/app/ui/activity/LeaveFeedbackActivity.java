/*
 * Shows a screen where the signed-in user rates another user over an ad, writes feedback text and
 * submits it in two network steps. onCreate reads the ad, the other user and the tracking data
 * from the intent, then fills the profile image, title, ad image, ad title, price and
 * offered-price views. onClickRating stores the chosen rating and recolors the three options.
 * onClickSubmit runs validate, asks the repository whether feedback is allowed, and posts it only
 * if so; the result and error handlers report to the analytics trackers and show toasts. The
 * submit and keyboard subscriptions are held in compositeDisposable, which onDestroy disposes,
 * while onResume and onPause add and remove the keyboard subscription.
 */
package com.quatatra.app.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.CheckFeedbackEligibilityRequestModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.LeaveFeedbackParameterModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.FeedbackRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackAmplitudeEventTracker;
import com.quatatra.app.event_tracker.FeedbackTrackEventModel;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import me.myatminsoe.mdetect.Rabbit;

import com.bumptech.glide.request.RequestOptions;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;
public class LeaveFeedbackActivity extends BaseActivity {

    /**
     * Intent extra key for the AdModel parcelable; onCreate throws IllegalArgumentException when
     * it is missing.
     */
    public static final String ARGUMENT_AD = "com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_AD";

    /**
     * Intent extra key for the UserModelResponse of the user being rated; it is required in the
     * same way as the ad.
     */
    public static final String ARGUMENT_USER = "com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_USER";

    /**
     * Intent extra key for a string that onCreate puts unchanged into offeredPriceTextView; it is
     * optional.
     */
    public static final String ARGUMENT_OFFERED_PRICE_MESSAGE = "com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_OFFERED_PRICE_MESSAGE";

    /**
     * Intent extra key for an optional FeedbackTrackEventModel; without it the feedback-specific
     * tracker calls in the result handlers are skipped.
     */
    public static final String ARGUMENT_FEEDBACK_MODEL = "com.quatatra.app.ui.activity.LeaveFeedbackActivity.ARGUMENT_FEEDBACK_MODEL";

    @BindView(R.id.rating_layout)
    protected ViewGroup ratingLayoutViewGroup;

    @BindView(R.id.profile_image_view)
    protected ImageView profileImageView;

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    @BindView(R.id.rating_good_app_compat_image_view)
    protected AppCompatImageView ratingGoodAppCompatImageView;

    @BindView(R.id.rating_good_text_view)
    protected TextView ratingGoodTextView;

    @BindView(R.id.rating_normal_app_compat_image_view)
    protected AppCompatImageView ratingNormalAppCompatImageView;

    @BindView(R.id.rating_normal_text_view)
    protected TextView ratingNormalTextView;

    @BindView(R.id.rating_bad_app_compat_image_view)
    protected AppCompatImageView ratingBadAppCompatImageView;

    @BindView(R.id.rating_bad_text_view)
    protected TextView ratingBadTextView;

    @BindView(R.id.feedback_text_input_layout)
    protected TextInputLayout feedbackTextInputLayout;

    @BindView(R.id.feedback_text_input_edit_text)
    protected FixedTextInputEditText feedbackFixedTextInputEditText;

    @BindView(R.id.ad_details_layout)
    protected ViewGroup adDetailsLayoutViewGroup;

    @BindView(R.id.ad_image_image_view)
    protected ImageView adImageImageView;

    @BindView(R.id.ad_title_text_view)
    protected TextView adTitleTextView;

    @BindView(R.id.price_text_view)
    protected TextView priceTextView;

    @BindView(R.id.offered_price_text_view)
    protected TextView offeredPriceTextView;

    private AdModel passedAd;

    private UserModelResponse passedUser;

    /**
     * Holds one of the Conts.Feedback values, or null until a rating row is tapped; validate
     * blocks submission while it is null.
     */
    private String selectedRating;

    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Last submit chain; onClickSubmit starts a new one only when this is null or already
     * disposed, so repeated taps during a request are ignored.
     */
    private io.reactivex.disposables.Disposable submitDisposable;

    /**
     * Keyboard-visibility subscription, created in onResume and removed in onPause.
     */
    private io.reactivex.disposables.Disposable softKeyboardDisposable;

    private FeedbackTrackEventModel feedbackTrackEventModel;

    /**
     * True only when the current user created the ad; it is passed to the feedback tracker with
     * each result.
     */
    private boolean isSeller = false;

    @OnClick({R.id.rating_good_layout, R.id.rating_normal_layout, R.id.rating_bad_layout})
    protected void onClickRating(View view) {
        // An unknown id leaves selectedRating unchanged, but the colors below are still recomputed
        // from it.
        switch (view.getId()) {
            case R.id.rating_good_layout:
                selectedRating = Conts.Feedback.Good;
                break;
            case R.id.rating_normal_layout:
                selectedRating = Conts.Feedback.Neutral;
                break;
            case R.id.rating_bad_layout:
                selectedRating = Conts.Feedback.Bad;
                break;
            default:
                break;
        }

        // Each option is tinted with feedback_primary only if it is the stored rating, so at most
        // one option is highlighted. For example, tapping the normal row stores Neutral, so good
        // and bad get R.color.rating.
        int ratingGoodColorId = Conts.Feedback.Good.equals(selectedRating)
                ? R.color.feedback_primary
                : R.color.rating;
        int ratingNormalColorId = Conts.Feedback.Neutral.equals(selectedRating)
                ? R.color.feedback_primary
                : R.color.rating;
        int ratingBadColorId = Conts.Feedback.Bad.equals(selectedRating)
                ? R.color.feedback_primary
                : R.color.rating;

        ImageViewCompat.setImageTintList(ratingGoodAppCompatImageView, ColorStateList.valueOf(ContextCompat.getColor(this, ratingGoodColorId)));
        ratingGoodTextView.setTextColor(ContextCompat.getColor(this, ratingGoodColorId));

        ImageViewCompat.setImageTintList(ratingNormalAppCompatImageView, ColorStateList.valueOf(ContextCompat.getColor(this, ratingNormalColorId)));
        ratingNormalTextView.setTextColor(ContextCompat.getColor(this, ratingNormalColorId));

        ImageViewCompat.setImageTintList(ratingBadAppCompatImageView, ColorStateList.valueOf(ContextCompat.getColor(this, ratingBadColorId)));
        ratingBadTextView.setTextColor(ContextCompat.getColor(this, ratingBadColorId));
    }

    @OnClick(R.id.submit_app_compat_button)
    protected void onClickSubmit() {
        // Submission needs a valid form and no running submit chain. An RxJava subscription
        // reports isDisposed() as true once it completes or fails, so after each attempt the
        // button works again.
        if (validate() && (submitDisposable == null || submitDisposable.isDisposed())) {
            UserModel currentUser = UserRepositoryImpl.Companion.getInstance(this)
                    .getCurrentUser();
            if (currentUser != null) {
                // Posted only after the eligibility check passes; the text is trimmed, matching
                // the blank check in validate.
                LeaveFeedbackParameterModel leaveFeedbackParameterModel =
                        new LeaveFeedbackParameterModel(
                                passedAd.getObjectId(),
                                currentUser.getId(),
                                passedUser.getData(
                                ).getObjectId(),
                                selectedRating,
                                feedbackFixedTextInputEditText.getText().toString().trim()
                        );
                // The third argument is true when the current user did not create the ad.
                CheckFeedbackEligibilityRequestModel checkFeedbackEligibilityRequestModel =
                        new CheckFeedbackEligibilityRequestModel(
                                passedAd.getObjectId(),
                                currentUser.getId(),
                                !passedAd.getCreatedBy()
                                        .getObjectId()
                                        .equals(currentUser.getId())
                        );

                // Check eligibility first and post the feedback only when eligible
                compositeDisposable.add(submitDisposable = FeedbackRepositoryImpl.getInstance()
                        .checkFeedbackEligibility(checkFeedbackEligibilityRequestModel).toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .onErrorResumeNext(throwable -> {
                            // Eligibility errors are tracked and toasted here, and the empty
                            // stream makes the chain complete. Neither onLeaveFeedbackResult nor
                            // onLeaveFeedbackError runs for them.
                            onEligibilityCheckError(throwable);
                            return Observable.empty();
                        })
                        .flatMap(eligibleModel -> eligibleModel
                                .isSuccess() && eligibleModel.isEligibile() ? Observable.just(
                                true) : Observable.just(
                                false))
                        .filter(isEligible -> {
                            // A response that is unsuccessful or not eligible arrives here as
                            // false. The toast is shown and the value is dropped, so no feedback
                            // request is made and the chain completes.
                            if (!isEligible) {
                                Toast.makeText(this, "Problem in leaving feedback",
                                        Toast.LENGTH_SHORT).show();
                            }
                            // This operator comes after onErrorResumeNext, so errors from the
                            // feedback request below still reach onLeaveFeedbackError.
                            return isEligible;
                        })
                        .flatMap(isEligible -> leaveFeedbackIfEligible(leaveFeedbackParameterModel,
                                isEligible
                        ))
                        .subscribe(this::onLeaveFeedbackResult, this::onLeaveFeedbackError));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every bound view by id
        // and needs them all to exist.
        setContentView(R.layout.activity_leave_feedback);
        ButterKnife.bind(this);

        passedUser =
                getIntent()
                        .getParcelableExtra(ARGUMENT_USER);
        passedAd = getIntent().getParcelableExtra(ARGUMENT_AD);
        feedbackTrackEventModel =
                getIntent().getParcelableExtra(ARGUMENT_FEEDBACK_MODEL);
        UserModel currentUserModel = UserRepositoryImpl.Companion.getInstance()
                .getCurrentUser();
        // Compared against the ad creator's id, the same comparison onClickSubmit uses for the
        // eligibility request, but with the result not negated.
        if (currentUserModel != null && passedAd != null) {
            isSeller = currentUserModel.getId().equals(passedAd.getCreatedBy().getObjectId());
        }

        String offeredPriceMessage =
                getIntent().getStringExtra(ARGUMENT_OFFERED_PRICE_MESSAGE);

        // Both required extras are checked before any view is filled, so the code below may
        // dereference passedUser and passedAd.
        if (passedUser == null) {
            throw new IllegalArgumentException("User need to be passed");
        }

        if (passedAd == null) {
            throw new IllegalArgumentException("Ad need to be passed");
        }

        setSupportActionBar(findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The close icon replaces the back arrow; its tap arrives as android.R.id.home in
            // onOptionsItemSelected.
            getSupportActionBar().setHomeAsUpIndicator(
                    R.drawable.ic_close_white_24dp);
            // The title is built with FontUtils from the activity's current typeface.
            setTitle(
                    FontUtils.getInstance()
                            .getSpannableStringBuilder(
                                    getTypeface(),
                                    getString(
                                            R.string.title_activity_leave_feedback
                                    )
                            )
            );
        }


        // A missing data object or profile image array falls through to the default profile photo
        // in the else branch.
        if (passedUser.getData() != null
                && passedUser.getData().getProfileImages() != null
                ) {
            try {


                ImageType[] imageTypes =
                        passedUser.getData().getProfileImages();
                // Picks the image entry tagged "medium_view"; the branches below treat a null
                // result as "none found".
                ImageType mediumProfileImageType = SushiHandler.getParticularImageView(
                        imageTypes, "medium_view");

                // without a medium-sized image, the first image is used
                if (mediumProfileImageType == null && imageTypes.length > 0) {
                    Utils.Image.setImage(
                            this,
                            SushiHandler.getImageUrl(
                                    imageTypes[0]
                            ),
                            profileImageView,
                            RequestOptions.circleCropTransform()
                    );

                } else if (mediumProfileImageType != null) {
                    Utils.Image.setImage(
                            this,
                            SushiHandler.getImageUrl(
                                    mediumProfileImageType
                            ),
                            profileImageView,
                            RequestOptions.circleCropTransform()
                    );

                } else {

                    // Reached when the array is empty and has no medium entry, so the default
                    // photo is shown.
                    Utils.Image.setImage(
                            this,
                            R.drawable.default_profile_photo,
                            profileImageView,
                            RequestOptions.circleCropTransform()
                    );
                }

            } catch (com.google.gson.JsonSyntaxException throwables) {
                // A JsonSyntaxException while reading the images is printed, and this block sets
                // no profile image.
                throwables.printStackTrace();
            }
        } else {
            Utils.Image.setImage(
                    this,
                    R.drawable.default_profile_photo,
                    profileImageView,
                    RequestOptions.circleCropTransform()
            );
        }


        // A user response with no data shows no title, the same null check as above.
        if (passedUser.getData() != null && passedUser.getData().getDisplayName() != null) {
            titleTextView.setText(
                    getString(
                            R.string.activity_leave_feedback_label_title,
                            passedUser.getData()
                                    .getDisplayName()
                    )
            );
        }

        // The ad image comes from the first group of getImages(); with no groups the array is
        // empty.
        ImageType[] imageTypes = passedAd.getImages().isEmpty()
                ? new ImageType[0]
                : passedAd.getImages()
                        .get(0)
                        .toArray(new ImageType[0]);
        // Looked up in the same way as the profile image, but from the ad's first image group.
        ImageType mediumImageViewType =
                SushiHandler.getParticularImageView(
                        imageTypes, "medium_view");

        // Same fallback as the profile image, but with no default drawable. If there is no medium
        // view and the group is empty, no image is set.
        if (mediumImageViewType != null || imageTypes.length > 0) {
            // When there is no medium entry, the first image of the group is used instead.
            Utils.Image.setImage(
                    this,
                    SushiHandler.getImageUrl(
                            mediumImageViewType == null && imageTypes.length > 0 ?
                                    imageTypes[0] : mediumImageViewType),
                    adImageImageView
            );
        }

        // A stored typeface setting decides how the ad title is shown; only the TYPEFACE_DEFAULT
        // case uses the Unicode title or the Rabbit.zg2uni conversion.
        int selectedTypeface =
                SharedPrefUtil.INSTANCE
                        .readInt("key_typeface");
        // For typeface setting 102, the Unicode title is preferred. Otherwise the plain title is
        // converted with Rabbit.zg2uni for display.
        if (selectedTypeface == PreferenceKey.TYPEFACE_DEFAULT) {
            if (passedAd.getTitleUnicode() != null) {
                adTitleTextView.setText(passedAd.getTitleUnicode());
            } else {
                adTitleTextView.setText(
                        Rabbit.zg2uni(passedAd.getTitle()));
            }
        } else {
            adTitleTextView.setText(passedAd.getTitle());
        }


        // Formats the ad's list price together with its currency code for display.
        priceTextView.setText(
                Utils.Price.getPriceToDisplay(
                        this,
                        passedAd.getListPrice(),
                        passedAd.getCurrencyCd()
                )
        );

        // A missing extra gives null here, which leaves the view without text.
        offeredPriceTextView.setText(offeredPriceMessage);

        feedbackFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before, int count) {
                // Any edit clears the error that validate put on the layout, so the message
                // disappears as soon as the user types.
                feedbackTextInputLayout.setErrorEnabled(false);
                feedbackTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onDestroy() {

        // Disposing the composite cancels a submit chain that is still running and the keyboard
        // subscription, so no handler touches the views after destruction.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // CompositeDisposable.remove also disposes the subscription, so keyboard events stop while
        // the activity is paused.
        if (softKeyboardDisposable != null) {
            compositeDisposable.remove(softKeyboardDisposable);
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
        // The keyboard subscription is added to compositeDisposable on every resume and is
        // removed again in onPause, so only one subscriber is active at a time.
        softKeyboardDisposable = SOFT_KEYBOARD_SHOW_SUBJECT
                .subscribe((Object visible) -> LeaveFeedbackActivity.this.onShowSoftKeyboard(
                        (boolean) visible)
                );
        compositeDisposable.add(softKeyboardDisposable);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item is the close icon set in onCreate; it is handled like the back button and
        // consumed by returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private boolean validate() {
        // Both checks always run, so a missing rating and empty text are reported together: a
        // toast and a field error.
        boolean isValid = true;

        if (selectedRating == null) {
            Toast.makeText(
                    this,
                    R.string.activity_leave_feedback_error_required_rating,
                    Toast.LENGTH_SHORT
            )
                    .show();
            isValid = false;
        }

        // Whitespace-only text such as "   " trims to length 0 and counts as empty.
        if (feedbackFixedTextInputEditText.getText().toString().trim().length() == 0) {
            feedbackTextInputLayout.setErrorEnabled(true);
            feedbackTextInputLayout.setError(
                    getString(
                            R.string.activity_leave_feedback_error_required_feedback
                    )
            );
            isValid = false;
        }

        return isValid;
    }

    private ObservableSource<BaseModel> leaveFeedbackIfEligible(
            LeaveFeedbackParameterModel leaveFeedbackParameterModel, Boolean isEligible)
            throws Exception {
        // Posts the feedback on the io scheduler and delivers on the main thread. doOnError
        // reports the failure, and the error then continues down the chain to
        // onLeaveFeedbackError.
        return FeedbackRepositoryImpl.getInstance()
                .leaveFeedback(leaveFeedbackParameterModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(this::onLeaveFeedbackRequestError).toObservable();
    }

    private void onShowSoftKeyboard(boolean isSoftKeyboardShow) {

        // While the keyboard is shown, the rating and ad panels are hidden, leaving the text field
        // on screen; both return when it closes.
        if (isSoftKeyboardShow) {
            ratingLayoutViewGroup.setVisibility(View.GONE);
        } else {
            ratingLayoutViewGroup.setVisibility(View.VISIBLE);
        }

        if (isSoftKeyboardShow) {
            adDetailsLayoutViewGroup.setVisibility(View.GONE);
        } else {
            adDetailsLayoutViewGroup.setVisibility(View.VISIBLE);
        }

    }

    private void onLeaveFeedbackResult(BaseModel baseModel) throws Exception {

        // Only status 200 counts as success. A null model matches neither branch, so nothing is
        // shown and the screen stays open.
        if (baseModel != null && baseModel.getStatus() == 200) {

            // Success is tracked with 200 as both the expected and the received status.
            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(
                            this,
                            "POST /feedbacks",
                            "success",
                            String.valueOf(200),
                            String.valueOf(baseModel.getStatus()),
                            baseModel.getMessage()
                    );

            if (feedbackTrackEventModel != null) {
                FeedbackAmplitudeEventTracker.Companion.getNewInstance()
                        .trackFeedbackAPICall(baseModel.getMessage(), selectedRating, isSeller,
                                feedbackTrackEventModel
                        );
            }

            Toast.makeText(this, "Feedback successfully", Toast.LENGTH_SHORT)
                    .show();

            // RESULT_OK tells the caller the feedback was posted before the screen closes.
            setResult(RESULT_OK);
            finish();
        } else if (baseModel != null) {

            // A non-200 response is wrapped in a RepositoryThrowable with its status and message
            // so it is reported like a request error; for example, status 400 is tracked as
            // "fail".
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(
                    new RepositoryThrowable(

                            baseModel.getStatus(),

                            baseModel.getMessage(),

                            "200"
                    )
            );

            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(
                            this,
                            "POST /feedbacks",
                            "fail",
                            repositoryThrowable
                                    .getHttpResponseCode(),
                            repositoryThrowable.getStatus() != null ? String.valueOf(
                                    repositoryThrowable.getStatus()) : null,
                            baseModel.getMessage()
                    );

            // Shows the server message when the wrapped status is set, otherwise the generic text.
            Toast.makeText(
                    this,
                    repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage()
                            : "Problem in leaving feedback",
                    Toast.LENGTH_SHORT
            )
                    .show();
        }

    }

    /**
     * Reached for errors from the feedback request. It tracks the error and shows a toast.
     */
    private void onLeaveFeedbackError(Throwable throwable) throws Exception {

        if (throwable != null) {


            // ErrorResult turns any throwable into a RepositoryThrowable, which supplies the HTTP
            // code, status and message used below.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(
                    throwable);

            // The feedback tracker gets the error message in place of a server message, along with
            // the chosen rating and isSeller.
            if (feedbackTrackEventModel != null) {
                FeedbackAmplitudeEventTracker.Companion.getNewInstance()
                        .trackFeedbackAPICall(repositoryThrowable.getMessage(), selectedRating,
                                isSeller, feedbackTrackEventModel
                        );
            }

            AmplitudeEventTracker.getInstance()
                    .trackAPIResponse(
                            this,
                            "POST /feedbacks",
                            "fail",
                            repositoryThrowable
                                    .getHttpResponseCode(),
                            repositoryThrowable.getStatus() != null ? String.valueOf(
                                    repositoryThrowable.getStatus()) : null,
                            repositoryThrowable.getMessage()
                    );

            // Uses the same toast rule as the non-200 response branch.
            Toast.makeText(
                    this,
                    repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage()
                            : "Problem in leaving feedback",
                    Toast.LENGTH_SHORT
            )
                    .show();

        }

    }

    /**
     * Runs from doOnError before the error reaches onLeaveFeedbackError. It only tracks the
     * failure and shows no toast.
     */
    private void onLeaveFeedbackRequestError(Throwable throwable) throws Exception {
        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(
                throwable);

        // Reported under the same "POST /feedbacks" label as the other feedback handlers.
        AmplitudeEventTracker.getInstance()
                .trackAPIResponse(
                        this,
                        "POST /feedbacks",
                        "fail",
                        repositoryThrowable
                                .getHttpResponseCode(),
                        repositoryThrowable.getStatus() != null ? String.valueOf(
                                repositoryThrowable.getStatus()) : null,
                        repositoryThrowable.getMessage()
                );

    }

    /**
     * Runs on the main thread inside onErrorResumeNext, because observeOn comes before that
     * operator in the chain.
     */
    private void onEligibilityCheckError(Throwable throwable) throws Exception {
        RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(
                throwable);

        // Tracked under the eligibility endpoint label, unlike the other handlers, which use "POST
        // /feedbacks".
        AmplitudeEventTracker.getInstance()
                .trackAPIResponse(
                        this,
                        "POST /feedbacks/eligibility",
                        "fail",
                        repositoryThrowable
                                .getHttpResponseCode(),
                        repositoryThrowable.getStatus() != null ? String.valueOf(
                                repositoryThrowable.getStatus()) : null,
                        repositoryThrowable.getMessage()
                );

        Toast.makeText(
                this,
                repositoryThrowable.getStatus() != null ? repositoryThrowable.getMessage()
                        : "Problem in leaving feedback",
                Toast.LENGTH_SHORT
        )
                .show();
    }

}
