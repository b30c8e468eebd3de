/*
 * Lets the signed-in user edit display name, phone number, about text, city and profile photo,
 * then saves them to the server. onCreate reads the current user, and initView fills the form and
 * resolves the city name from cached or freshly fetched regions. A new photo comes either from the
 * gallery or camera through SushiHandler, whose result arrives on the subscription made in
 * onCreate, or from a Facebook Graph picture URL sent to the image upload call. Saving validates
 * the form and sends an EditUserModel. On success it refreshes the stored user and finishes with
 * RESULT_OK, while a status 8 reply starts phone verification instead.
 */
package com.quatatra.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.app.R;
import com.quatatra.app.data.api_client.model.UserModelResponse;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.EditUserModel;
import com.quatatra.app.data.model.FacebookUser;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.OTPResultModel;
import com.quatatra.app.data.model.RegionsModel;
import com.quatatra.app.data.model.UploadImageRequestModel;
import com.quatatra.app.data.model.UploadImageResponseModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.MobileVerificationRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.event_tracker.FirebaseEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.ErrorHandler;
import com.quatatra.app.misc.Utils;
import com.quatatra.app.receiver.AppSignatureHelper;
import com.quatatra.app.mvvm.ui.mobile_verify.VerifyOTPActivity;
import com.quatatra.app.ui.view.FixedTextInputEditText;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

/**
 * getTypeface and setFontToViews come through BaseActivity. They style the progress dialog, the
 * contact dialog and the rows of the photo action list.
 */
public class EditMyProfileActivity extends BaseActivity {

    /**
     * Request codes for startActivityForResult. Each value is distinct so the switch in
     * onActivityResult can tell the gallery, camera, city picker and OTP screen apart, and a
     * collision would route a result to the wrong case.
     */
    private static final int REQUEST_CODE_IMAGE_PICKER = 101;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 102;
    private static final int REQUEST_CODE_CHOOSE_CITY = 103;
    private static final int REQUEST_VERIFICATION_CODE = 104;

    /**
     * Used only with ActivityCompat.requestPermissions on the camera path and checked in
     * onRequestPermissionsResult. It is kept apart from the activity request codes.
     */
    private static final int REQUEST_CODE_PERMISSION_CAPTURE = 201;

    /**
     * Host view for every Snackbar shown here: the save failure and the OTP errors.
     */
    @BindView(R.id.constraint_layout)
    CoordinatorLayout mRootLayout;
    @BindView(R.id.profile_image_view)
    ImageView profileImageView;
    @BindView(R.id.username_text_input_edit_text)
    FixedTextInputEditText usernameFixedTextInputEditText;
    @BindView(R.id.username_text_input_layout)
    TextInputLayout usernameTextInputLayout;
    @BindView(R.id.mobile_number_text_input_edit_text)
    FixedTextInputEditText mobileNumberFixedTextInputEditText;
    @BindView(R.id.mobile_number_text_input_layout)
    TextInputLayout mobileNumberTextInputLayout;
    @BindView(R.id.about_text_input_edit_text)
    FixedTextInputEditText aboutFixedTextInputEditText;
    @BindView(R.id.about_text_input_layout)
    TextInputLayout aboutTextInputLayout;
    @BindView(R.id.city_text_input_edit_text)
    FixedTextInputEditText mCityFixedTextInputEditText;
    @BindView(R.id.city_text_input_layout)
    TextInputLayout mCityTextInputLayout;
    /**
     * Disabled in onCreate. onTextChangeUsernameAndPassword re-enables it once both name and phone
     * hold non-blank text.
     */
    @BindView(R.id.save_app_compat_button)
    AppCompatButton saveAppCompatButton;

    /**
     * Absolute path of the file the camera app writes into. createImageFile sets it before the
     * capture intent starts, and onActivityResult reads it back, because a capture with
     * EXTRA_OUTPUT puts the image in that file rather than in the result Intent.
     */
    private String mCapturedPhotoPath;

    /**
     * Created in onCreate. Both edit-profile outcome handlers send it an account_edit event.
     */
    private FirebaseEventTracker firebaseEventTracker;

    /**
     * Loaded once in onCreate and may be null. Its id and session token feed the save, refresh and
     * OTP calls, and its Facebook id decides whether the photo menu gets a Facebook row.
     */
    private UserModel userModel;
    /**
     * Server renditions of the current photo, shared by several paths. initView seeds it,
     * onImageTypesLoaded and onUploadImageSuccess replace it, and "remove current photo" sets it
     * to null. onSave sends it only when it is non-null.
     */
    private ImageType[] profileImages;

    /**
     * validate refuses to save while this is null. It is filled either by the city picker result
     * or by getRegionData when the user's stored city id is found in the region data.
     */
    private RegionsModel.RegionModel.CityModel mSelectedCityModel;
    /**
     * Region list passed to ChooseCityActivity. It stays empty until getLocation's load finishes.
     * Only initView calls getLocation, once, and onRegionsResponse or onCachedRegionsLoaded
     * appends to the list.
     */
    private List<RegionsModel.RegionModel> mLoadedRegionModelList = new ArrayList<>();

    /**
     * Holds every Rx subscription made here, so onDestroy can dispose them and no callback touches
     * the views of a destroyed activity.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_profile);

        // Binding happens before initView, so the @OnTextChanged hook is already listening when
        // initView sets the name and phone text. That is how the save button becomes enabled for
        // an existing user.
        ButterKnife.bind(this);

        firebaseEventTracker = new FirebaseEventTracker(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.title_activity_edit_my_profile));
        }

        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        // Starts disabled. initView's setText calls on name and phone then re-evaluate it through
        // onTextChangeUsernameAndPassword.
        saveAppCompatButton.setEnabled(false);

        initView();

        // Renditions of an image started by uploadToSushi arrive here rather than from the upload
        // call itself. They are observed on the main thread because onImageTypesLoaded updates the
        // image view.
        compositeDisposable.add(SushiHandler.getInstance().resultSubject
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onImageTypesLoaded, e -> {
                }));

        // These watchers are added after initView, so initView's own setText calls do not trigger
        // them. Each edit clears the error that validate put on the field's layout.
        usernameFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Disabling error display as well as clearing the text removes the error row from
                // the layout, not just its message.
                usernameTextInputLayout.setErrorEnabled(false);
                usernameTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no op
            }
        });

        // Same error clearing for the phone field, whose error validate sets when it is blank.
        mobileNumberFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobileNumberTextInputLayout.setErrorEnabled(false);
                mobileNumberTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no op
            }
        });

        aboutFixedTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                aboutTextInputLayout.setErrorEnabled(false);
                aboutTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //no op
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Disposing before super.onDestroy stops pending network, region and upload callbacks from
        // reaching views after destruction.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, acts like back rather than navigating to a
        // parent activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Capture starts only if every requested permission was granted, and a single denial
        // returns silently. If grantResults is empty, the loop finds no denial and captureImage
        // still runs.
        if (requestCode == REQUEST_CODE_PERMISSION_CAPTURE) {
            for (int grand : grantResults) {
                if (grand != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            captureImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_IMAGE_PICKER:

                if (resultCode == RESULT_OK) {
                    // Only the first path is used, which matches the single-choice mode set when
                    // the picker was started.
                    List<String> images = com.quatatra.library.imagepicker.ImagePicker.getImagePaths(data);
                    if (images != null && images.size() > 0) {
                        // The picked file is resized before the upload starts, and the upload is
                        // given images.get(0).
                        Utils.Image.resizeImage(this, images.get(0), false);
                        uploadToSushi(images.get(0));
                    }
                }
                break;

            case REQUEST_CODE_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The upload uses the path returned by resizeImageProfilePic, not the raw
                    // camera file at mCapturedPhotoPath.
                    if (mCapturedPhotoPath != null) {
                        //change dimension
                        String path = Utils.Image.resizeImageProfilePic(this, mCapturedPhotoPath);
                        uploadToSushi(path);
                    }
                }
                break;

            case REQUEST_CODE_CHOOSE_CITY:
                if (resultCode == RESULT_OK && data != null) {
                    // Reads the same extra key that onClickCityInput used to pass the current
                    // selection, so a cancelled picker leaves mSelectedCityModel unchanged.
                    mSelectedCityModel = data.getParcelableExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY");
                    if (mSelectedCityModel != null) {
                        // Uses the same label rule as getRegionData. With key_language true, which
                        // is its default, PreferenceKey.TYPEFACE_ZAWGYI selects getName and any
                        // other typeface selects getNameMmUnicode. With key_language false the
                        // English name is shown.
                        mCityFixedTextInputEditText.setText(
                                SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")
                                        ? (SharedPrefUtil
                                                .INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI
                                                ? mSelectedCityModel.getName()
                                                : mSelectedCityModel.getNameMmUnicode())
                                        : mSelectedCityModel.getEnName());
                    }
                }
                break;

            case REQUEST_VERIFICATION_CODE:
                if (resultCode == RESULT_OK) {
                    // Reached after a status 8 edit reply led to VerifyOTPActivity. A verified
                    // phone also ends this screen with RESULT_OK, the same outcome the caller sees
                    // after a direct successful save.
                    setResult(RESULT_OK);
                    finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * Checks every rule without stopping at the first failure, so each bad field shows its own
     * error at once; the about text is optional. Name and phone are tested after trim, so "   "
     * fails. The city is tested by its model, so a city label with no resolved CityModel still
     * fails.
     */
    private boolean validate() {
        boolean isValid = true;

        if (usernameFixedTextInputEditText.getText().toString().trim().length() == 0) {
            usernameTextInputLayout.setErrorEnabled(true);
            usernameTextInputLayout.setError(getString(R.string.activity_edit_my_profile_label_required_name));
            isValid = false;
        }

        if (mSelectedCityModel == null) {
            mCityTextInputLayout.setErrorEnabled(true);
            mCityTextInputLayout.setError(getString(R.string.fragment_register_error_required_city));
            isValid = false;
        }

        if (mobileNumberFixedTextInputEditText.getText().toString().trim().length() == 0) {
            mobileNumberTextInputLayout.setErrorEnabled(true);
            mobileNumberTextInputLayout.setError(getString(R.string.activity_edit_my_profile_label_required_phone));
            isValid = false;
        }

        return isValid;
    }

    /**
     * ButterKnife calls this for edits to both the name and phone fields, including setText from
     * code. Save is enabled only when both are non-blank after trim, and the tint follows: for
     * example, name "Aye" with an empty phone gives a disabled button tinted button_disabled.
     */
    @OnTextChanged({R.id.username_text_input_edit_text, R.id.mobile_number_text_input_edit_text})
    protected void onTextChangeUsernameAndPassword() {
        saveAppCompatButton.setEnabled(usernameFixedTextInputEditText.getText().toString().trim().length() > 0
                && mobileNumberFixedTextInputEditText.getText().toString().trim().length() > 0);
        ViewCompat.setBackgroundTintList(saveAppCompatButton,
                ColorStateList.valueOf(ContextCompat.getColor(this,
                        saveAppCompatButton.isEnabled()
                                ? R.color.primary
                                : R.color.button_disabled)));
    }

    @OnClick(R.id.profile_image_view)
    protected void onClickChangeProfilePicture() {
        // hasFb is true when the user has a Facebook id. That adds an import row at index 2 and
        // pushes "remove current photo" to index 3.
        EditProfileActionsArrayAdapter editProfileActionsArrayAdapter = new EditProfileActionsArrayAdapter(this,
                android.R.layout.select_dialog_item, userModel.getFacebookId() != null);
        new MaterialAlertDialogBuilder(this)
                .setAdapter(
                        editProfileActionsArrayAdapter,
                        (dialog, which) -> {

                            // the last entry is always "remove current photo"
                            int clearIndex = editProfileActionsArrayAdapter.getCount() - 1;
                            // Without Facebook the rows are 0 gallery, 1 camera and 2 remove, so
                            // clearIndex is 2, and the which == clearIndex test must come before
                            // which == 2 for row 2 to mean remove. With Facebook there are four
                            // rows, clearIndex is 3, and row 2 falls through to the Facebook
                            // import.
                            if (which == 0) {
                                com.quatatra.library.imagepicker.ImagePicker imagePicker = new com.quatatra.library.imagepicker.ImagePicker();
                                // Single choice, together with onActivityResult reading only index
                                // 0, keeps the selection to one image.
                                imagePicker.setSingleChoice(true);
                                imagePicker.setCameraButtonStyle(2);
                                imagePicker.start(EditMyProfileActivity.this, REQUEST_CODE_IMAGE_PICKER);
                            } else if (which == 1) {
                                // Collects only the permissions still missing. If none are missing
                                // the camera opens at once. Otherwise onRequestPermissionsResult
                                // calls captureImage after a full grant.
                                List<String> permissions = new ArrayList<>();
                                if (ContextCompat.checkSelfPermission(EditMyProfileActivity.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                                if (ContextCompat.checkSelfPermission(EditMyProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    permissions.add(Manifest.permission.CAMERA);
                                }
                                if (permissions.size() > 0) {
                                    ActivityCompat.requestPermissions(EditMyProfileActivity.this,
                                            permissions.toArray(new String[permissions.size()]),
                                            REQUEST_CODE_PERMISSION_CAPTURE);
                                } else {
                                    captureImage();
                                }
                            } else if (which == clearIndex) {
                                // Removal is local only: the renditions are dropped and the view
                                // shows the default drawable until the next save.
                                profileImages = null;
                                Utils.Image
                                        .setImage(EditMyProfileActivity.this,
                                                R.drawable.default_profile_photo,
                                                profileImageView, RequestOptions.circleCropTransform());
                            } else if (which == 2) {
                                loadProfilePhotoFromFacebook();
                            }
                            // Dismissed after every choice so the dialog is gone before the
                            // picker, camera or permission prompt appears.
                            dialog.dismiss();
                        })
                .show();
    }

    @OnClick(R.id.city_text_input_edit_text)
    protected void onClickCityInput() {
        // Hands the loaded regions and the current selection to the picker. If the regions have
        // not loaded yet, the list it receives is empty.
        Intent intent = new Intent(EditMyProfileActivity.this, ChooseCityActivity.class);
        intent.putParcelableArrayListExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_REGION_LIST",
                (ArrayList<? extends Parcelable>)mLoadedRegionModelList);
        intent.putExtra("com.quatatra.app.ui.activity.ChooseCityActivity.ARGUMENT_SELECTED_CITY", mSelectedCityModel);
        startActivityForResult(intent, REQUEST_CODE_CHOOSE_CITY);
    }

    @OnClick(R.id.save_app_compat_button)
    protected void onSave() {
        // Nothing is sent unless validate passes. A failed check leaves its errors shown on the
        // input layouts.
        if (validate()) {
            // A missing user or user id leaves no account to send the PUT to, so a Snackbar is
            // shown instead.
            if (userModel != null && userModel.getId() != null) {

                // The progress dialog is shown only while the activity is not finishing. Both edit
                // callbacks hide it under the same check.
                if (!isFinishing()) {
                    DialogUtil.on().showProgressDialog(getTypeface(), EditMyProfileActivity.this);
                }

                EditUserModel model = new EditUserModel();
                // validate has already required a city, so the city and region ids always come
                // from the selected CityModel here.
                if (mSelectedCityModel != null) {
                    model.setCityId(mSelectedCityModel.getCityId());
                    model.setRegionId(mSelectedCityModel.getRegionId());
                }
                // A null value leaves the images unset on the request.
                if(profileImages != null){
                    model.setProfileImages(profileImages);
                }

                // When key_typeface is 101, the name and about text are sent as typed. Otherwise
                // they go through Rabbit.uni2zg before sending. initView makes the same 101 check when
                // choosing between the plain and unicode fields.
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI) {
                    model.setDisplayName(usernameFixedTextInputEditText.getText().toString());
                    model.setAbout(aboutFixedTextInputEditText.getText().toString());
                } else {
                    model.setDisplayName(me.myatminsoe.mdetect.Rabbit.uni2zg(usernameFixedTextInputEditText.getText().toString()));
                    model.setAbout(me.myatminsoe.mdetect.Rabbit.uni2zg(aboutFixedTextInputEditText.getText().toString()));
                }
                // The phone is sent as typed, without trimming. The same text is later used for
                // the OTP request and for event tracking.
                model.setPhone(mobileNumberFixedTextInputEditText.getText().toString());
                // The profile name is copied from the user's unique username, not taken from any
                // form field.
                model.setProfileName(userModel.getUniqueUsername());
                model.setSessionToken(userModel.getSessionToken());

                // Runs on the io scheduler and delivers on the main thread, where
                // onEditProfileResponse and onEditProfileError update the dialog and the screen.
                compositeDisposable.add(UserRepositoryImpl.Companion
                        .getInstance(userModel.getSessionToken())
                        .editProfile(
                                userModel.getId(),
                                model)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onEditProfileResponse,
                                this::onEditProfileError));
            } else {
                Snackbar.make(mRootLayout, "Can't edit profile.Please try again later!", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Starts the camera only when some app handles ACTION_IMAGE_CAPTURE, and otherwise does
     * nothing. If creating the target file throws, the stack trace is printed and no capture
     * starts.
     */
    private void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared under that authority. The content Uri lets the camera app
                // write into a file private to this app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CODE_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Creates a uniquely named temp JPEG in the app's external Pictures directory. createTempFile
     * adds random characters after the timestamp prefix, so two captures in the same second still
     * get separate files. Recording the path in mCapturedPhotoPath is a side effect that
     * onActivityResult depends on.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        mCapturedPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Fills the form from userModel and does nothing when there is no user. The city text arrives
     * later through getLocation's LiveData, observed with this activity as lifecycle owner so
     * updates stop once it is destroyed.
     */
    private void initView() {

        if (userModel != null) {

            profileImages = userModel.getProfileImage();
            if(profileImages != null && profileImages.length > 0){
                // Prefers the "medium_view" rendition and falls back to the last entry. For
                // example, with two entries and no medium_view, index 1 is shown.
                ImageType imageType = SushiHandler.getParticularImageView(profileImages,
                        "medium_view");
                if (imageType == null) {
                    imageType = profileImages[profileImages.length - 1];
                }
                Utils.Image.setImage(this,
                        SushiHandler.getImageUrl(imageType),
                        profileImageView, RequestOptions.circleCropTransform());

            }else{
                Utils.Image.setImage(this,
                        R.drawable.default_profile_photo,
                        profileImageView, RequestOptions.circleCropTransform());
            }

            // Runs after the rendition branch and issues a second load into the same view.
            // Whatever it requests, the full URL or the default drawable, is therefore the last
            // request for that view.
            String fullProfileUrl = userModel.getFullProfileImageUrl();
            if(!TextUtils.isEmpty(fullProfileUrl)){
                Utils.Image.setImage(this,
                        fullProfileUrl,
                        profileImageView, RequestOptions.circleCropTransform());
            }else{
                Utils.Image.setImage(this,
                        R.drawable.default_profile_photo,
                        profileImageView, RequestOptions.circleCropTransform());
            }

            // With key_language true, the plain name is used when the typeface is
            // PreferenceKey.TYPEFACE_ZAWGYI or when no unicode name exists, and the unicode name
            // is used otherwise. With key_language false, the plain name is always used.
            if(SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")) {
                if (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI || userModel.getNameUnicode()==null) {
                    usernameFixedTextInputEditText.setText(userModel.getName());
                }else {
                    usernameFixedTextInputEditText.setText(userModel.getNameUnicode());
                }
            }else{
                usernameFixedTextInputEditText.setText(userModel.getName());
            }

            mobileNumberFixedTextInputEditText.setText(userModel.getPhone());

            // Unlike the name, the about text ignores key_language and depends only on the
            // typeface setting. There is no fallback, so a null unicode value leaves the field
            // empty.
            String aboutText =
                    SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI
                            ?
                            userModel.getAbout()
                            :
                            userModel.getAboutUnicode();
            if (aboutText != null) {
                // The stored about text marks line breaks with "<br>". Converting each one to "\n"
                // shows real breaks in the multi-line field.
                aboutFixedTextInputEditText.setText(aboutText.replace("<br>", "\n"));
            }

            // A null city id leaves the field empty and mSelectedCityModel null, so validate will
            // ask the user to choose a city.
            if (userModel.getCityId() != null) {

                // The argument is a city id, and getRegionData compares it with each city's id.
                getLocation(userModel.getCityId()).observe(this,
                        cityName -> mCityFixedTextInputEditText.setText(cityName));
            }
        }
    }

    /**
     * Does nothing when there is no current Facebook access token. The Graph "me" request runs
     * asynchronously, and its callback passes the reply to onFacebookGraphResponse.
     */
    private void loadProfilePhotoFromFacebook() {

        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {
            GraphRequest request = GraphRequest.newMeRequest(accessToken,
                    (object, response) -> onFacebookGraphResponse(object, response));

            Bundle parameters = new Bundle();
            // From this reply, the callback reads only a url field or the url inside picture.data.
            parameters.putString("fields",
                    "id, name, location, email, picture.width(10000).height(10000), age_range, gender, locale, verified");
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    /**
     * Parses the raw reply JSON into FacebookUser with Gson. A non-empty url field wins; otherwise
     * the "url" key of picture.data is used. A URL that is found goes to uploadImage, whose result
     * reaches onUploadImageSuccess or onUploadImageError on the main thread. A null response or
     * body does nothing.
     */
    private void onFacebookGraphResponse(JSONObject object, GraphResponse response) {
        if (response != null && response.getJSONObject() != null) {

            FacebookUser facebookUser = new Gson()
                    .fromJson(response.getJSONObject().toString(), FacebookUser.class);

            String imagePath = null;

            if(facebookUser.getUrl() != null && facebookUser.getUrl().length() > 0){
                imagePath = facebookUser.getUrl();
            }else{

                Map<String, Object> imageMap = (Map<String, Object>) facebookUser.getPicture().get("data");

                if (imageMap != null && imageMap.containsKey("url")) {
                    imagePath = String.valueOf(imageMap.get("url"));
                }
            }

            if (imagePath != null && imagePath.length() > 0) {
                compositeDisposable.add(CommonRepositoryImpl
                        .getInstance()
                        .uploadImage(new UploadImageRequestModel(imagePath))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                model -> onUploadImageSuccess(model),
                                error -> onUploadImageError(error)));
            }
        }
    }

    /**
     * Shows a toast and the local file in the avatar at once, so the new photo appears before the
     * upload completes. The server renditions arrive later through resultSubject and
     * onImageTypesLoaded. The double-brace ArrayList is an anonymous subclass holding the single
     * path.
     */
    private void uploadToSushi(final String capturedPhotoPath) {
        Toast.makeText(EditMyProfileActivity.this, R.string.common_uploading_image, Toast.LENGTH_SHORT).show();
        Utils.Image.setImage(EditMyProfileActivity.this, capturedPhotoPath, profileImageView, RequestOptions.circleCropTransform());
        SushiHandler.getInstance().uploadImages(new ArrayList<String>() {
            {
                add(capturedPhotoPath);
            }
        }, null);
    }

    /**
     * Returns at once with an empty LiveData that is filled later. When LocalRepo's getRegions
     * returns a Single, the cached regions are used. A null Single means nothing is cached, so the
     * regions come from the network and onRegionsResponse caches them. Both paths feed
     * mLoadedRegionModelList and set mSelectedCityModel through getRegionData.
     */
    private LiveData<String> getLocation(int regionId) {
        LiveData<String> liveData = new MutableLiveData<>();

        Single<RegionsModel> observable = LocalRepo.getInstance(this).getRegions();
        if (observable == null) {
            compositeDisposable.add(CommonRepositoryImpl.getInstance().getRegions().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(regionsModel -> {

                        onRegionsResponse(((MutableLiveData<String>) liveData), regionId, regionsModel);

                    }, throwable -> {
                        onRegionsError(throwable);
                    }));
        } else {
            // The cached path subscribes on the computation scheduler. Its error callback does
            // nothing, so a failure leaves the city field empty.
            compositeDisposable.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(regionsModel -> {
                        onCachedRegionsLoaded(((MutableLiveData<String>) liveData), regionId, regionsModel);
                    }, e -> {

                    }));
        }
        return liveData;
    }

    /**
     * Only records the failed regions call. The user sees no message, and the city stays
     * unresolved until one is picked by hand.
     */
    private void onRegionsError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "GET /regions",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    repositoryThrowable.getMessage());
        }
    }

    /**
     * Success here means status 200 inside the body, whereas the edit, refresh and OTP replies use
     * 0. A null or non-200 model records nothing and leaves the LiveData without a value.
     */
    private void onRegionsResponse(MutableLiveData<String> liveData, int regionId, RegionsModel regionModel) throws Exception {
        if (regionModel != null && regionModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "GET /regions",
                    "success",
                    "200",
                    String.valueOf(regionModel.getStatus()),
                    regionModel.getMessage());
            // Caching the regions here means a later getLocation takes the LocalRepo path instead
            // of the network.
            LocalRepo.getInstance(EditMyProfileActivity.this)
                    .setRegions(regionModel);
            mLoadedRegionModelList.addAll(Arrays.asList(regionModel.getRegionModels()));
            liveData.postValue(getRegionData(regionModel, regionId));
        }
    }

    /**
     * Cached regions skip the status check and the tracking, and otherwise follow the same steps
     * as a network reply.
     */
    private void onCachedRegionsLoaded(MutableLiveData<String> liveData, int regionId, RegionsModel regionModel) throws Exception {
        mLoadedRegionModelList.addAll(Arrays.asList(regionModel.getRegionModels()));
        liveData.postValue(getRegionData(regionModel, regionId));
    }

    /**
     * Scans every region's cities for a matching id. The match is stored in mSelectedCityModel as
     * a side effect, and its label is returned by the same rule the picker result uses. break
     * leaves only the inner loop, so later regions are still scanned and a later match would
     * replace an earlier one. No match returns null, and setText(null) then shows an empty field.
     */
    private String getRegionData(RegionsModel
                                         regionsModel, int cityId) {
        String name = null;

        if(regionsModel.getRegionModels() != null) {
            for (RegionsModel.RegionModel
                    region : regionsModel.getRegionModels()) {
                if (region.getCities() != null)
                    for (RegionsModel.RegionModel.CityModel
                            city : region.getCities()) {
                        if (cityId == city.getCityId()) {
                            mSelectedCityModel = city;
                            name = SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")
                                    ?
                                    (SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI
                                            ?
                                            city.getName()
                                            :
                                            city.getNameMmUnicode())
                                    :
                                    city.getEnName();
                            break;
                        }
                    }
            }
        }
        return name;
    }

    /**
     * Sends the phone as typed plus the first app signature from AppSignatureHelper. get(0) needs
     * at least one signature in the list. Without a user nothing is sent. The reply goes to
     * onOtpRequestResponse or to onOtpError.
     */
    private void requestOTP() {
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        List<String> appSignatures = appSignatureHelper.getAppSignatures();

        if (userModel != null) {
            compositeDisposable.add(MobileVerificationRepositoryImpl.getInstance()
                    .requestOTP(
                            userModel.getSessionToken(),
                            mobileNumberFixedTextInputEditText.getText().toString(),
                            appSignatures.get(0))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onOtpRequestResponse,
                            this::onOtpError));
        }
    }

    /**
     * Shown when the OTP request fails with status 9. The custom layout is inflated with no parent
     * because the AlertDialog supplies the container. Touches outside do not close it, leaving the
     * two buttons to dismiss it.
     */
    private void showContactToAdminDialog() {
        AmplitudeEventTracker.getInstance().trackShowContactToAdminDialog();
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        View dialogView = getLayoutInflater()
                .inflate(R.layout.dialog_contact_to_admin, null, false);

        TextView titleTextView = dialogView.findViewById(R.id.textView_title);
        TextView messageTextView = dialogView.findViewById(R.id.textView_message);
        Button contactAppCompatButton = dialogView.findViewById(R.id.ok_app_compat_button);
        Button cancelAppCompatButton = dialogView.findViewById(R.id.cancel_app_compat_button);

        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(
                getString(R.string.label_not_verified_phone_title));
        messageTextView.setText(
                getString(R.string.label_not_verified_phone_body));
        contactAppCompatButton.setText(
                R.string.label_not_verified_phone_contact);
        cancelAppCompatButton.setText(
                getString(R.string.label_not_verified_phone_cancel));

        setFontToViews(dialogView, getTypeface());

        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        cancelAppCompatButton.setOnClickListener(v -> {
            AmplitudeEventTracker.getInstance().trackClickContactToAdminCancel();
            alertDialog.dismiss();
        });

        contactAppCompatButton.setOnClickListener(v -> onContactAdminConfirmed(alertDialog, v));
    }

    /**
     * Only records the failed refresh. The screen stays open and shows no message.
     */
    private void onRefreshUserError(Throwable error) throws Exception {
        if (error != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(error);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "GET /users/me",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    repositoryThrowable.getMessage());
        }
    }

    /**
     * Status 0 means success. The fresh user data gets the pre-edit session token copied in, is
     * written under "current_user", and the screen closes with RESULT_OK. Any other status is
     * wrapped as a RepositoryThrowable with HTTP code "200", so the tracker logs an app-level
     * failure, and the screen stays open.
     */
    private void onRefreshUserResponse(UserModel userModel, UserModelResponse userModelResponse) throws Exception {
        if (userModelResponse != null && userModelResponse.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "GET /users/me",
                    "success",
                    "200",
                    String.valueOf(userModelResponse.getStatus()),
                    userModelResponse.getMessage());
            userModelResponse.getData().setSessionToken(userModel.getSessionToken());
            SharedPrefUtil.writeObject("current_user", userModelResponse);
            setResult(RESULT_OK);
            finish();

        } else if (userModelResponse != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(
                    new RepositoryThrowable(userModelResponse.getStatus(),
                            userModelResponse.getMessage(),
                            "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "GET /users/me",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    userModelResponse.getMessage());
        }
    }

    /**
     * Runs only after an edit reply with status 0. It fetches the user with the session token so
     * the stored copy reflects the saved fields.
     */
    private void refreshUser(UserModel userModel) {
        compositeDisposable.add(UserRepositoryImpl.Companion.getInstance(userModel.getSessionToken())
                .getUserInfoByToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onRefreshUserResponse(userModel, response),
                        throwable -> onRefreshUserError(throwable)));
    }

    /**
     * Hides the progress dialog first, then converts the throwable through ErrorResult. Status 8
     * starts an OTP request, and any other non-null status is shown through ErrorHandler. A
     * non-null message is lowercased and its spaces become dashes before both trackers receive it;
     * for example, "Phone Taken" becomes "phone-taken".
     */
    private void onEditProfileError(Throwable error) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (error != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(error);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "PUT /users/{id}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    repositoryThrowable.getMessage());
            if (repositoryThrowable.getStatus() != null) {
                if (repositoryThrowable.getStatus() == 8) {
                    requestOTP();
                } else {
                    ErrorHandler.showError(EditMyProfileActivity.this,
                            repositoryThrowable.getStatus());
                }
            }
            if (repositoryThrowable.getMessage() != null) {
                String message = repositoryThrowable.getMessage().toLowerCase().replace(" ", "-");
                AmplitudeEventTracker.getInstance()
                        .trackEditProfileEvent(userModel.getId(),
                                mobileNumberFixedTextInputEditText.getText().toString(), message);
                firebaseEventTracker.accountEvent(userModel.getId(), mobileNumberFixedTextInputEditText.getText().toString(), message, null, "account_edit");
            }
        }
    }

    /**
     * Handles replies that arrived, not thrown errors. Status 0 starts refreshUser, which later
     * finishes the screen, and logs the dashed message to both trackers. A non-zero status is
     * routed like a thrown error: 8 goes to requestOTP and anything else to ErrorHandler.
     */
    private void onEditProfileResponse(BaseModel baseModel) throws Exception {
        if (!isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (baseModel != null && baseModel.getStatus() == 0) {
            // On a success reply the message must be non-null, since toLowerCase is called on it
            // directly.
            String message = baseModel.getMessage().toLowerCase().replace(" ", "-");
            refreshUser(userModel);
            AmplitudeEventTracker.getInstance().trackEditProfileEvent(userModel.getId(),
                    mobileNumberFixedTextInputEditText.getText().toString(), message);
            firebaseEventTracker.accountEvent(userModel.getId(),
                    mobileNumberFixedTextInputEditText.getText().toString(), message, null, "account_edit");
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "PUT /users/{id}",
                    "success",
                    "200",
                    String.valueOf(baseModel.getStatus()),
                    baseModel.getMessage());
        } else if (baseModel != null) {
            // Wrapping with HTTP code "200" records that the request itself succeeded and that the
            // failure came from the body status.
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(
                    baseModel.getStatus(),
                    baseModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "PUT /users/{id}",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    baseModel.getMessage());

            if (baseModel.getStatus() == 8) {
                requestOTP();
            } else {
                ErrorHandler.showError(EditMyProfileActivity.this, baseModel.getStatus());
            }
            String message = baseModel.getMessage().toLowerCase().replace(" ", "-");
            AmplitudeEventTracker.getInstance().trackEditProfileEvent(userModel.getId(),
                    mobileNumberFixedTextInputEditText.getText().toString(), message);
            firebaseEventTracker.accountEvent(userModel.getId(),
                    mobileNumberFixedTextInputEditText.getText().toString(), message, null,"account_edit");
        }
    }

    /**
     * Status 9 opens the contact dialog. Any other status, null included, shows the converted
     * message in a Snackbar when one exists.
     */
    private void onOtpError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "POST /verify-phone-number/onetimecode",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    repositoryThrowable.getMessage());
            if (repositoryThrowable.getStatus() != null && repositoryThrowable.getStatus() == 9) {
                showContactToAdminDialog();
            } else {
                if (repositoryThrowable.getMessage() != null) {
                    Snackbar.make(mRootLayout, repositoryThrowable.getMessage(),
                            Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Status 0 opens VerifyOTPActivity with the typed phone, a source label and "new user" set to
     * false. Its RESULT_OK ends this screen through onActivityResult. Any other status records a
     * failure and shows the body's message in a Snackbar.
     */
    private void onOtpRequestResponse(OTPResultModel otpResultModel) throws Exception {
        if (otpResultModel != null && otpResultModel.getStatus() == 0) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "POST /verify-phone-number/onetimecode",
                    "success",
                    "200",
                    String.valueOf(otpResultModel.getStatus()),
                    otpResultModel.getMessage());

            Intent intent = new Intent(this, VerifyOTPActivity.class);
            intent.putExtra("phone_number",
                    mobileNumberFixedTextInputEditText.getText().toString());
            intent.putExtra("com.quatatra.app.ui.activity.VerifyOTPActivity.ARGUMENT_SOURCE", "Edit Profile");
            intent.putExtra("new user", false);
            startActivityForResult(intent, REQUEST_VERIFICATION_CODE);

        } else if (otpResultModel != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(new RepositoryThrowable(
                    otpResultModel.getStatus(),
                    otpResultModel.getMessage(),
                    "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "POST /verify-phone-number/onetimecode",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    otpResultModel.getMessage());
            Snackbar.make(mRootLayout, otpResultModel.getMessage(),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Receives each result list from SushiHandler and uses only the first array. It prefers the
     * "origin" rendition and falls back to index 0. The placeholder keeps the default photo
     * visible while the remote image loads. An empty list changes nothing.
     */
    private void onImageTypesLoaded(List<ImageType[]> listImageTypes) throws Exception {
        if (listImageTypes.size() > 0) {
            profileImages = listImageTypes.get(0);
            ImageType imageType = SushiHandler.getParticularImageView(profileImages,
                    "origin");
            if (imageType == null) {
                imageType = profileImages[0];
            }
            Utils.Image.setImage(EditMyProfileActivity.this,
                    SushiHandler.getImageUrl(imageType), profileImageView,
                    RequestOptions.circleCropTransform().placeholder(R.drawable.default_profile_photo));

            Utils.Image.clearQuataTraFolder(false, this);
        }
    }

    /**
     * Shows a toast only when the converted error has a status. The toast text is the original
     * throwable's message, not the converted one.
     */
    private void onUploadImageError(Throwable throwable) throws Exception {
        if (throwable != null) {
            RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "POST /images",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                    repositoryThrowable.getMessage());
            if (repositoryThrowable.getStatus() != null) {
                Toast.makeText(this, throwable.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the returned list into an array of matching size and shows "origin", or index 0 as a
     * fallback. An empty list leaves profileImages empty and the view unchanged. Success is
     * recorded with fixed "200" codes and no message.
     */
    private void onUploadImageSuccess(UploadImageResponseModel uploadImageResponseModel) throws Exception {
        if (uploadImageResponseModel != null && uploadImageResponseModel.isSuccess()) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    EditMyProfileActivity.this,
                    "POST /images",
                    "success",
                    "200",
                    "200",
                    null);

            profileImages = uploadImageResponseModel.getImageTypeList()
                    .toArray(new ImageType[uploadImageResponseModel.getImageTypeList().size()]);
            ImageType imageType = SushiHandler.getParticularImageView(profileImages,
                    "origin");
            if (imageType == null && profileImages.length > 0) {
                imageType = profileImages[0];
            }
            if (imageType != null) {
                Utils.Image.setImage(EditMyProfileActivity.this,
                        SushiHandler.getImageUrl(imageType), profileImageView,
                        RequestOptions.circleCropTransform());
            }
        }
    }

    /**
     * Starts the intent held in Conts. When no app can handle it, ActivityNotFoundException is
     * caught and a toast is shown instead. The dialog is dismissed in both cases.
     */
    private void onContactAdminConfirmed(AlertDialog alertDialog, View v) {
        AmplitudeEventTracker.getInstance().trackClickContactToAdmin();
        try {
            Intent intentFbPage;
            intentFbPage = Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT;
            startActivity(intentFbPage);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(EditMyProfileActivity.this,
                    R.string.activity_setting_label_need_facebook_messenger_to_contact_admin,
                    Toast.LENGTH_SHORT).show();
        }
        alertDialog.dismiss();
    }

    /**
     * The constructor fixes the row order: gallery, take photo, the optional Facebook import, then
     * remove current photo last. The which index in onClickChangeProfilePicture depends on exactly
     * this order.
     */
    private class EditProfileActionsArrayAdapter extends ArrayAdapter<String> {

        /**
         * resource is the row layout; onClickChangeProfilePicture passes
         * android.R.layout.select_dialog_item.
         */
        EditProfileActionsArrayAdapter(@NonNull Context context, int resource, boolean hasFb) {
            super(context, resource);
            add(context.getString(R.string.label_choose_from_gallery));
            add(context.getString(R.string.label_take_photo));
            if (hasFb) {
                add(context.getString(R.string.label_import_from_facebook));
            }
            add(context.getString(R.string.label_remove_current_photo));
        }

        /**
         * Builds each row through getDropDownView, which reuses convertView when given one; that
         * is why the ViewHolder lint warning is suppressed. The activity typeface is applied when
         * set. The last row, remove, is red, and the others use grayText.
         */
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            @SuppressLint("ViewHolder")
            TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            Typeface typeface = getTypeface();
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            if (position == getCount() - 1) {
                view.setTextColor(Color.RED);
            } else {
                view.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.grayText));
            }
            return view;
        }
    }
}
