/*
 * Shows a paged list of users in one of three modes chosen by an int intent extra: users who liked
 * an ad, followers of a user, or users a user follows. Each row can open a profile, be returned to
 * the caller as a choice, or be followed. onCreate reads the extras, wires the RecyclerView and
 * adapter, then calls loadLikes, loadFollowers or loadProfileUsers. Each loader turns repository
 * responses into AdapterUserModel rows with one image-picking rule and, when someone is signed in,
 * marks rows by matching ids against a second list. The loading, reachedEnd and pageOffset fields
 * are shared between the loaders and the scroll listener, and follow clicks go through followUser,
 * detouring through SignUpActivity and onActivityResult when no user is signed in.
 */
package com.quatatra.app.mvvm.ui.home.profile.follower_following_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.app.R;
import com.quatatra.app.data.model.CreatedByModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.FollowingUsersModel.FollowingUserModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;
import com.quatatra.app.ui.adapter.UsersRecyclerViewAdapter;
import com.quatatra.app.ui.adapter.UsersRecyclerViewAdapter.AdapterUserModel;

import app.binding.ActivityUserListBinding;
import app.repository.AppPreferences;
import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.repository.CommonRepositoryImpl;
import app.data.repository.FollowRepository;

import io.reactivex.Single;

/**
 * Activity to show user list.
 */
public final class UserListActivity extends HiltUserListActivity {

  /**
   * Holds the intent-extra keys callers use to set up this screen; each key is the full class name
   * plus a suffix.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * Takes a DefaultConstructorMarker it ignores and delegates to the private constructor; the
     * static Companion field below is built through it with null.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Argument flag for list type.
     */
    public static final String ARGUMENT_FLAG =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_FLAG";
    /**
     * Argument title text for Appbar.
     */
    public static final String ARGUMENT_TITLE =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_TITLE";
    /**
     * Argument adId for loading data.
     */
    public static final String ARGUMENT_AD_ID =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_AD_ID";
    /**
     * Argument userId for loading data.
     */
    public static final String ARGUMENT_USER_ID =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_USER_ID";
    /**
     * Argument if the list is to choose.
     */
    public static final String ARGUMENT_IS_TO_CHOOSE =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_IS_TO_CHOOSE";
    /**
     * Argument adapter user model. To return back chosen user.
     */
    public static final String ARGUMENT_ADAPTER_USER_MODEL =
        "com.quatatra.app.mvvm.ui.home.profile.follower_following_list.UserListActivity"
            + ".ARGUMENT_ADAPTER_USER_MODEL";

  }

  /**
   * Single shared Companion instance; the keys are static, so onCreate reads them through the
   * class name, as in UserListActivity.Companion.ARGUMENT_FLAG.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Values expected in the ARGUMENT_FLAG extra. onCreate switches on them to pick the loader, and
   * any other value, including the -1 default when the extra is missing, loads nothing and
   * attaches no scroll listener.
   */
  private static final int LIST_TYPE_LIKES = 1;
  private static final int LIST_TYPE_FOLLOWING = 2;
  private static final int LIST_TYPE_FOLLOWER = 3;
  /**
   * Page size passed to getFollowers. The offset for that call is the adapter's current row count,
   * so after a full first page of 50 rows the second request starts at 50.
   */
  private static final int FETCH_LIMIT = 50;
  /**
   * Page size for the likes request; pageOffset grows by this amount after each page, giving
   * offsets 0, 20 and 40 for the first three pages.
   */
  private static final int LIKES_LIMIT = 20;
  /**
   * Request code for the SignUpActivity launch; onActivityResult acts only on results carrying
   * this code.
   */
  private static final int REQUEST_SIGN_IN = 101;

  /**
   * ARGUMENT_FLAG value, read once in onCreate and read again by the scroll listener through
   * getListType.
   */
  private int listType;
  /**
   * Offset for the next likes page. Only loadLikes reads or advances it; followers paging uses the
   * adapter size instead.
   */
  private int pageOffset;
  /**
   * True while a page request is pending. loadFollowers and loadLikes return at once while it is
   * set, and the scroll listener checks it through isLoading, so repeated scroll events do not
   * start duplicate requests.
   */
  private boolean loading;
  /**
   * Set by loadLikes when a signed-in likes page comes back empty. Once true, loadFollowers and
   * loadLikes do nothing and the scroll listener stops asking for pages.
   */
  private boolean reachedEnd;

  /**
   * Signed-in user, or null when signed out. It is read in onCreate and refreshed in
   * onActivityResult, and it decides both whether a follow click goes to sign-up and which branch
   * each loader takes.
   */
  private UserModel currentUser;
  /**
   * Row whose follow button was clicked last; followUser's success handler uses it to pick the
   * preference update and to flip that row's follow state in the adapter.
   */
  private AdapterUserModel pendingUser;

  @Inject
  public AppPreferences appPreferences;
  public ActivityUserListBinding binding;
  public UsersRecyclerViewAdapter usersRecyclerViewAdapter;

  /**
   * Ids sent to followUser as the users to follow or unfollow; the follow-click handler sets
   * the clicked row, and onActivityResult passes it on after sign-in.
   */
  private List<String> selectedUserIds = new ArrayList<>();

  /**
   * Handles the return from SignUpActivity. The current user is read again from currentUserHolder,
   * since the field was null when sign-up started, and the follow request is sent only when the
   * result is RESULT_OK and a user is now present.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_SIGN_IN) {
      currentUser = userRepository.getCurrentUser();
      if (resultCode == RESULT_OK && currentUser != null) {
        followUser(currentUser.getId(), selectedUserIds);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityUserListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // The adapter gets the signed-in user's id, or null when no one is signed in.
    String currentUserId =
        userRepository.getCurrentUser() != null
            ? userRepository.getCurrentUser().getId() : null;
    usersRecyclerViewAdapter = new UsersRecyclerViewAdapter(currentUserId);
    // Falls back to -1 when the extra is absent, which matches none of the list types.
    listType = getIntent().getIntExtra(UserListActivity.Companion.ARGUMENT_FLAG, -1);
    String adId = getIntent().getStringExtra(UserListActivity.Companion.ARGUMENT_AD_ID);
    String userId = getIntent().getStringExtra(UserListActivity.Companion.ARGUMENT_USER_ID);
    String title = getIntent().getStringExtra(UserListActivity.Companion.ARGUMENT_TITLE);
    // When true, tapping a row returns it to the caller instead of opening its profile; it
    // defaults to false.
    boolean isToChoose =
        getIntent().getBooleanExtra(UserListActivity.Companion.ARGUMENT_IS_TO_CHOOSE, false);

    currentUser = userRepository.getCurrentUser();
    usersRecyclerViewAdapter.setTypeface((super.getAppTypeface()));

    setSupportActionBar(binding.toolbar);
    // The title extra is optional; without it the toolbar title is not set here. The up arrow is
    // enabled either way so onOptionsItemSelected can handle android.R.id.home.
    if (getSupportActionBar() != null) {
      if (title != null) {
        getSupportActionBar().setTitle(title);
      }
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The list view is looked up with findViewById rather than through the binding.
    // setHasFixedSize tells RecyclerView that adapter changes do not change the view's own size.
    RecyclerView usersRecyclerView = findViewById(R.id.users_recycler_view);
    usersRecyclerView.setHasFixedSize(true);
    usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    usersRecyclerView.setAdapter(usersRecyclerViewAdapter);
    usersRecyclerView.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    // Infinite scrolling is attached only for likes and followers; the LIST_TYPE_FOLLOWER list is
    // loaded once by loadProfileUsers and never paged.
    if (listType == LIST_TYPE_LIKES || listType == LIST_TYPE_FOLLOWING) {
      usersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

          // Only downward scrolls can reach the end of the list, so upward movement and
          // horizontal-only movement are ignored.
          if (dy > 0) {
            int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
            int totalItemCount = recyclerView.getLayoutManager().getItemCount();
            // findFirstVisibleItemPosition exists on the LinearLayoutManager set above, hence the
            // cast.
            int pastVisibleItems =
                ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();

            // The next page is requested when the last visible row reaches the end of the loaded
            // rows: with 10 rows on screen, the first visible at 40 and 50 loaded, 10 + 40 >= 50
            // holds. The static helpers read the activity's private state from inside this
            // anonymous class.
            if (!isLoading(UserListActivity.this) && !isEnd(UserListActivity.this)
                && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
              // Type 2 pages followers by userId and type 1 pages likes by adId. A missing or
              // empty id skips the request, the same rule as the first load in the switch below.
              if (getListType(UserListActivity.this) == UserListActivity.LIST_TYPE_FOLLOWING) {
                if (userId != null && userId.length() > 0) {
                  continueLoadingFollowers(UserListActivity.this, userId);
                }
              } else if (getListType(UserListActivity.this) == UserListActivity.LIST_TYPE_LIKES) {
                if (adId != null && adId.length() > 0) {
                  continueLoadingLikes(UserListActivity.this, adId);
                }
              }
            }
          }
        }
      });
    }

    TextView noUsersTextView = findViewById(R.id.no_users_text_view);
    // Hidden until the adapter delivers its first list; the userListSubject handler decides
    // whether to show it.
    noUsersTextView.setVisibility(View.GONE);

    // Initial load for the chosen type. Each loader needs a non-empty id, and without one nothing
    // is requested.
    switch (listType) {
      case LIST_TYPE_LIKES:
        if (adId != null && adId.length() > 0) {
          loadLikes(adId);
        }
        break;

      case LIST_TYPE_FOLLOWING:
        if (userId != null && userId.length() > 0) {
          loadFollowers(userId);
        }
        break;

      case LIST_TYPE_FOLLOWER:
        if (userId != null && userId.length() > 0) {
          loadProfileUsers(userId);
        }
        break;
    }

    // Each list delivered through the adapter's userListSubject hides the progress bar and sets
    // the empty-state message for the current list type; only the message's visibility depends on
    // the list contents.
    disposables.add(
        usersRecyclerViewAdapter.userListSubject.subscribe(adapterUserModels -> {
          binding.parentLayout.loadingProgressBar.setVisibility(View.GONE);
          switch (listType) {
            case LIST_TYPE_LIKES:
              noUsersTextView.setText(R.string.activity_user_list_label_no_liked_user);
              break;

            case LIST_TYPE_FOLLOWING:
              noUsersTextView.setText(R.string.activity_user_list_label_no_follower);
              break;

            case LIST_TYPE_FOLLOWER:
              noUsersTextView.setText(R.string.activity_user_list_label_no_following);
              break;

            default:
              break;
          }
          // The message shows only for an empty list; for example, an empty likes list shows the
          // no-liked-user text, and any later non-empty list hides it again.
          noUsersTextView.setVisibility(adapterUserModels.isEmpty() ? View.VISIBLE : View.GONE);
        })
    );

    // Row clicks from the adapter's itemClickSubject either return the row to the caller or open
    // its profile, depending on the isToChoose extra read above.
    disposables.add(
        usersRecyclerViewAdapter.itemClickSubject.subscribe(adapterUserModel -> {
          // Choosing mode: the clicked AdapterUserModel goes under ARGUMENT_ADAPTER_USER_MODEL in
          // the result and the screen finishes, so one user is picked per launch.
          if (isToChoose) {
            Intent intent = new Intent();
            intent.putExtra(
                UserListActivity.Companion.ARGUMENT_ADAPTER_USER_MODEL,
                adapterUserModel
            );
            setResult(Activity.RESULT_OK, intent);
            finish();
          } else {
            // Browsing mode: the row's user id is passed under ViewProfileV2Activity's
            // ARGUMENT_USER_ID key, written here as a literal string.
            Intent intent = new Intent(this, ViewProfileV2Activity.class);
            intent.putExtra(
                "com.quatatra.app.mvvm.ui.home.profile.other_profile.ViewProfileV2Activity.ARGUMENT_USER_ID",
                adapterUserModel.getUserId()
            );
            startActivity(intent);
          }
        })
    );

    // Follow-button clicks from the adapter's followClickSubject start a follow or unfollow
    // request for the clicked row.
    disposables.add(
        usersRecyclerViewAdapter.followClickSubject.subscribe(adapterUserModel -> {
          // Stored before the sign-in check so the row is still known when followUser's response
          // arrives, including after the detour through SignUpActivity.
          pendingUser = adapterUserModel;
          // Each click follows or unfollows the clicked row alone, also after sign-up.
          selectedUserIds.clear();
          selectedUserIds.add(adapterUserModel.getUserId());
          // Signed out: the request resumes in onActivityResult under REQUEST_SIGN_IN once the
          // sign-up screen returns.
          if (currentUser == null) {
            startActivityForResult(new Intent(this, SignUpActivity.class), REQUEST_SIGN_IN);
          } else {
            followUser(currentUser.getId(), selectedUserIds);
          }
        })
    );
  }

  /**
   * The toolbar's up arrow acts like the back button; every other item goes to the superclass.
   */
  @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Follow or Unfollow a user/users.
   */
  private void followUser(@NonNull String userId, @NonNull List<String> selectedUserIds) {
    // The progress dialog is skipped when the activity is finishing, and both response handlers
    // hide it under the same check.
    if (!isFinishing()) {
      DialogUtil.on().showProgressDialog(getAppTypeface(), this);
    }
    disposables.add(FollowRepository.getInstance().follow(userId, selectedUserIds)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            doFollowResultModel -> {
              if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
              }
              // Only status 200 counts as success. A non-null body with any other status is
              // handled as a failure built from its own status and message, and a null body is
              // ignored with no log and no toast.
              if (doFollowResultModel != null && doFollowResultModel.getStatus() == 200) {
                analytics
                    .trackAPIResponse(
                        "POST /follow",
                        "success",
                        "200",
                        String.valueOf(doFollowResultModel.getStatus()),
                        doFollowResultModel.getMessage()
                    );
                // followSuccessful is the state after the toggle, as the server answers it. A row
                // that becomes followed has its id go to removeEntry, while a row that becomes
                // unfollowed has its id go to removeFollowingUser. The adapter row is
                // then updated to the new state.
                if (pendingUser != null) {
                  boolean followSuccessful = doFollowResultModel.isFollowing(pendingUser.getUserId());
                  if (followSuccessful) {
                    appPreferences.removeEntry(pendingUser.getUserId());
                  } else {
                    appPreferences.removeFollowingUser(pendingUser != null ? pendingUser.getUserId() : null);
                  }
                  getUsersRecyclerViewAdapter()
                      .updateFollowState(pendingUser.getUserId(), followSuccessful);
                }
              } else if (doFollowResultModel != null) {
                // The response's status and message are wrapped in a RepositoryThrowable through
                // ErrorResult, so the failure log uses the same fields as the thrown-error path
                // below.
                RepositoryThrowable repositoryThrowable =
                    ErrorResult.Companion.error(
                        new RepositoryThrowable(
                            doFollowResultModel.getStatus(),
                            doFollowResultModel.getMessage(),
                            "200")
                    );
                analytics.trackAPIResponse(
                    "POST /follow",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                        ? String.valueOf(repositoryThrowable.getStatus())
                        : null,
                    repositoryThrowable.getMessage()
                );
                Toast.makeText(this, doFollowResultModel.getMessage(), Toast.LENGTH_SHORT).show();
              }
            },
            throwable -> {
              if (!isFinishing()) {
                DialogUtil.on().hideProgressDialog();
              }
              // Non-null errors are always logged, but a toast appears only when the wrapped error
              // carries a status.
              if (throwable != null) {
                RepositoryThrowable repositoryThrowable =
                    ErrorResult.Companion.error(throwable);
                analytics.trackAPIResponse(
                    "POST /follow",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                        ? String.valueOf(repositoryThrowable.getStatus())
                        : null,
                    repositoryThrowable.getMessage()
                );
                if (repositoryThrowable.getStatus() != null) {
                  Toast.makeText(
                      this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT
                  ).show();
                }
              }
            }
        )
    );
  }

  /**
   * Load followers.
   */
  private void loadFollowers(@NonNull final String userId) {
    // Blocks overlapping and past-the-end requests. loading is set before the request starts, so a
    // scroll event during the call cannot start a second one.
    if (!loading && !reachedEnd) {
      loading = true;

      // The offset is the adapter's row count rather than pageOffset; with 50 followers shown, the
      // next call asks for rows from 50 onward with a limit of 50.
      Single<List<AdapterUserModel>> getFollowerItemsUpstream = FollowRepository.getInstance()
          .getFollowers(
              userId,
              getUsersRecyclerViewAdapter().getUsers().size(),
              FETCH_LIMIT
          )
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .map(
              getFollowersModel -> {
                List<AdapterUserModel> adapterUserModels = new ArrayList<>();
                if (getFollowersModel != null && getFollowersModel.getStatus() == 200) {
                  analytics.trackAPIResponse(
                      "GET /follow/users/{userId}/followers",
                      "success",
                      "200",
                      String.valueOf(getFollowersModel.getStatus()),
                      getFollowersModel.getMessage()
                  );
                  // Each follower in the response becomes one row with following set to false, its
                  // id and display name taken from the model and its image picked as below.
                  for (FollowingUserModel followingUserModel : getFollowersModel
                      .getFollowingUserModelList()) {
                    String adImage;
                    if (followingUserModel.getProfileImage() != null && followingUserModel
                        .getProfileImage().length() > 0) {
                      adImage = followingUserModel.getProfileImage();
                    } else if (followingUserModel.getProfileImages() != null && followingUserModel
                        .getProfileImages().length != 0) {
                      // Prefer the medium view image, else the last one
                      ImageType mediumImage = SushiHandler.findImageByField(
                          followingUserModel.getProfileImages(), "medium_view");
                      adImage = mediumImage != null ? SushiHandler.getImageUrl(mediumImage)
                          : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[
                              followingUserModel.getProfileImages().length - 1]);
                    } else {
                      adImage = null;
                    }
                    adapterUserModels.add(new AdapterUserModel(
                        followingUserModel.getObjectId(),
                        adImage,
                        followingUserModel.getDisplayName(),
                        -1,
                        false
                    ));
                  }
                } else if (getFollowersModel != null) {
                  // A non-200 body is logged as a failure and toasted. It still maps to an empty
                  // list, which flows on to the adapter like a normal page.
                  RepositoryThrowable repositoryThrowable =
                      ErrorResult.Companion.error(
                          new RepositoryThrowable(
                              getFollowersModel.getStatus(),
                              getFollowersModel.getMessage(),
                              "200")
                      );
                  analytics.trackAPIResponse(
                      "GET /follow/users/{userId}/followers",
                      "fail",
                      repositoryThrowable.getHttpResponseCode(),
                      repositoryThrowable.getStatus() != null
                          ? String.valueOf(repositoryThrowable.getStatus())
                          : null,
                      repositoryThrowable.getMessage()
                  );
                  runOnUiThread(() -> Toast.makeText(
                      this, getFollowersModel.getMessage(), Toast.LENGTH_SHORT).show());
                }
                return adapterUserModels;
              }
          );

      // Signed out: there is no follow state to mark, so the mapped rows go straight to the
      // adapter.
      if (currentUser == null) {
        disposables.add(getFollowerItemsUpstream
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> loading = true)
            .doFinally(() -> loading = false)
            .subscribe(
                adapterUserModels -> {
                  getUsersRecyclerViewAdapter().addAll(adapterUserModels);
                },
                throwable -> {
                  // Non-null errors are logged, and a toast shows only when the wrapped error
                  // carries a status.
                  if (throwable != null) {
                    RepositoryThrowable repositoryThrowable =
                        ErrorResult.Companion.error(throwable);
                    analytics.trackAPIResponse(
                        "GET /follow/users/{userId}/followers",
                        "fail",
                        repositoryThrowable.getHttpResponseCode(),
                        repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                        repositoryThrowable.getMessage()
                    );
                    if (repositoryThrowable.getStatus() != null) {
                      Toast.makeText(
                          this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT
                      ).show();
                    }
                  }
                }
            ));
      } else {
        // Signed in: the followers page is paired with the users that the signed-in user follows,
        // and each follower found there is marked following. The second request's error lambda
        // returns a new FollowingUsersModel, so marking then depends on that object's isSuccess().
        disposables.add(getFollowerItemsUpstream
            .zipWith(FollowRepository.getInstance()
                    .getFollowingUsers(currentUser.getId(), null)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorReturn(
                        throwable ->
                            new FollowingUsersModel()
                    ),
                (adapterUserModels, followingUsersModel) -> {
                  if (followingUsersModel.isSuccess()) {
                    analytics.trackAPIResponse(
                        "GET /follow?userId&followingUser",
                        "success",
                        "200",
                        null,
                        followingUsersModel.getMessage()
                    );
                    // The nested scan stops at the first id match for each row; a page of 50
                    // checked against 200 followed users takes at most 10,000 comparisons.
                    for (AdapterUserModel adapterUserModel : adapterUserModels) {
                      for (FollowingUserModel followingUserModel : followingUsersModel
                          .getFollowingUserModelList()) {
                        if (Objects.equals(adapterUserModel.getUserId(),
                            followingUserModel.getObjectId())) {
                          adapterUserModel.setFollowing(true);
                          break;
                        }
                      }
                    }
                  }
                  return adapterUserModels;
                }
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> loading = true)
            .doFinally(() -> loading = false)
            .doOnError(throwable -> loading = false)
            .subscribe(
                adapterUserModels -> getUsersRecyclerViewAdapter()
                    .addAll(adapterUserModels),
                throwable -> {
                  // Logs under the following-users event name and shows no toast.
                  RepositoryThrowable repositoryThrowable =
                      ErrorResult.Companion.error(throwable);
                  analytics.trackAPIResponse(
                      "GET /follow?userId&followingUser",
                      "fail",
                      repositoryThrowable.getHttpResponseCode(),
                      repositoryThrowable.getStatus() != null
                          ? String.valueOf(repositoryThrowable.getStatus())
                          : null,
                      repositoryThrowable.getMessage()
                  );
                }
            )
        );
      }
    }
  }

  /**
   * Load the users followed by the given user.
   */
  private void loadProfileUsers(@NonNull final String userId) {
    // Two paths. When signed in and viewing another user, the users that userId follows are paired
    // with the users that the signed-in user follows, and rows found among those are marked
    // following. When signed out or viewing one's own id, the followings are listed directly with
    // following true on one's own list only. Neither path checks loading or reachedEnd.
    if (currentUser != null && !Objects.equals(currentUser.getId(), userId)) {
      Single<List<AdapterUserModel>> getFollowingsUpstream = FollowRepository.getInstance()
          .getFollowingUsers(userId, null)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .map(
              followingUsersModel -> {
                loading = false;
                List<AdapterUserModel> adapterUserModels = new ArrayList<>();
                if (followingUsersModel != null && followingUsersModel.getStatus() == 200) {
                  analytics.trackAPIResponse(
                      "GET /follow/users/{userId}/followers",
                      "success",
                      "200",
                      String.valueOf(followingUsersModel.getStatus()),
                      followingUsersModel.getMessage()
                  );
                  for (FollowingUserModel followingUserModel : followingUsersModel
                      .getFollowingUserModelList()) {
                    // The image is chosen in order: a non-empty profileImage string, then the
                    // medium_view entry of profileImages, then that array's last entry, else null.
                    // With two entries and no medium_view match, index 1 is used.
                    String adImage;
                    if (followingUserModel.getProfileImage() != null && followingUserModel
                        .getProfileImage().length() > 0) {
                      adImage = followingUserModel.getProfileImage();
                    } else if (followingUserModel.getProfileImages() != null && followingUserModel
                        .getProfileImages().length != 0) {
                      ImageType mediumImage = SushiHandler.findImageByField(
                          followingUserModel.getProfileImages(), "medium_view");
                      adImage = mediumImage != null ? SushiHandler.getImageUrl(mediumImage)
                          : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[
                              followingUserModel.getProfileImages().length - 1]);
                    } else {
                      adImage = null;
                    }
                    adapterUserModels.add(new AdapterUserModel(
                        followingUserModel.getObjectId(),
                        adImage,
                        followingUserModel.getDisplayName(),
                        -1,
                        false
                    ));
                  }
                } else if (followingUsersModel != null) {
                  RepositoryThrowable repositoryThrowable =
                      ErrorResult.Companion.error(
                          new RepositoryThrowable(
                              followingUsersModel.getStatus(),
                              followingUsersModel.getMessage(),
                              "200")
                      );
                  analytics.trackAPIResponse(
                      "GET /follow/users/{userId}/followers",
                      "fail",
                      repositoryThrowable.getHttpResponseCode(),
                      repositoryThrowable.getStatus() != null ? String
                          .valueOf(repositoryThrowable.getStatus()) : null,
                      repositoryThrowable.getMessage()
                  );
                  runOnUiThread(() -> Toast.makeText(
                      this, followingUsersModel.getMessage(), Toast.LENGTH_SHORT).show());
                }
                return adapterUserModels;
              }
          );

      disposables.add(getFollowingsUpstream.zipWith(FollowRepository.getInstance()
              .getFollowingUsers(currentUser.getId(), null)
              .subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .onErrorReturn(
                  throwable -> new FollowingUsersModel()
              ),
          (adapterUserModels, followingUsersModel) -> {
            // Rows whose id the signed-in user follows get setFollowing(true); if isSuccess() is
            // false, all rows keep following false.
            if (followingUsersModel.isSuccess()) {
              analytics.trackAPIResponse(
                  "GET /follow?userId&followingUser",
                  "success",
                  "200",
                  null,
                  followingUsersModel.getMessage()
              );
              for (AdapterUserModel adapterUserModel : adapterUserModels) {
                for (FollowingUserModel followingUserModel : followingUsersModel
                    .getFollowingUserModelList()) {
                  if (Objects.equals(adapterUserModel.getUserId(),
                      followingUserModel.getObjectId())) {
                    adapterUserModel.setFollowing(true);
                    break;
                  }
                }
              }
            }
            return adapterUserModels;
          })
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .doOnSubscribe(disposable -> loading = true)
          .doFinally(() -> loading = false)
          .doOnError(throwable -> loading = false)
          .subscribe(
              adapterUserModels -> getUsersRecyclerViewAdapter().addAll(adapterUserModels),
              throwable -> {
                // This error path hides the progress bar itself before logging.
                binding.parentLayout.loadingProgressBar.setVisibility(View.GONE);
                RepositoryThrowable repositoryThrowable =
                    ErrorResult.Companion.error(throwable);
                analytics.trackAPIResponse(
                    "GET /follow?userId&followingUser",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                        ? String.valueOf(repositoryThrowable.getStatus())
                        : null,
                    repositoryThrowable.getMessage()
                );
              }
          ));
    } else {
      // Own profile or signed out: a single followings request with no second list to merge.
      disposables.add(FollowRepository.getInstance()
          .getFollowingUsers(userId, null)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(
              followingUsersModel -> {
                if (followingUsersModel != null && followingUsersModel.getStatus() == 200) {
                  analytics.trackAPIResponse(
                      "GET /follow?userId&followingUser",
                      "success",
                      "200",
                      String.valueOf(followingUsersModel.getStatus()),
                      followingUsersModel.getMessage()
                  );
                  List<AdapterUserModel> adapterUserModels = new ArrayList<>();
                  for (FollowingUserModel followingUserModel : followingUsersModel
                      .getFollowingUserModelList()) {
                    String adImage;
                    if (followingUserModel.getProfileImage() != null && followingUserModel
                        .getProfileImage().length() > 0) {
                      adImage = followingUserModel.getProfileImage();
                    } else if (followingUserModel.getProfileImages() != null && followingUserModel
                        .getProfileImages().length != 0) {
                      ImageType mediumImage = SushiHandler.findImageByField(
                          followingUserModel.getProfileImages(), "medium_view");
                      adImage = mediumImage != null ? SushiHandler.getImageUrl(mediumImage)
                          : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[
                              followingUserModel.getProfileImages().length - 1]);
                    } else {
                      adImage = null;
                    }
                    // The last argument is true on one's own list and false when signed out, while
                    // the other builders pass false and call setFollowing(true) only on matched rows.
                    adapterUserModels.add(new AdapterUserModel(
                        followingUserModel.getObjectId(),
                        adImage,
                        followingUserModel.getDisplayName(),
                        -1,
                        currentUser != null
                    ));
                  }
                  getUsersRecyclerViewAdapter().addAll(adapterUserModels);
                }
              },
              throwable -> {
                if (throwable != null) {
                  binding.parentLayout.loadingProgressBar.setVisibility(View.GONE);
                  RepositoryThrowable repositoryThrowable =
                      ErrorResult.Companion.error(throwable);
                  analytics.trackAPIResponse(
                      "GET /follow?userId&followingUser",
                      "fail",
                      repositoryThrowable.getHttpResponseCode(),
                      repositoryThrowable.getStatus() != null
                          ? String.valueOf(repositoryThrowable.getStatus())
                          : null,
                      repositoryThrowable.getMessage()
                  );
                  // Unlike the other error handlers, the toast here depends on a non-null message
                  // rather than a non-null status.
                  if (repositoryThrowable.getMessage() != null) {
                    Toast.makeText(
                        this, repositoryThrowable.getMessage(), Toast.LENGTH_SHORT
                    ).show();
                  }
                }
              }
          ));
    }
  }

  /**
   * Load the users who liked the ad.
   */
  private void loadLikes(@NonNull final String adId) {
    // Same guard as loadFollowers. Likes paging uses pageOffset with a limit of 20.
    if (!loading && !reachedEnd) {
      loading = true;
      // Signed out: the rows go straight to the adapter and pageOffset advances by 20 after each
      // non-null response. This path never sets reachedEnd.
      if (currentUser == null) {
        disposables.add(CommonRepositoryImpl.getInstance()
            .getUsers(adId, pageOffset, LIKES_LIMIT)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                userListModel -> {
                  // loading is cleared in both the success and the error handler, so scrolling can
                  // request a page again after either outcome.
                  loading = false;
                  if (userListModel != null) {
                    List<AdapterUserModel> adapterUserModels = new ArrayList<>();
                    for (CreatedByModel createdByModel : userListModel.getCreatedByList()) {
                      String adImage;
                      if (createdByModel.getProfileImage() != null && createdByModel
                          .getProfileImage().length() > 0) {
                        adImage = createdByModel.getProfileImage();
                      } else if (createdByModel.getProfileImages() != null
                          && createdByModel.getProfileImages().length != 0) {
                        ImageType mediumImage = SushiHandler.findImageByField(
                            createdByModel.getProfileImages(), "medium_view");
                        adImage = mediumImage != null ? SushiHandler.getImageUrl(mediumImage)
                            : SushiHandler.getImageUrl(createdByModel.getProfileImages()[
                                createdByModel.getProfileImages().length - 1]);
                      } else {
                        adImage = null;
                      }
                      adapterUserModels.add(new AdapterUserModel(
                          createdByModel.getObjectId(),
                          adImage,
                          createdByModel.getDisplayName(),
                          -1,
                          false
                      ));
                    }

                    analytics
                        .trackAPIResponse(
                            "POST /parse/functions/adLikesList",
                            "success",
                            "200",
                            null,
                            userListModel.getMessage()
                        );

                    getUsersRecyclerViewAdapter().addAll(adapterUserModels);
                    pageOffset += LIKES_LIMIT;
                  }
                },
                throwable -> {
                  loading = false;
                  if (throwable != null) {
                    RepositoryThrowable repositoryThrowable =
                        ErrorResult.Companion.error(throwable);
                    analytics.trackAPIResponse(
                        "POST /parse/functions/adLikesList",
                        "fail",
                        repositoryThrowable.getHttpResponseCode(),
                        repositoryThrowable.getStatus() != null
                            ? String.valueOf(repositoryThrowable.getStatus())
                            : null,
                        repositoryThrowable.getMessage()
                    );
                  }
                }
            ));
      } else {
        // Signed in: the likes page is mapped to rows and paired with the signed-in user's
        // following list, so likers that user follows are marked.
        Single<List<AdapterUserModel>> getLikesUpstream = CommonRepositoryImpl.getInstance()
            .getUsers(adId, pageOffset, LIKES_LIMIT)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(
                userListModel -> {
                  // isSuccess() only controls the analytics log; rows are built from
                  // getCreatedByList in either case.
                  if (userListModel.isSuccess()) {
                    analytics
                        .trackAPIResponse(
                            "POST /parse/functions/adLikesList",
                            "success",
                            "200",
                            null,
                            userListModel.getMessage()
                        );
                  }
                  List<AdapterUserModel> adapterUserModels = new ArrayList<>();
                  for (CreatedByModel createdByModel : userListModel.getCreatedByList()) {
                    String adImage;
                    if (createdByModel.getProfileImage() != null && createdByModel
                        .getProfileImage().length() > 0) {
                      adImage = createdByModel.getProfileImage();
                    } else if (createdByModel.getProfileImages() != null
                        && createdByModel.getProfileImages().length != 0) {
                      ImageType mediumImage = SushiHandler.findImageByField(
                          createdByModel.getProfileImages(), "medium_view");
                      adImage = mediumImage != null ? SushiHandler.getImageUrl(mediumImage)
                          : SushiHandler.getImageUrl(createdByModel.getProfileImages()[
                              createdByModel.getProfileImages().length - 1]);
                    } else {
                      adImage = null;
                    }
                    adapterUserModels.add(new AdapterUserModel(
                        createdByModel.getObjectId(),
                        adImage,
                        createdByModel.getDisplayName(),
                        -1,
                        false
                    ));
                  }
                  // An empty page sets reachedEnd, which stops later loadLikes calls and
                  // scroll-triggered requests.
                  if (userListModel.getCreatedByList().size() == 0) {
                    reachedEnd = true;
                  }
                  return adapterUserModels;
                }
            );

        // The second source is the current user's following list; its error lambda returns a new
        // FollowingUsersModel in place of the failed response.
        disposables.add(getLikesUpstream.zipWith(CommonRepositoryImpl.getInstance()
                .getFollowingUsers(currentUser.getId(), null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .onErrorReturn(
                    throwable -> new FollowingUsersModel()
                ),
            (adapterUserModels, followingUsersModel) -> {
              if (followingUsersModel.isSuccess()) {
                analytics
                    .trackAPIResponse(
                        "GET /follow/users/{userId}/followers",
                        "success",
                        "200",
                        null, followingUsersModel.getMessage()
                    );
                // Same first-match scan as the followers merge, comparing each liker's id with the
                // followed ids.
                for (AdapterUserModel adapterUserModel : adapterUserModels) {
                  for (FollowingUserModel followingUserModel : followingUsersModel
                      .getFollowingUserModelList()) {
                    if (Objects.equals(adapterUserModel.getUserId(),
                        followingUserModel.getObjectId())) {
                      adapterUserModel.setFollowing(true);
                      break;
                    }
                  }
                }
              }
              return adapterUserModels;
            }
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> {
              // The disposable given to this lambda is passed to disposables.add, and loading is set
              // again.
              disposables.add(disposable);
              loading = true;
            })
            .doOnSuccess(adapterUserModels -> {
              // Once a page arrives, clears loading and moves pageOffset forward by 20, so the
              // following requests use offsets 20, 40 and so on; a failed page is asked for again.
              loading = false;
              pageOffset += LIKES_LIMIT;
            })
            .doOnError(throwable -> {
              // Errors are logged in this lambda. The final error handler below is empty, so this
              // path shows no toast.
              loading = false;
              if (throwable != null) {
                RepositoryThrowable repositoryThrowable =
                    ErrorResult.Companion.error(throwable);
                analytics.trackAPIResponse(
                    "GET /follow/users/{userId}/followers",
                    "fail",
                    repositoryThrowable.getHttpResponseCode(),
                    repositoryThrowable.getStatus() != null
                        ? String.valueOf(repositoryThrowable.getStatus())
                        : null,
                    repositoryThrowable.getMessage()
                );
              }
            })
            .subscribe(
                adapterUserModels -> getUsersRecyclerViewAdapter().addAll(adapterUserModels),
                throwable -> { }
            ));
      }
    }
  }

  /**
   * These static accessors let the anonymous scroll listener in onCreate read private state and
   * call the private loaders by passing the activity explicitly.
   */
  public static final boolean isLoading(UserListActivity activity) {
    return activity.loading;
  }

  public static final boolean isEnd(UserListActivity activity) {
    return activity.reachedEnd;
  }

  /**
   * Runs loadFollowers, whose own loading and reachedEnd guard still applies.
   */
  public static final void continueLoadingFollowers(UserListActivity activity, String userId) {
    activity.loadFollowers(userId);
  }

  /**
   * Runs loadLikes, whose own loading and reachedEnd guard still applies.
   */
  public static final void continueLoadingLikes(UserListActivity activity, String adId) {
    activity.loadLikes(adId);
  }

  public static final int getListType(UserListActivity activity) {
    return activity.listType;
  }

  /**
   * Throws the Intrinsics uninitialized-property exception if called before onCreate assigns
   * binding.
   */
  @NonNull public final ActivityUserListBinding getBinding() {
    ActivityUserListBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    return binding;
  }

  /**
   * Same check for the adapter; every loader reaches the adapter through this getter.
   */
  @NonNull public final UsersRecyclerViewAdapter getUsersRecyclerViewAdapter() {
    UsersRecyclerViewAdapter adapter = this.usersRecyclerViewAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("usersRecyclerViewAdapter");
    }

    return adapter;
  }

  /**
   * Plain setter with no checks; onCreate assigns the field directly instead of calling it.
   */
  public final void setBinding(@NonNull ActivityUserListBinding binding) {
    this.binding = binding;
  }

  public final void setUsersRecyclerViewAdapter(@NonNull UsersRecyclerViewAdapter adapter) {
    this.usersRecyclerViewAdapter = adapter;
  }
}
