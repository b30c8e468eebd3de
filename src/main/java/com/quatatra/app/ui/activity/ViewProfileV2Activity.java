/*
 * Shows a user's profile by hosting a profile fragment, and turns that fragment's LiveData click
 * events into navigation, confirmation dialogs and server calls. The user comes in either as a
 * parcelable model or as a bare id; with neither, the activity closes at once. Follow, block,
 * report, report-reason loading and logout run as RxJava chains that work off the main thread and
 * deliver on it. All of these subscriptions go into one CompositeDisposable, which onDestroy
 * disposes. Screens started for a result report back through onActivityResult by request code,
 * where the fragment is re-rendered or change-password resumes after sign-in, and report outcomes
 * reach the fragment through a fresh MutableLiveData per request.
 */
package com.quatatra.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.LoginManager;
import com.quatatra.app.R;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.BaseModel;
import com.quatatra.app.data.model.BlockUserResultModel;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.FollowRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ParseCloudRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.SharedPrefUtil;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.misc.FontUtils;
import com.quatatra.app.ui.fragment.ViewProfileFragment;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.Rabbit;
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey;

public class ViewProfileV2Activity extends BaseActivity {
  /**
   * Intent extra keys read in onCreate; when both are present the model wins and the id extra is
   * ignored.
   */
  public static final String ARGUMENT_USER_MODEL =
      "com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_MODEL";
  public static final String ARGUMENT_USER_ID =
      "com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID";
  /**
   * Request codes that tell apart which startActivityForResult call a result belongs to; codes
   * without a case in onActivityResult fall to its default branch and go to the superclass.
   */
  private static final int REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST = 100;
  private static final int REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_LOG_IN = 101;
  private static final int REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_MOBILE_NUMBER_AND_CITY = 102;
  private static final int REQUEST_CODE_EDIT_PROFILE_LOG_IN = 103;
  private static final int REQUEST_CODE_EDIT_PROFILE = 104;
  private static final int REQUEST_CODE_CHANGE_PASSWORD_LOG_IN = 105;
  private static final int REQUEST_CODE_VIEW_AD = 106;

  /**
   * Null when the activity was opened with only an id; onActivityResult re-renders the fragment
   * from this model, so it is not refreshed by the server calls made here.
   */
  private UserModel passedUserModel;
  private ViewProfileFragment mViewProfileFragment;
  /**
   * Set in onCreate from the model or the id extra, and overwritten in onActivityResult from
   * passedUserModel alone.
   */
  private String userId;
  /**
   * Holds every Rx subscription this activity starts, so onDestroy can cancel callbacks that would
   * otherwise reach a finished activity.
   */
  private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_profile_v2);

    // Resolution example: a model with id "u1" plus an id extra "u2" gives userId "u1"; no model
    // and an id extra "u2" gives "u2".
    passedUserModel = getIntent().getParcelableExtra(ARGUMENT_USER_MODEL);
    userId = passedUserModel != null ? passedUserModel.getId()
        : getIntent().getStringExtra(ARGUMENT_USER_ID);

    // The fragment is built from the full model when there is one, so it can render at once;
    // otherwise it gets just the id.
    if (passedUserModel != null) {
      mViewProfileFragment = ViewProfileFragment.newInstance(passedUserModel, getTypeface());
    } else if (!TextUtils.isEmpty(userId)) {
      mViewProfileFragment = ViewProfileFragment.newInstance(userId, getTypeface());
    } else {
      // Neither a model nor a non-empty id: return before the toolbar, fragment and observers are
      // set up, so nothing else in onCreate runs.
      finish();
      return;
    }

    //setup toolbar
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The fragment is added before its LiveData is observed; the activity is the lifecycle owner,
    // so the callbacks stop once the activity is destroyed.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.add(R.id.fragment_container_frame_layout, mViewProfileFragment);
    fragmentTransaction.commit();

    // Each fragment event is routed to one handler below; most of them ignore a null payload.
    mViewProfileFragment.clickedUserRatingLiveData.observe(this, this::openFeedbackList);
    mViewProfileFragment.clickedFollowerCountLiveData.observe(this, this::openFollowersList);
    mViewProfileFragment.clickedFollowingCountLiveData.observe(this, this::openFollowingList);
    mViewProfileFragment.clickedFollowOrFollowingLiveData.observe(this, this::onFollowOrFollowingClicked);
    mViewProfileFragment.shareProfileLiveData.observe(this, this::shareUser);
    mViewProfileFragment.editProfileLiveData.observe(this, this::openEditProfile);
    mViewProfileFragment.helpLiveData.observe(this, this::openFacebookPage);
    mViewProfileFragment.changePasswordLiveData.observe(this, this::openChangePassword);
    mViewProfileFragment.logoutLiveData.observe(this, this::onLogoutClicked);
    mViewProfileFragment.reportUserLiveData.observe(this, this::loadReportReasons);
    mViewProfileFragment.cancelReportUserLiveData.observe(this, this::cancelReportUser);
    mViewProfileFragment.clickedAdLiveData.observe(this, this::showAdDetails);
    mViewProfileFragment.blockUserLiveData.observe(this, this::showBlockUserDialog);
  }

  /**
   * A null ad is ignored; the detail screen's result comes back under REQUEST_CODE_VIEW_AD and
   * only a custom result code of 201 triggers a re-render.
   */
  private void showAdDetails(AdModel adModel) {
    if(adModel != null){
      Intent intent = new Intent(this, AdDetailViewActivity.class);
      intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adModel);
      startActivityForResult(intent, REQUEST_CODE_VIEW_AD);
    }
  }

  /**
   * Asks for confirmation before blocking; the Yes and No labels go through Rabbit.uni2zg only
   * when the typeface preference is Zawgyi and MDetect reports Unicode, and the message gets the
   * activity typeface when one is set.
   */
  private void showBlockUserDialog(UserModel userModel) {
    if(userModel!=null){
      new com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setMessage(getTypeface()!=null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),
          getString(R.string.label_block_user_alert_message)) : getString(R.string.label_block_user_alert_message))
            .setPositiveButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode() ? Rabbit.uni2zg(getString(R.string.DialogYes)) : getString(R.string.DialogYes), (dialogInterface, i) -> {
              // Only Yes reaches the network; No just dismisses the dialog.
              onBlockConfirmed(userModel, dialogInterface, i);
            }).setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode() ? Rabbit.uni2zg(getString(R.string.DialogNo)) : getString(R.string.DialogNo), (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
    }
  }

  /**
   * The dialog and button index are not used; only the target user's id is passed on.
   */
  private void onBlockConfirmed(UserModel userModel, DialogInterface dialogInterface, int which) {
    blockUser(userModel.getId());
  }

  /**
   * Chooses among three paths: no signed-in user opens the sign-in screen with code 101, a user
   * missing phone, region or city opens it with code 102, and a complete user sends a follow
   * request.
   */
  private void onFollowOrFollowingClicked(UserModel userModel) {
    if (userModel == null) return;

    UserModel currentUser = UserRepositoryImpl.Companion.getInstance(this)
        .getCurrentUser();
    if (currentUser == null) {
      Intent intent = new Intent(this, PreLoginOrRegisterActivity.class);
      startActivityForResult(intent, REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_LOG_IN);
    } else if (currentUser.getPhone() == null
        || currentUser.getRegionId() == null
        || currentUser.getCityId() == null) {
      Intent intent = new Intent(this, PreLoginOrRegisterActivity.class);
      startActivityForResult(intent,
          REQUEST_CODE_FOLLOW_OR_UN_FOLLOW_MOBILE_NUMBER_AND_CITY);
    } else {
      // Following yourself is skipped without any message or dialog; the current user's id must be
      // non-null here or equals throws.
      if (!currentUser.getId()
          .equals(userModel.getId())) {
        // The progress dialog is shown only while the activity is not finishing; the result and
        // error handlers hide it with the same guard.
        if (!isFinishing()) {
          DialogUtil.on()
              .showProgressDialog(getTypeface(), this);
        }

        // The followed id is written to local storage before the server answers, so it is kept
        // even if the request then fails.
        LocalRepo localRepo = LocalRepo.getInstance(this);
        localRepo.setFollowingUser(userModel.getId());

        // The follow endpoint takes a list of target ids; here it holds exactly one, built with an
        // anonymous ArrayList subclass initializer.
        compositeDisposable.add(FollowRepositoryImpl.getInstance()
            .follow(currentUser.getId(), new ArrayList<String>() {
              {
                add(userModel.getId());
              }
            })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(doFollowResultModel -> {
              onFollowResult(userModel, doFollowResultModel);
            }, throwable -> {
              onFollowError(throwable);
            }));
      }
    }
  }

  /**
   * Flag 2 selects the followers list and flag 3 the following list; both use the same request
   * code, so returning from either leads to the same re-render in onActivityResult.
   */
  private void openFollowersList(UserModel userModel) {
    if (userModel != null) {
      Intent intent = new Intent(this, UserListActivity.class);
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG", 2);
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_TITLE",
          getString(R.string.activity_view_profile_label_followers));
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_USER_ID", userModel.getId());
      startActivityForResult(intent, REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST);
    }
  }

  private void openFollowingList(UserModel userModel) {
    if (userModel != null) {
      Intent intent = new Intent(this, UserListActivity.class);
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG", 3);
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_TITLE",
          getString(R.string.activity_view_profile_label_following));
      intent.putExtra("com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_USER_ID", userModel.getId());
      startActivityForResult(intent, REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST);
    }
  }

  /**
   * Started without a result, so returning from the feedback list does not refresh the profile.
   */
  private void openFeedbackList(UserModel userModel) {
    if (userModel != null) {
      Intent intent = new Intent(this, FeedbackListActivity.class);
      intent.putExtra("com.quatatra.app.ui.activity.FeedbackListActivity.ARGUMENT_USER_ID", userModel.getId());
      startActivity(intent);
    }
  }

  /**
   * Status 200 tracks success and updates the fragment's follow button from isFollowing for this
   * user; any other status is wrapped into a RepositoryThrowable with HTTP code "200", tracked as
   * a failure and shown as a toast; a null model only hides the dialog.
   */
  private void onFollowResult(UserModel userModel, DoFollowResultModel doFollowResultModel)
      throws Exception {
    if (!isFinishing()) DialogUtil.on()
        .hideProgressDialog();

    if (doFollowResultModel != null && doFollowResultModel.getStatus() == 200) {
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /follow", "success", "200",
              String.valueOf(doFollowResultModel.getStatus()), doFollowResultModel.getMessage());
      // The follow state comes from the server's answer for this user's id, not from flipping the
      // current state, so a toggle the server rejected still shows the right state.
      mViewProfileFragment.setFollow(doFollowResultModel.isFollowing(userModel.getId()));
    } else if (doFollowResultModel != null) {
      RepositoryThrowable repositoryThrowable =
          ErrorResult.Companion.error(new RepositoryThrowable(doFollowResultModel.getStatus(),
              doFollowResultModel.getMessage(), "200"));
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /follow", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                  .getStatus()) : null, repositoryThrowable.getMessage());
      Toast.makeText(ViewProfileV2Activity.this, doFollowResultModel.getMessage(),
          Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Network or parsing errors are mapped by ErrorResult; a failure whose mapped status is null is
   * tracked but shows no toast, while one with a status shows its message.
   */
  private void onFollowError(Throwable throwable) throws Exception {
    if (!isFinishing()) DialogUtil.on()
        .hideProgressDialog();
    if (throwable != null) {
      RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /follow", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
              repositoryThrowable.getMessage());
      if (repositoryThrowable.getStatus() != null) {
        Toast.makeText(ViewProfileV2Activity.this, repositoryThrowable.getMessage(),
            Toast.LENGTH_SHORT)
            .show();
      }
    }
  }

  /**
   * The passed user is ignored; only whether someone is signed in decides between registration
   * (code 103) and the edit screen (code 104).
   */
  private void openEditProfile(UserModel userModel) {
    UserModel currentUserModel = UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
        .getCurrentUser();
    if (currentUserModel == null) {
      Intent intent = new Intent(ViewProfileV2Activity.this, RegisterWithFacebookActivity.class);
      startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE_LOG_IN);
    } else {
      Intent intent = new Intent(ViewProfileV2Activity.this, EditMyProfileActivity.class);
      startActivityForResult(intent, REQUEST_CODE_EDIT_PROFILE);
    }
  }

  /**
   * Opens the external page from a prebuilt intent; when no installed app can handle it the
   * ActivityNotFoundException becomes a toast instead of a crash.
   */
  private void openFacebookPage(UserModel userModel) {
    try {
      startActivity(Conts.ONE_KYAT_FACEBOOK_PAGE_INTENT);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(ViewProfileV2Activity.this,
          R.string.activity_view_profile_label_require_facebook_messenger, Toast.LENGTH_SHORT)
          .show();
      e.printStackTrace();
    }
  }

  /**
   * Change-password needs a signed-in user with a non-empty phone and a city; otherwise
   * registration opens with code 105, and onActivityResult goes on to change-password after a
   * successful sign-in.
   */
  private void openChangePassword(UserModel userModel) {
    UserModel currentUserModel =
        UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
            .getCurrentUser();
    if (currentUserModel == null
        || TextUtils.isEmpty(currentUserModel.getPhone())
        || currentUserModel.getCityId() == null) {
      Intent intent = new Intent(ViewProfileV2Activity.this, RegisterWithFacebookActivity.class);
      startActivityForResult(intent, REQUEST_CODE_CHANGE_PASSWORD_LOG_IN);
    } else {
      Intent intent = new Intent(ViewProfileV2Activity.this, ChangePasswordActivity.class);
      startActivity(intent);
    }
  }

  private void onLogoutClicked(UserModel userModel) {
    signOut();
  }

  /**
   * Order matters: Facebook logout runs first in every case, and the local user data is cleared
   * before the server call, so it is gone even if that call fails. With no current user, nothing
   * else happens and the activity stays open.
   */
  private void signOut() {
    final UserRepositoryImpl userRepository =
        UserRepositoryImpl.Companion.getInstance(this);

    UserModel currentUser = userRepository.getCurrentUser();

    LoginManager.getInstance()
        .logOut();

    if (currentUser != null) {
      // Removes the cached user, coin balance, bump history, drafts and invite flags, so the next
      // user does not inherit them.
      SharedPrefUtil.INSTANCE.delete("current_user");

      SharedPrefUtil.INSTANCE.delete("current coin balance");
      SharedPrefUtil.INSTANCE.delete("current bump history");

      SharedPrefUtil.INSTANCE.delete("key_draft_ad");
      SharedPrefUtil.INSTANCE.delete("save_draft_payment_receipt_in_local");
      SharedPrefUtil.INSTANCE.delete("friend invite after sold out");
      SharedPrefUtil.INSTANCE.delete("friend invite after messaged");

      // The session token of the user read before clearing is sent to the server; the result and
      // error handlers get that same model so they can still use its id.
      compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
          .logout(currentUser.getSessionToken())
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(baseModel -> onLogoutResult(currentUser, baseModel), throwable -> onLogoutError
              (currentUser, throwable)));
    }
  }

  /**
   * Parse logout and removeUser run whatever the status, so a non-200 reply is only tracked as a
   * failure and does not stop the local sign-out.
   */
  private void onLogoutResult(UserModel userModel, BaseModel baseModel)
      throws Exception {
    ParseUser.logOutInBackground();
    if (baseModel != null && baseModel.getStatus() == 200) {
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /users/logout", "success", "200",
              String.valueOf(baseModel.getStatus()), baseModel.getMessage());
    } else if (baseModel != null) {
      RepositoryThrowable repositoryThrowable =
          ErrorResult.Companion.error(new RepositoryThrowable(baseModel.getStatus(),
              baseModel.getMessage(), "200"));
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /users/logout", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                  .getStatus()) : null, repositoryThrowable.getMessage());
    }

    removeUser(userModel.getId());
  }

  /**
   * Also signs out of Parse; removeUser, which closes the screen, runs only when a throwable is
   * passed in.
   */
  private void onLogoutError(UserModel userModel, Throwable throwable) throws Exception {
    ParseUser.logOutInBackground();
    if (throwable != null) {
      RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /users/logout", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
              repositoryThrowable.getMessage());
      removeUser(userModel.getId());
    }
  }

  /**
   * Runs onLogOut with the id, shows the logged-out toast and closes the profile screen.
   */
  private void removeUser(String userId) {
    onLogOut(userId);
    Toast.makeText(ViewProfileV2Activity.this, R.string.activity_view_profile_label_log_out_successfully, Toast.LENGTH_SHORT)
        .show();
    finish();
  }

  /**
   * selectedPos indexes the same category list the dialog was built from, so the chosen category's
   * objectId is sent along with the typed reason.
   */
  private void reportUserWithReason(UserModel loginUserModel, UserModel otherUserModel,
      List<ParseObject> list, int selectedPos, EditText mEdReason,
      DialogInterface dialogInterface, int which) {
    ParseObject parseObject = list.get(selectedPos);
    // Each report makes its own LiveData, which is observed once here; the result lands in
    // onReportWithReasonResult.
    LiveData<Boolean> showProgress =
        reportUserToggle(loginUserModel.getId(), otherUserModel.getId(),
            parseObject.getObjectId(), mEdReason.getText()
                .toString());
    showProgress.observe(this, this::onReportWithReasonResult);
  }

  private void onReportWithReasonResult(Boolean showProgress) {
    if (showProgress != null) {
      mViewProfileFragment.setReported(showProgress);
    }
  }

  /**
   * One endpoint both reports and withdraws a report: report paths pass a category objectId and
   * maybe a reason, and the cancel path passes null for both. A fresh LiveData is returned before
   * the request completes and gets a value only on success.
   */
  private LiveData<Boolean> reportUserToggle(String mUserId, String reportedUserId,
      String objectId, String reason) {
    MutableLiveData<Boolean> result = new MutableLiveData<>();
    compositeDisposable.add(ParseCloudRepositoryImpl.getInstance()
        .reportUserToggle(mUserId, reportedUserId, objectId, reason)
        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnError(throwable -> onReportError(throwable))
        .subscribe((Boolean report) -> postReportResult(result, report), throwable -> {
        }));
    return result;
  }

  /**
   * Same handling as the other report callbacks: a non-null result is passed to the fragment as
   * its reported state.
   */
  private void onSimpleReportResult(Boolean showProgress) {
    if (showProgress != null) {
      mViewProfileFragment.setReported(showProgress);
    }
  }

  /**
   * The category's "description" field is compared with "Others" whatever the display language;
   * that category opens a second dialog for free text, and any other category is reported at once
   * with a null reason.
   */
  private void onReportReasonSelected(List<ParseObject> list, UserModel loginUserModel,
      UserModel otherUserModel, DialogInterface dialogInterface, int selectedPos) {
    ParseObject parseObject = list.get(selectedPos);
    String description = parseObject.getString("description");
    // Builds an EditText with horizontal margins inside a FrameLayout, because the margins only
    // apply through the parent's layout params.
    if ("Others".equals(description)) {
      EditText mEdReason = new EditText(ViewProfileV2Activity.this);
      FrameLayout.LayoutParams layoutParams =
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.leftMargin =
          (int) getResources().getDimension(R.dimen.view_padding_horizontal);
      layoutParams.rightMargin =
          (int) getResources().getDimension(R.dimen.view_padding_horizontal);
      mEdReason.setLayoutParams(layoutParams);
      FrameLayout frameLayout = new FrameLayout(ViewProfileV2Activity.this);
      frameLayout.addView(mEdReason);

      new com.google.android.material.dialog.MaterialAlertDialogBuilder(ViewProfileV2Activity.this).setTitle(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),
          getString(R.string.activity_view_profile_label_title_request_report_reason)) : getString(R.string.activity_view_profile_label_title_request_report_reason))
          .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                reportUserWithReason(loginUserModel, otherUserModel, list, selectedPos, mEdReason,
                    dialog, which);
              })
          .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode() ? Rabbit.uni2zg(getString(R.string.DialogNo)) : getString(R.string.DialogNo),
              null)
          .setView(frameLayout)
          .show();
    } else {
      LiveData<Boolean> showProgress =
          reportUserToggle(loginUserModel.getId(), otherUserModel.getId(),
              parseObject.getObjectId(), null);
      showProgress.observe(this, this::onSimpleReportResult);
    }
    // The category list dialog is closed in both branches, before any request finishes.
    dialogInterface.dismiss();
  }

  /**
   * Needs a signed-in user and a target user, otherwise it returns without showing anything;
   * labels are built in list order, so a tapped position maps straight back to its ParseObject.
   */
  private void showReportReasonDialog(UserModel otherUserModel, List<ParseObject> list)
      throws Exception {
    UserModel loginUserModel =
        UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
            .getCurrentUser();
    if (loginUserModel == null || otherUserModel == null) return;
    String[] items = new String[list.size()];
    for (int i = 0; i < items.length; i++) {
      // readBooleanDefaultTrue means a missing language key still picks the localized labels:
      // "description" for Zawgyi, "descriptionUnicode" otherwise; a false value picks
      // "enDescription".
      if(SharedPrefUtil.INSTANCE.readBooleanDefaultTrue("key_language")){
        items[i] =
            list.get(i)
                .getString(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI ? "description"
                    : "descriptionUnicode");
      }else {
        items[i] =
            list.get(i)
                .getString("enDescription");
      }
    }

    ArrayAdapter<CharSequence> adapter =
        new ArrayAdapter<CharSequence>(ViewProfileV2Activity.this,
            android.R.layout.simple_list_item_1, items) {

          // Caches the row's text view in the row tag so recycled rows skip findViewById; the
          // holder field is reassigned on every getView call.
          class ViewHolder {
            private TextView title;
          }

          private ViewHolder holder;

          @Override
          public View getView(final int position, final View convertView, final ViewGroup parent) {
            View row;
            // A new row is inflated and gets vertical padding once; a recycled row reuses its
            // tagged holder and keeps the padding it already has.
            if (convertView == null) {
              row = LayoutInflater.from(parent.getContext())
                  .inflate(android.R.layout.simple_list_item_1, null);
              final int paddingVertical =
                  (int) parent.getContext().getResources().getDimension(R.dimen.view_padding_vertical);
              holder = new ViewHolder();
              holder.title = row.findViewById(android.R.id.text1);
              holder.title.setPadding(holder.title.getPaddingLeft(), paddingVertical,
                  holder.title.getPaddingRight(), paddingVertical);
              row.setTag(holder);
            } else {
              row = convertView;
              holder = (ViewHolder) row.getTag();
            }

            // Text and typeface are set on every bind, since a recycled row may hold another
            // item's label.
            holder.title.setText(items[position]);
            holder.title.setTypeface(ViewProfileV2Activity.this.getTypeface());
            return row;
          }
        };

    // Tapping an item passes its position to onReportReasonSelected; the No button only closes the
    // dialog.
    new com.google.android.material.dialog.MaterialAlertDialogBuilder(ViewProfileV2Activity.this).setTitle(getTypeface() != null ? FontUtils.getInstance().getSpannableStringBuilder(getTypeface(),
        getString(R.string.activity_view_profile_label_title_request_report_reason)) : getString(R.string.activity_view_profile_label_title_request_report_reason))
        .setNegativeButton(SharedPrefUtil.INSTANCE.readInt("key_typeface") == PreferenceKey.TYPEFACE_ZAWGYI && me.myatminsoe.mdetect.MDetect.isUnicode() ? Rabbit.uni2zg(getString(R.string.DialogNo)) : getString(R.string.DialogNo), null)
        .setAdapter(adapter, (dialogInterface, selectedPos) -> onReportReasonSelected(list, loginUserModel,
            otherUserModel, dialogInterface, selectedPos))
        .show();
  }

  /**
   * Failure to load report categories ends in this toast only; no dialog opens.
   */
  private void onAbuseCategoryError(Throwable throwable) throws Exception {
    Toast.makeText(ViewProfileV2Activity.this,
        "Problem in reporting", Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Needs a signed-in user and a non-null target, otherwise it does nothing; the null objectId and
   * reason tell the shared toggle call to withdraw the report.
   */
  private void cancelReportUser(UserModel reportedUserModel) {
    UserModel currentUserModel =
        UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
            .getCurrentUser();
    if (currentUserModel == null || reportedUserModel == null) {
      return;
    }

    LiveData<Boolean> showProgress =
        reportUserToggle(currentUserModel.getId(), reportedUserModel.getId(), null, null);
    showProgress.observe(this, this::onCancelReportResult);
  }

  /**
   * Loads the abuse categories first; on success the category dialog opens, and on failure
   * doOnError shows a toast and the empty consumer absorbs the error.
   */
  private void loadReportReasons(UserModel otherUserModel) {
    compositeDisposable.add(ParseCloudRepositoryImpl.getInstance()
        .getAbuseCategoryParseObjects()
        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnError(throwable -> onAbuseCategoryError(throwable))
        .subscribe(list -> showReportReasonDialog(otherUserModel, list), throwable -> {

        }));
  }

  /**
   * Blocking needs a signed-in user and otherwise returns silently, before any progress dialog is
   * shown.
   */
  private void blockUser(String blockedUserId) {
    UserModel currentUserModel = UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
        .getCurrentUser();
    if (currentUserModel == null) return;

    if (!isFinishing()) {
      DialogUtil.on()
          .showProgressDialog(getTypeface(), this);
    }
    compositeDisposable.add(UserRepositoryImpl.Companion.getInstance()
        .blockUser(currentUserModel.getId(), blockedUserId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(blockUserResultModel -> onBlockUserResult(blockedUserId, blockUserResultModel),
            throwable -> {
              onBlockUserError(throwable);
            }));
  }

  /**
   * Hides the progress dialog and tracks the failure; unlike follow and the non-200 block path, no
   * toast is shown here.
   */
  private void onBlockUserError(Throwable throwable) throws Exception {
    if (!isFinishing()) DialogUtil.on()
        .hideProgressDialog();
    if (throwable != null) {
      RepositoryThrowable repositoryThrowable = ErrorResult.Companion.error(throwable);
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /block", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable.getStatus()) : null,
              repositoryThrowable.getMessage());
    }
  }

  /**
   * Counts as success only with status 200 and isBlocked true. For example, status 200 with
   * isBlocked false takes the else branch: tracked as a failure and its message shown in a toast.
   */
  private void onBlockUserResult(String blockedUserId, BlockUserResultModel blockUserResultModel)
      throws Exception {
    if (!isFinishing()) DialogUtil.on()
        .hideProgressDialog();
    if (blockUserResultModel != null
        && blockUserResultModel.getStatus() == 200
        && blockUserResultModel.isBlocked()) {
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /block", "success", "200",
              String.valueOf(blockUserResultModel.getStatus()), blockUserResultModel.getMessage());
      Toast.makeText(ViewProfileV2Activity.this,
          R.string.activity_view_profile_message_block_user_successfully, Toast.LENGTH_SHORT)
          .show();

      // The blocked id is stored locally only after the server confirms the block.
      LocalRepo localRepo = LocalRepo.getInstance(this);
      localRepo.addBlockUserId(blockedUserId);
    } else if (blockUserResultModel != null) {
      RepositoryThrowable repositoryThrowable =
          ErrorResult.Companion.error(new RepositoryThrowable(blockUserResultModel.getStatus(),
              blockUserResultModel.getMessage(), "200"));
      AmplitudeEventTracker.getInstance()
          .trackAPIResponse(ViewProfileV2Activity.this, "POST /block", "fail",
              repositoryThrowable.getHttpResponseCode(),
              repositoryThrowable.getStatus() != null ? String.valueOf(repositoryThrowable
                  .getStatus()) : null, repositoryThrowable.getMessage());
      Toast.makeText(ViewProfileV2Activity.this, blockUserResultModel.getMessage(),
          Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Handles the result of withdrawing a report, passing the server's reported state to the
   * fragment.
   */
  private void onCancelReportResult(Boolean showProgress) {
    if (showProgress != null) {
      mViewProfileFragment.setReported(showProgress);
    }
  }

  /**
   * Runs from doOnError in reportUserToggle, so it applies to reporting with or without a reason
   * and to cancelling.
   */
  private void onReportError(Throwable throwable) throws Exception {
    Toast.makeText(ViewProfileV2Activity.this,
        "Problem in reporting", Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * postValue delivers the result to observers on the main thread; true shows the reported message
   * and false the report-withdrawn message.
   */
  private void postReportResult(MutableLiveData model, Boolean report)
      throws Exception {
    model.postValue(report);
    Toast.makeText(ViewProfileV2Activity.this, (report ? R.string.activity_view_profile_message_report_successfully
        : R.string.activity_view_profile_message_revoke_report_successfully), Toast.LENGTH_SHORT)
        .show();
  }

  @Override protected void onActivityResult(final int requestCode, final int resultCode,
      final Intent data) {
    // Results are told apart by request code; only the cases below act, and others go to the
    // superclass.
    switch (requestCode) {
      case REQUEST_CODE_FOLLOWERS_OR_FOLLOWING_LIST:
      case REQUEST_CODE_EDIT_PROFILE:
        // userId is re-derived from passedUserModel only, so a screen opened by id alone gets null
        // here and is not re-rendered after RESULT_OK.
        userId = passedUserModel != null ? passedUserModel.getId() : null;
        if (resultCode == RESULT_OK && userId != null) {
          if (mViewProfileFragment != null) {
            mViewProfileFragment.renderCurrentUser(passedUserModel);
          }
        }
        break;

      case REQUEST_CODE_VIEW_AD:
        userId = passedUserModel != null ? passedUserModel.getId() : null;
        // The ad screen must return the custom code 201 with data for the profile to re-render
        // from passedUserModel.
        if(resultCode == 201 && data != null){
          data.getStringExtra("com.quatatra.app.ui.activity.ClassifiedViewActivity.ARGUMENT_AD_ID");
          mViewProfileFragment.renderCurrentUser(passedUserModel);
        }
        break;

      // Resumes change-password only if sign-in returned RESULT_OK and a user is now stored.
      case REQUEST_CODE_CHANGE_PASSWORD_LOG_IN:
        if (resultCode == RESULT_OK
            && UserRepositoryImpl.Companion.getInstance(ViewProfileV2Activity.this)
                .getCurrentUser() != null) {
          Intent intent = new Intent(this, ChangePasswordActivity.class);
          startActivity(intent);
        }
        break;

      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Disposing first cancels pending follow, block, report and logout callbacks before the activity
   * is torn down.
   */
  @Override protected void onDestroy() {
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like the back button rather than going to a parent activity.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
