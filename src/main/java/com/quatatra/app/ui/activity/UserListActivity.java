/*
 * Shows one of three user lists, chosen by the ARGUMENT_FLAG extra: users who loved an ad, a
 * user's followers, or the users a user follows. Each list is fetched through a repository with
 * RxJava on the io scheduler and mapped into adapter rows. When someone is signed in, the list is
 * zipped with the signed-in user's own following list so the rows they follow are marked before
 * the rows reach the adapter on the main thread. The loved and followers lists load page by page
 * as the list is scrolled to its end, guarded by the shared loading and loadingComplete flags,
 * while the following list is requested once. The adapter reports list changes, row taps and
 * follow taps through subjects, which drive the empty-state text, opening or picking a profile,
 * and a follow request whose reply sets each row's follow state.
 */
package com.quatatra.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;
import com.quatatra.app.data.model.CreatedByModel;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.FollowingUsersModel;
import com.quatatra.app.data.model.GetFollowersModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserListModel;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.CommonRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.FollowRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.adapter.UsersRecyclerViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity handles list of users. Callers require to specify which list to display.
 * Caller also needs to specify some metadata related to loading users for each list. Listed below
 * is how caller needs to specify metadata for each list.
 *
 * Users who have loved an ad - {@link #FLAG_LIKED_USERS}
 *      {@link #ARGUMENT_AD_ID}: specify id of the ad. This will be
 *                              used for loading users who have loved this ad.
 *
 * Followers of a user - {@link #FLAG_FOLLOWERS}
 *      {@link #ARGUMENT_USER_ID}: specify user id. This will be
 *                                  used for loading followers of this user.
 *
 * Following users of a user - {@link #FLAG_FOLLOWING}
 *      {@link #ARGUMENT_USER_ID}: specify user id. This will be
 *                                  used for loading following users of this user.
 */
public class UserListActivity extends BaseActivity {

    /**
     * Intent extra keys. The user id serves both the followers and the following list. The title,
     * when present, replaces the toolbar title. ARGUMENT_IS_TO_CHOOSE makes a row tap return that
     * row to the caller under ARGUMENT_ADAPTER_USER_MODEL instead of opening a profile.
     */
    public static final String ARGUMENT_AD_ID = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_AD_ID";
    public static final String ARGUMENT_USER_ID = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_USER_ID";
    public static final String ARGUMENT_TITLE = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_TITLE";
    public static final String ARGUMENT_FLAG = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_FLAG";
    public static final String ARGUMENT_ADAPTER_USER_MODEL = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_ADAPTER_USER_MODEL";
    public static final String ARGUMENT_IS_TO_CHOOSE = "com.quatatra.app.ui.activity.UserListActivity.ARGUMENT_IS_TO_CHOOSE";

    /**
     * Users that loved an ad flag.
     */
    public static final int FLAG_LIKED_USERS = 1;

    /**
     * Followers of a user.
     */
    public static final int FLAG_FOLLOWERS = 2;

    /**
     * Following users of a user.
     */
    public static final int FLAG_FOLLOWING = 3;

    /**
     * Request code for the login screen opened by a follow tap while signed out; onActivityResult
     * matches on it.
     */
    private static final int REQUEST_CODE_LOGIN = 101;
    /**
     * Page size for the loved-users list only; followers pages use a fixed 50 and the following
     * list is fetched whole.
     */
    private static final int LIMIT = 20;
    @BindView(R.id.loading_progress_bar)
    ProgressBar loadingProgressBar;
    /**
     * Built when the activity object is constructed, so the signed-in user id it receives, or null
     * when nobody is signed in, is fixed for this instance; onActivityResult recreates the
     * activity after a login to pick up the new user.
     */
    private final UsersRecyclerViewAdapter usersRecyclerViewAdapter = new UsersRecyclerViewAdapter(
            UserRepositoryImpl.Companion.getInstance(this).getCurrentUser() != null ? UserRepositoryImpl.Companion.getInstance(this).getCurrentUser().getId() : null);
    /**
     * Signed-in user, read in onCreate and again after login. Null means nobody is signed in,
     * which selects the single-request load paths and sends follow taps to the login screen.
     */
    private UserModel userModel;
    /**
     * One of the FLAG_ constants, or -1 when the extra is missing, in which case nothing is
     * loaded.
     */
    private int flag;
    /**
     * Skip offset for the next loved-users page. It starts at 0 and grows by LIMIT after each
     * page, so the third request asks for users 40 to 59.
     */
    private int nextSkip = 0;
    /**
     * True while a page request is in flight. The load methods and the scroll listener start no
     * new request while it is set, so a quick run of scroll events does not fire overlapping
     * requests for the same offset.
     */
    private boolean loading = false;
    /**
     * Set once an empty loved-users page arrives, after which no more pages are requested; only
     * mapLikedUsers sets it.
     */
    private boolean loadingComplete = false;
    /**
     * Holds the request and adapter subscriptions and is disposed in onDestroy, so pending
     * requests are dropped along with the activity.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Zip combiner. It marks each row whose user id appears in the signed-in user's following
     * list, then returns the same list. When the following reply does not report success, as may
     * happen with the empty model substituted on error, every row keeps its initial state. Each
     * row scans the following list until its first match, so the cost grows with rows times
     * followed users.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> applyFollowingStatus(List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModelList, FollowingUsersModel followingUsersModel) throws Exception {
        if (followingUsersModel.isSuccess()) {
            // Success is tracked under the following-lookup label for whichever list is on screen.
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow?userId&followingUser", "success", "200", null, followingUsersModel.getMessage());
            for (UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel : adapterUserModelList) {
                for (FollowingUsersModel.FollowingUserModel followingUserModel : followingUsersModel.getFollowingUserModelList()) {
                    if (adapterUserModel.getUserId().equals(followingUserModel.getObjectId())) {
                        adapterUserModel.setFollowing(true);
                        break;
                    }
                }
            }
        }
        return adapterUserModelList;
    }

    /**
     * doOnSubscribe hook of the combined following load; marks a request as in flight.
     */
    private void onFollowingLoadSubscribe(Disposable d) throws Exception {
        loading = true;
    }

    /**
     * doOnComplete hook; the zipped observable completes after its single combined list, which
     * clears the in-flight mark.
     */
    private void onFollowingLoadFinish() throws Exception {
        loading = false;
    }

    /**
     * doOnError hook; clears the in-flight mark so that later loads are not blocked.
     */
    private void onFollowingLoadError(Throwable throwable) throws Exception {
        loading = false;
    }

    /**
     * Subscriber error callback of the combined following load: it only logs the failure for
     * tracking and shows nothing to the user.
     */
    private void reportFollowingLoadError(Throwable throwable) throws Exception {
        final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker amplitudeEventTracker = AmplitudeEventTracker.getInstance();
        amplitudeEventTracker.trackAPIResponse(this, "GET /follow?userId&followingUser", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
    }

    /**
     * Maps the viewed user's following reply into rows inside map on the io thread. A 200 status
     * yields one row per user, each starting unfollowed so that applyFollowingStatus can mark the
     * signed-in user's follows. Any other status is tracked and toasted and gives an empty list; a
     * null reply gives an empty list silently.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> mapFollowingUsers(FollowingUsersModel followingUsersModel) throws Exception {
        // Clears the in-flight mark as soon as this reply arrives, before the zip with the
        // following list has finished.
        loading = false;
        List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels = new ArrayList<>();
        if (followingUsersModel != null && followingUsersModel.getStatus() == 200) {
            final AmplitudeEventTracker amplitudeEventTracker = AmplitudeEventTracker.getInstance();
            amplitudeEventTracker.trackAPIResponse(this, "GET /follow/users/{userId}/followers", "success", "200", String.valueOf(followingUsersModel.getStatus()), followingUsersModel.getMessage());
            for (FollowingUsersModel.FollowingUserModel followingUserModel : followingUsersModel.getFollowingUserModelList()) {
                String url = null;
                // Row image: a non-empty profileImage string wins; otherwise the profileImages
                // entry picked for "medium_view", or the last entry when none matches. With
                // neither, the url stays null.
                if (followingUserModel.getProfileImage() != null && followingUserModel.getProfileImage().length() > 0) {
                    url = followingUserModel.getProfileImage();
                } else if (followingUserModel.getProfileImages() != null && followingUserModel.getProfileImages().length > 0) {
                    ImageType imageType = SushiHandler.getParticularImageView(followingUserModel.getProfileImages(), "medium_view");
                    url = imageType != null ? SushiHandler.getImageUrl(imageType) : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[followingUserModel.getProfileImages().length - 1]);
                }

                adapterUserModels.add(new UsersRecyclerViewAdapter.AdapterUserModel(followingUserModel.getObjectId(), url, followingUserModel.getDisplayName(), -1, false));
            }
        } else if (followingUsersModel != null) {
            // Wraps the reply's status and message in a RepositoryThrowable, so the failure is
            // tracked with the same fields as a thrown error.
            final RepositoryThrowable rt = ErrorResult.Companion.error(new RepositoryThrowable(followingUsersModel.getStatus(),
                    followingUsersModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /follow/users/{userId}/followers",
                    "fail",
                    rt.getHttpResponseCode(),
                    rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null,
                    rt.getMessage()
            );
            // This runs on the io thread inside map, so the toast is posted to the UI thread.
            runOnUiThread(() -> Toast.makeText(this, followingUsersModel.getMessage(), Toast.LENGTH_SHORT).show());
        }
        return adapterUserModels;
    }

    /**
     * Same marking as applyFollowingStatus, but it reads the followed users from a
     * GetFollowersModel reply. Rows not found keep their state, and a reply without success leaves
     * every row unchanged.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> applyFollowersStatusUnchecked(List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels, GetFollowersModel followingUsersModel) throws Exception {
        if (followingUsersModel.isSuccess()) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow?userId&followingUser", "success", "200", null, followingUsersModel.getMessage());
            for (UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel : adapterUserModels) {
                for (FollowingUsersModel.FollowingUserModel followingUserModel : followingUsersModel.getFollowingUserModelList()) {
                    if (adapterUserModel.getUserId().equals(followingUserModel.getObjectId())) {
                        adapterUserModel.setFollowing(true);
                        break;
                    }
                }
            }
        }
        return adapterUserModels;
    }

    /**
     * doOnSubscribe hook of the signed-in followers load; sets the in-flight mark again at
     * subscription.
     */
    private void onFollowersLoadSubscribe(Disposable d) throws Exception {
        loading = true;
    }

    /**
     * doOnComplete hook of the signed-in followers load; clears the in-flight mark so the next
     * scroll can fetch another page.
     */
    private void onFollowersLoadFinish() throws Exception {
        loading = false;
    }

    /**
     * doOnError hook of the signed-in followers load; clears the in-flight mark before
     * reportFollowersLoadError runs.
     */
    private void onFollowersLoadError(Throwable throwable) throws Exception {
        loading = false;
    }

    /**
     * Subscriber error callback of the signed-in followers load. It only tracks the failure,
     * because onFollowersLoadError has already cleared the in-flight mark.
     */
    private void reportFollowersLoadError(Throwable throwable) throws Exception {
        final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
        AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow?userId&followingUser", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
    }

    /**
     * Handles the single-request path for the following list. Every row is created already
     * followed when the following list being viewed belongs to the signed-in user, and unfollowed
     * when there is no signed-in user.
     */
    private void onFollowingUsersLoaded(final FollowingUsersModel followingUsersModel)
            throws Exception {
        // A 200 reply builds rows and appends them, another status is tracked and toasted, and a
        // null reply is ignored. No in-flight flag is touched, because the following list is not
        // paged.
        if (followingUsersModel != null
                && followingUsersModel.getStatus() == 200) {
            final AmplitudeEventTracker amplitudeEventTracker = AmplitudeEventTracker.getInstance();
            amplitudeEventTracker.trackAPIResponse(this, "GET /follow?userId&followingUser", "success", "200", String.valueOf(followingUsersModel.getStatus()), followingUsersModel.getMessage());
            final List<UsersRecyclerViewAdapter.AdapterUserModel> adapterAdapterUserModelList = new ArrayList<>();
            for (FollowingUsersModel.FollowingUserModel followingUserModel : followingUsersModel.getFollowingUserModelList()) {
                String url = null;
                if (followingUserModel.getProfileImage() != null && followingUserModel.getProfileImage().length() > 0) {
                    url = followingUserModel.getProfileImage();
                } else if (followingUserModel.getProfileImages() != null && followingUserModel.getProfileImages().length > 0) {
                    ImageType imageType = SushiHandler.getParticularImageView(followingUserModel.getProfileImages(), "medium_view");
                    url = imageType != null ? SushiHandler.getImageUrl(imageType) : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[followingUserModel.getProfileImages().length - 1]);
                }
                // The last argument is the initial follow state. It is true when signed in, because
                // every listed user is one the list owner, the signed-in user, follows.
                adapterAdapterUserModelList.add(new UsersRecyclerViewAdapter.AdapterUserModel(followingUserModel.getObjectId(), url, followingUserModel.getDisplayName(), -1, userModel != null));
            }
            usersRecyclerViewAdapter.addAll(adapterAdapterUserModelList);
        } else if (followingUsersModel != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(new RepositoryThrowable(followingUsersModel.getStatus(),
                    followingUsersModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /follow?userId&followingUser",
                    "fail",
                    rt.getHttpResponseCode(),
                    rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null,
                    rt.getMessage()
            );
            // Already on the main thread through observeOn, so the toast is shown directly, unlike
            // in the mappers that run on the io thread.
            Toast.makeText(this, followingUsersModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Error callback of the single-request following load. It tracks the failure and shows a toast
     * only when the mapped error carries a status.
     */
    private void showFollowingError(Throwable throwable) throws Exception {
        if (throwable != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow?userId&followingUser", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null,
                    rt.getMessage());
            if (rt.getStatus() != null) {
                Toast.makeText(this, rt.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * doOnError hook of the signed-in loved-users load. That subscriber's error callback is empty,
     * so this is the only handling of such failures. Clearing the in-flight mark lets the next
     * scroll retry, and because nextSkip has not advanced, the retry asks for the same offset.
     */
    private void onLovedFollowingError(Throwable throwable) throws Exception {
        loading = false;

        if (throwable != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow/users/{userId}/followers", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
        }
    }

    /**
     * Error callback of the signed-out followers load: it clears the in-flight mark, tracks the
     * failure, and shows a toast when the mapped error has a status.
     */
    private void showFollowersError(Throwable throwable) throws Exception {
        loading = false;
        if (throwable != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow/users/{userId}/followers", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
            if (rt.getStatus() != null) {
                Toast.makeText(this, rt.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends one follow request for the ids in userIdList on behalf of userId, behind a progress
     * dialog that is skipped when the activity is finishing. The reply is handled on the main
     * thread, and the subscription sits in compositeDisposable, so it is dropped on destroy.
     */
    private void follow(String userId, final List<String> userIdList) {
        if (!this.isFinishing()) {
            DialogUtil.on().showProgressDialog(getTypeface(), this);
        }
        compositeDisposable.add(FollowRepositoryImpl.getInstance().follow(userId, userIdList)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        doFollowResultModel -> onFollowResult(userIdList, doFollowResultModel),
                        throwable -> onFollowError(throwable)));
    }

    /**
     * Hides the dialog first. On a 200 reply, each requested row's follow state is set to whatever
     * the reply reports for that id rather than toggled locally. A non-200 reply is tracked and
     * toasted; a null reply only hides the dialog.
     */
    private void onFollowResult(List<String> userIdList, DoFollowResultModel doFollowResultModel) throws Exception {
        if (!this.isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }
        if (doFollowResultModel != null && doFollowResultModel.getStatus() == 200) {
            final AmplitudeEventTracker amplitudeEventTracker = AmplitudeEventTracker.getInstance();
            amplitudeEventTracker.trackAPIResponse(this, "POST /follow", "success", "200", String.valueOf(doFollowResultModel.getStatus()), doFollowResultModel.getMessage());
            for (String aUserIdList : userIdList) {
                final boolean isFollowing = doFollowResultModel.isFollowing(aUserIdList);
                usersRecyclerViewAdapter.updateFollowState(aUserIdList, isFollowing);
            }
        } else if (doFollowResultModel != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(new RepositoryThrowable(doFollowResultModel.getStatus(),
                    doFollowResultModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "POST /follow",
                    "fail",
                    rt.getHttpResponseCode(),
                    rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null,
                    rt.getMessage()
            );
            Toast.makeText(this, doFollowResultModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the dialog so it is not left showing after a failed request, then tracks the error and
     * shows a toast when it carries a status.
     */
    private void onFollowError(Throwable throwable) throws Exception {
        if (!this.isFinishing()) {
            DialogUtil.on().hideProgressDialog();
        }

        if (throwable != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /follow", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
            if (rt.getStatus() != null) {
                Toast.makeText(this, rt.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * doOnComplete hook of the signed-out followers load; clears the in-flight mark so the next
     * scroll can fetch another page.
     */
    private void onLoadFinish() throws Exception {
        loading = false;
    }

    /**
     * doOnSubscribe hook of the signed-out followers load. loadFollowers already set the mark, and
     * this sets it again at subscription.
     */
    private void onFollowersPageSubscribe(Disposable d) throws Exception {
        loading = true;
    }

    /**
     * In choose mode the tapped row is returned to the caller with RESULT_OK and the screen
     * closes. Otherwise the tapped user's profile opens, with the user id passed as an extra.
     */
    private void onUserClicked(boolean isToChoose, UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel) throws Exception {
        if (isToChoose) {
            final Intent intent = new Intent();
            intent.putExtra(ARGUMENT_ADAPTER_USER_MODEL, adapterUserModel);
            setResult(RESULT_OK, intent);
            this.finish();
        } else {
            final Intent intent = new Intent(UserListActivity.this, ViewProfileV2Activity.class);
            intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", adapterUserModel.getUserId());
            startActivity(intent);
        }
    }

    /**
     * A follow tap while signed out opens the login screen for a result instead of following. When
     * signed in, it sends a follow request for just the tapped user.
     */
    private void onFollowClicked(final UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel) throws Exception {
        if (userModel == null) {
            startActivityForResult(new Intent(UserListActivity.this, PreLoginOrRegisterActivity.class), REQUEST_CODE_LOGIN);
        } else {
            follow(userModel.getId(), new ArrayList<String>() {{
                add(adapterUserModel.getUserId());
            }});
        }
    }

    /**
     * After the login screen returns, the signed-in user is read again, whatever the resultCode.
     * If someone is now signed in, the activity is recreated. This restarts, in signed-in mode,
     * the adapter, which was built with the user id at construction, and the load paths that
     * branch on userModel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
            if (userModel != null) {
                recreate();
            }
        }
    }

    /**
     * Reads the extras, sets up the toolbar and the list, and attaches paging for the loved and
     * followers lists. It then starts the first load for the chosen flag and subscribes to the
     * adapter's subjects. The loads deliver through observeOn(mainThread), which posts their
     * results to the main thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        ButterKnife.bind(this);

        // With -1, when the extra is missing, no case below matches, so nothing loads and no
        // scroll listener is added.
        flag = getIntent().getIntExtra(ARGUMENT_FLAG, -1);
        final String adId = getIntent().getStringExtra(ARGUMENT_AD_ID);
        final String userId = getIntent().getStringExtra(ARGUMENT_USER_ID);
        final String title = getIntent().getStringExtra(ARGUMENT_TITLE);
        final boolean isToChoose = getIntent().getBooleanExtra(ARGUMENT_IS_TO_CHOOSE, false);
        // Read before any load starts, because every load method chooses its path by whether this
        // is null.
        userModel = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
        usersRecyclerViewAdapter.setTypeface(super.getTypeface());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Without a title extra, the default title stays, and the up arrow is enabled either way.
        if (getSupportActionBar() != null) {
            if (title != null) {
                getSupportActionBar().setTitle(title);
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView recyclerView = findViewById(R.id.users_recycler_view);
        // Content changes do not resize the RecyclerView itself, which lets it skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UserListActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(usersRecyclerViewAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Only the loved and followers lists are paged; the following list arrives in one request.
        if (flag == FLAG_LIKED_USERS || flag == FLAG_FOLLOWERS) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only downward scrolls can reach the end. Example: 8 visible children
                    // starting at position 12 with 20 items gives 8 + 12 >= 20, so the next page
                    // is requested; starting at position 11 it gives 19, and nothing happens.
                    if (dy > 0) {
                        int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // The load methods repeat the loading and loadingComplete checks
                        // themselves.
                        if (!loading && !loadingComplete
                                && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                            switch (flag) {
                                case FLAG_LIKED_USERS:
                                    // A missing or empty id skips the request, as in the initial
                                    // load below.
                                    if (adId != null && adId.length() > 0) {
                                        loadLovedUsers(adId);
                                    }
                                    break;
                                case FLAG_FOLLOWERS:
                                    if (userId != null && userId.length() > 0) {
                                        loadFollowers(userId);
                                    }
                                    break;
                            }
                        }
                    }
                }
            });
        }

        final TextView noUsersTextView = findViewById(R.id.no_users_text_view);
        // Hidden until the adapter first emits its list, at which point updateEmptyState decides.
        noUsersTextView.setVisibility(View.GONE);

        // initiate loading
        switch (flag) {
            case FLAG_LIKED_USERS:
                if (adId != null && adId.length() > 0) {
                    loadLovedUsers(adId);
                }
                break;
            case FLAG_FOLLOWERS:
                if (userId != null && userId.length() > 0) {
                    loadFollowers(userId);
                }
                break;
            case FLAG_FOLLOWING:
                if (userId != null && userId.length() > 0) {
                    loadFollowing(userId);
                }
                break;
        }

        // Each adapter list emission hides the progress bar and shows the empty-state text when
        // the list is empty.
        compositeDisposable.add(usersRecyclerViewAdapter.userListSubject.subscribe(adapterUserModelList -> updateEmptyState(noUsersTextView, adapterUserModelList)));
        // isToChoose is captured here, so each row tap picks the row or opens a profile according
        // to the launching intent.
        compositeDisposable.add(usersRecyclerViewAdapter.itemClickSubject.subscribe(adapterUserModel -> onUserClicked(isToChoose, adapterUserModel)));
        compositeDisposable.add(usersRecyclerViewAdapter.followClickSubject.subscribe(adapterUserModel -> onFollowClicked(adapterUserModel)));
    }

    /**
     * Disposes every request and adapter subscription before the views are torn down, so no
     * callback later touches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The toolbar's up arrow acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * doOnSubscribe hook of the signed-in loved-users load. It also registers the upstream
     * disposable in compositeDisposable and sets the in-flight mark.
     */
    private void onLikedUsersSubscribe(Disposable d) throws Exception {
        compositeDisposable.add(d);
        loading = true;
    }

    /**
     * Requests one followers page of 50, starting at the adapter's current row count, so after two
     * full pages the offset is 100. Nothing is requested while a page is in flight or after
     * loading is complete. Signed out, the rows go straight to the adapter. Signed in, each page
     * is zipped with the signed-in user's following list, fetched again for every page, to mark
     * followed rows.
     */
    private void loadFollowers(String userId) {
        if (!loading && !loadingComplete) {
            // Set before the request is built, so a second scroll event cannot start another page
            // in the meantime.
            loading = true;
            Observable<List<UsersRecyclerViewAdapter.AdapterUserModel>> userObservable = FollowRepositoryImpl.getInstance().getFollowers(userId,
                    usersRecyclerViewAdapter.getUsers().size(), 50)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(getFollowersModel -> mapFollowers(getFollowersModel)).toObservable();
            // not logged in: no follow status to apply
            if (userModel == null) {
                // Failures go to showFollowersError, which clears the in-flight mark; on success
                // onLoadFinish clears it.
                compositeDisposable.add(userObservable
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onFollowersPageSubscribe)
                        .doOnComplete(this::onLoadFinish)
                        .subscribe(
                                usersRecyclerViewAdapter::addAll,
                                throwable -> showFollowersError(throwable)
                        ));
            } else {
                // combine the page with the following users list to set the follow state
                compositeDisposable.add(userObservable
                        .zipWith(FollowRepositoryImpl.getInstance().getFollowingUsers(userModel.getId(), null)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .onErrorReturn((e) -> new FollowingUsersModel()).toObservable(), (zip1, zip2) -> this.applyFollowingStatus(zip1, zip2))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe((d) -> this.onFollowersLoadSubscribe(d))
                        .doOnComplete(() -> this.onFollowersLoadFinish())
                        .doOnError((t) -> this.onFollowersLoadError(t))
                        .subscribe(
                                usersRecyclerViewAdapter::addAll,
                                throwable -> reportFollowersLoadError(throwable)
                        ));
            }
        }
    }

    /**
     * The combined path is taken only when a signed-in user is viewing someone else's list. In
     * that case rows start unfollowed, and the follow marks come from the signed-in user's
     * following list.
     */
    private void loadFollowing(String userId) {
        // When nobody is signed in, the single-request path is used, and no row is shown as
        // followed.
        if (userModel != null && !userModel.getId().equals(userId)) {
            // viewing another user: combine with the signed-in user's following to set the follow state
            final Observable<List<UsersRecyclerViewAdapter.AdapterUserModel>> userFollowingObservable = FollowRepositoryImpl.getInstance()
                    .getFollowingUsers(userId, null)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(followingUsersModel -> mapFollowingUsers(followingUsersModel)).toObservable();
            // Zip waits for both replies. If fetching the signed-in user's following list fails,
            // an empty model replaces it, so the viewed user's list still shows with no rows
            // marked. A failure of the viewed list reaches onFollowingLoadError and
            // reportFollowingLoadError.
            Disposable subscription = userFollowingObservable
                    .zipWith(FollowRepositoryImpl.getInstance().getFollowingUsers(userModel.getId(), null)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .onErrorReturn((e) -> new FollowingUsersModel()).toObservable(), (zip1, zip2) -> this.applyFollowingStatus(zip1, zip2))
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onFollowingLoadSubscribe)
                    .doOnComplete(this::onFollowingLoadFinish)
                    .doOnError(this::onFollowingLoadError)
                    .subscribe(usersRecyclerViewAdapter::addAll, this::reportFollowingLoadError);
            compositeDisposable.add(subscription);
        } else {
            // Single request: onFollowingUsersLoaded builds and appends the rows on the main
            // thread.
            compositeDisposable.add(FollowRepositoryImpl.getInstance().getFollowingUsers(userId, null)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            followingUsersModel -> onFollowingUsersLoaded(followingUsersModel),
                            throwable -> showFollowingError(throwable)
                    ));
        }
    }

    /**
     * Requests one loved-users page of LIMIT users at nextSkip, unless a page is in flight or an
     * empty page has already ended the list. Signed out, onLikedUsersLoaded handles the reply.
     * Signed in, the reply is mapped on the io thread and zipped with the signed-in user's
     * following list from CommonRepositoryImpl to mark followed rows.
     */
    private void loadLovedUsers(String adId) {
        if (!loading && !loadingComplete) {
            loading = true;
            if (userModel == null) {
                // nextSkip advances only in onLikedUsersLoaded, so a failed request leaves it in
                // place and the same page is asked for again.
                compositeDisposable.add(CommonRepositoryImpl.getInstance().getLikedUsers(adId, nextSkip, LIMIT)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                userListModel -> onLikedUsersLoaded(userListModel),
                                throwable -> onLikedUsersError(throwable)
                        ));
            } else {
                // mapLikedUsers may set loadingComplete on an empty page before the zip finishes.
                final Observable<List<UsersRecyclerViewAdapter.AdapterUserModel>> lovedUserObservable = CommonRepositoryImpl.getInstance()
                        .getLikedUsers(adId, nextSkip, LIMIT)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(userListModel -> mapLikedUsers(userListModel)).toObservable();
                // The subscriber's error callback is empty, so onLovedFollowingError in doOnError
                // handles failures. nextSkip advances only on completion, in finishLikedUsersPage.
                compositeDisposable.add(lovedUserObservable
                        .zipWith(CommonRepositoryImpl.getInstance().getFollowingUsers(userModel.getId(), null)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .onErrorReturn((e) -> new FollowingUsersModel()).toObservable(), (rs1, rs2) -> this.applyFollowersStatusFromFollowing(rs1, rs2))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe((d) -> this.onLikedUsersSubscribe(d))
                        .doOnComplete(() -> this.finishLikedUsersPage())
                        .doOnError((t) -> this.onLovedFollowingError(t))
                        .subscribe(usersRecyclerViewAdapter::addAll, (throwable) -> {
                        }));
            }
        }
    }

    /**
     * Maps a loved-users reply into rows on the io thread. Rows start unfollowed, and success is
     * tracked only when the reply reports it. An empty page sets loadingComplete, which stops
     * further paging: a page of 20 users keeps paging going, while a page of 0 ends it.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> mapLikedUsers(UserListModel userListModel) throws Exception {
        boolean isLoadingComplete = false;
        if (userListModel.isSuccess()) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /parse/functions/adLikesList", "success", "200", null, userListModel.getMessage());
        }
        final List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels = new ArrayList<>();
        for (CreatedByModel createdByModel : userListModel.getCreatedByList()) {
            String url = null;
            if (createdByModel.getProfileImage() != null && createdByModel.getProfileImage().length() > 0) {
                url = createdByModel.getProfileImage();
            } else if (createdByModel.getProfileImages() != null && createdByModel.getProfileImages().length > 0) {
                ImageType imageType = SushiHandler.getParticularImageView(createdByModel.getProfileImages(), "medium_view");
                url = imageType != null ? SushiHandler.getImageUrl(imageType) : SushiHandler.getImageUrl(createdByModel.getProfileImages()[createdByModel.getProfileImages().length - 1]);
            }
            adapterUserModels.add(new UsersRecyclerViewAdapter.AdapterUserModel(createdByModel.getObjectId(), url, createdByModel.getDisplayName(), -1, isLoadingComplete));
        }
        if (userListModel.getCreatedByList().size() == 0) {
            loadingComplete = true;
        }
        return adapterUserModels;
    }

    /**
     * Zip combiner of the signed-in loved-users load. It marks rows found in the signed-in user's
     * following list and returns the same list, unchanged when the reply does not report success.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> applyFollowersStatusFromFollowing(List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModelList, FollowingUsersModel followingUsersModel) throws Exception {
        if (followingUsersModel.isSuccess()) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow/users/{userId}/followers", "success", "200", null, followingUsersModel.getMessage());
            for (UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel : adapterUserModelList) {
                for (FollowingUsersModel.FollowingUserModel followingUserModel : followingUsersModel.getFollowingUserModelList()) {
                    if (adapterUserModel.getUserId().equals(followingUserModel.getObjectId())) {
                        adapterUserModel.setFollowing(true);
                        break;
                    }
                }
            }
        }
        return adapterUserModelList;
    }

    /**
     * Error callback of the signed-out loved-users load. It clears the in-flight mark and tracks
     * the failure without a toast; nextSkip is not advanced, so the next scroll asks for the same
     * page.
     */
    private void onLikedUsersError(Throwable throwable) throws Exception {
        loading = false;
        if (throwable != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(throwable);
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /parse/functions/adLikesList", "fail", rt.getHttpResponseCode(), rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null, rt.getMessage());
        }
    }

    /**
     * Handles a signed-out loved-users reply on the main thread. Every row starts unfollowed
     * because nobody is signed in; the rows are appended and nextSkip moves on by LIMIT. A null
     * reply only clears the in-flight mark.
     */
    private void onLikedUsersLoaded(UserListModel userListModel) throws Exception {
        loading = false;
        if (userListModel != null) {
            boolean isFollowing = false;
            final List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels = new ArrayList<>();
            for (CreatedByModel createdByModel : userListModel.getCreatedByList()) {
                String url = null;
                if (createdByModel.getProfileImage() != null && createdByModel.getProfileImage().length() > 0) {
                    url = createdByModel.getProfileImage();
                } else if (createdByModel.getProfileImages() != null && createdByModel.getProfileImages().length > 0) {
                    ImageType imageType = SushiHandler.getParticularImageView(createdByModel.getProfileImages(), "medium_view");
                    url = imageType != null ? SushiHandler.getImageUrl(imageType) : SushiHandler.getImageUrl(createdByModel.getProfileImages()[createdByModel.getProfileImages().length - 1]);
                }
                adapterUserModels.add(new UsersRecyclerViewAdapter.AdapterUserModel(createdByModel.getObjectId(), url, createdByModel.getDisplayName(), -1, isFollowing));
            }
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "POST /parse/functions/adLikesList", "success", "200", null, userListModel.getMessage());
            usersRecyclerViewAdapter.addAll(adapterUserModels);
            // Advanced only after a non-null reply, so the offset follows the pages actually
            // appended.
            nextSkip += LIMIT;
        }
    }

    /**
     * doOnComplete hook of the signed-in loved-users load. It clears the in-flight mark and moves
     * nextSkip to the next page, for example from 20 to 40.
     */
    private void finishLikedUsersPage() throws Exception {
        loading = false;
        nextSkip += LIMIT;
    }

    /**
     * Maps one followers page into rows on the io thread, each row starting unfollowed. A 200
     * status yields rows. Any other status is tracked and toasted through runOnUiThread and yields
     * an empty list, as does a null reply.
     */
    private List<UsersRecyclerViewAdapter.AdapterUserModel> mapFollowers(GetFollowersModel getFollowersModel) throws Exception {
        List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels = new ArrayList<>();
        if (getFollowersModel != null && getFollowersModel.getStatus() == 200) {
            AmplitudeEventTracker.getInstance().trackAPIResponse(this, "GET /follow/users/{userId}/followers", "success", "200", String.valueOf(getFollowersModel.getStatus()), getFollowersModel.getMessage());
            for (FollowingUsersModel.FollowingUserModel followingUserModel : getFollowersModel.getFollowingUserModelList()) {
                String url = null;
                if (followingUserModel.getProfileImage() != null && followingUserModel.getProfileImage().length() > 0) {
                    url = followingUserModel.getProfileImage();
                } else if (followingUserModel.getProfileImages() != null && followingUserModel.getProfileImages().length > 0) {
                    ImageType imageType = SushiHandler.getParticularImageView(followingUserModel.getProfileImages(), "medium_view");
                    url = imageType != null ? SushiHandler.getImageUrl(imageType) : SushiHandler.getImageUrl(followingUserModel.getProfileImages()[followingUserModel.getProfileImages().length - 1]);
                }
                adapterUserModels.add(new UsersRecyclerViewAdapter.AdapterUserModel(followingUserModel.getObjectId(), url, followingUserModel.getDisplayName(), -1, false));
            }
        } else if (getFollowersModel != null) {
            final RepositoryThrowable rt = ErrorResult.Companion.error(new RepositoryThrowable(getFollowersModel.getStatus(),
                    getFollowersModel.getMessage(), "200"));
            AmplitudeEventTracker.getInstance().trackAPIResponse(
                    this,
                    "GET /follow/users/{userId}/followers",
                    "fail",
                    rt.getHttpResponseCode(),
                    rt.getStatus() != null ? String.valueOf(rt.getStatus()) : null,
                    rt.getMessage()
            );
            runOnUiThread(() -> Toast.makeText(this, getFollowersModel.getMessage(), Toast.LENGTH_SHORT).show());
        }
        return adapterUserModels;
    }

    /**
     * Runs for each adapter list emission. It hides the loading bar, picks the empty-state text
     * for the current flag, and shows that text only when the list is empty. With an unknown flag,
     * the text keeps whatever it already had.
     */
    private void updateEmptyState(TextView noUsersTextview, List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModelList) throws Exception {
        loadingProgressBar.setVisibility(View.GONE);
        switch (flag) {
            case FLAG_LIKED_USERS:
                noUsersTextview.setText(R.string.activity_user_list_label_no_liked_user);
                break;
            case FLAG_FOLLOWERS:
                noUsersTextview.setText(R.string.activity_user_list_label_no_follower);
                break;
            case FLAG_FOLLOWING:
                noUsersTextview.setText(R.string.activity_user_list_label_no_following);
                break;
        }

        noUsersTextview.setVisibility(adapterUserModelList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
