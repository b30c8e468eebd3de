/*
 * Shows a paged list of users matching a search query passed in the intent, built from the
 * creators of the hits returned by ParseCloudRepositoryImpl.getUsers. loadUsers requests one page
 * at a time, guarded by the fetchingUsers and mIsDoneFetchingAds flags and advanced through
 * nextPage by the stream callbacks. A refresh resets all three and replaces the list, while
 * scrolling near the end appends. Each page drops the current user and locally blocked users and
 * marks users found in the local following list. The adapter's subjects drive the empty message,
 * profile opening and follow requests.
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
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.model.AlgoliaAdsModel;
import com.quatatra.app.data.model.DoFollowResultModel;
import com.quatatra.app.data.model.ImageType;
import com.quatatra.app.data.model.UserModel;
import com.quatatra.app.data.repository_implementaion.FollowRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.ParseCloudRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.UserRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.common.ErrorResult;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable;
import com.quatatra.app.data.sushi.SushiHandler;
import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.misc.DialogUtil;
import com.quatatra.app.ui.adapter.UsersRecyclerViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
public class SearchUsersActivity extends BaseActivity {

  /**
   * Intent extra key for the search text; a missing extra leaves mSearchQuery null, which still
   * issues requests but keeps the empty message hidden.
   */
  public static final String ARGUMENT_SEARCH_QUERY =
      "com.quatatra.app.ui.activity.SearchUsersActivity.ARGUMENT_SEARCH_QUERY";

  /**
   * Request code for the login screen started when a signed-out user taps follow.
   */
  private static final int REQUEST_CODE_LOGIN = 101;

  @BindView(R.id.loading_progress_bar) ProgressBar loadingProgressBar;

  @BindView(R.id.message_text_view) TextView messageTextView;

  @BindView(R.id.users_recycler_view) RecyclerView usersRecyclerView;

  private final UsersRecyclerViewAdapter usersRecyclerViewAdapter =
      new UsersRecyclerViewAdapter(null);

  private String mSearchQuery;

  /**
   * Page index for the next getUsers call; it starts at 0, returns to 0 on refresh and advances
   * only when a request completes.
   */
  private int nextPage = 0;
  /**
   * Set once a page comes back with no hits; after that only a refresh issues new requests.
   */
  private boolean mIsDoneFetchingAds = false;
  /**
   * True while a request is in flight, so scroll events that fire repeatedly do not start
   * duplicate requests for the same page.
   */
  private boolean fetchingUsers = false;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Ids of users the local store reports as blocked, read once in onCreate; stays an empty array
   * when the store returns no Single.
   */
  private String[] blockUsers=new String[]{};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_users);
    ButterKnife.bind(this);

    mSearchQuery = getIntent().getStringExtra(ARGUMENT_SEARCH_QUERY);
    // blockingGet waits on the current thread for the stored ids before the list is set up, so
    // even the first page is filtered.
    io.reactivex.Single<String[]> blockedUserIds = LocalRepo.getInstance(this).getBlockedUserIds();
    if(blockedUserIds != null){
      blockUsers = blockedUserIds.blockingGet();
    }
    usersRecyclerViewAdapter.setTypeface(super.getTypeface());
    usersRecyclerViewAdapter.setHideFollowStatus(true);

    final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setTitle(getString(R.string.title_activity_search_users));
    }

    loadingProgressBar.setVisibility(View.GONE);

    // The adapter publishes its user list through userListSubject, and each emission recomputes
    // the empty message and hides the progress bar.
    compositeDisposable.add(
        usersRecyclerViewAdapter.userListSubject.subscribe(
            this::updateEmptyMessage));

    usersRecyclerView.setHasFixedSize(true);
    usersRecyclerView.setAdapter(usersRecyclerViewAdapter);
    usersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    usersRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    // Fetches the next page when the user scrolls down and at most six items remain past the last
    // fully visible one: with 20 items, last fully visible index 14 gives 20 <= 20 and loads,
    // while index 13 gives 20 <= 19 and does not.
    usersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // check for scroll down
        if (dy > 0) {
          LinearLayoutManager linearLayoutManager =
              (LinearLayoutManager) usersRecyclerView.getLayoutManager();
          int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
          int totalItemCount = linearLayoutManager.getItemCount();
          if (totalItemCount <= (lastVisibleItemPosition + 6)) {
            loadUsers(false, mSearchQuery);
          }
        }
      }
    });

    // Row taps open the user's profile and follow taps go to onFollowClicked; all subscriptions
    // share compositeDisposable and end in onDestroy.
    compositeDisposable.add(
        usersRecyclerViewAdapter.itemClickSubject.subscribe(this::openUserProfile));
    compositeDisposable.add(
        usersRecyclerViewAdapter.followClickSubject.subscribe(
        this::onFollowClicked));


    loadUsers(true, mSearchQuery);
  }

  @Override
  protected void onDestroy() {
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home: {
        onBackPressed();
        return true;
      }
      default: {
        return super.onOptionsItemSelected(item);
      }
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Returning to this screen reloads from page 0 and replaces the list, reading the local
    // following list again for each row.
    loadUsers(true, mSearchQuery);
  }

  private void loadUsers(boolean isRefresh, String searchQuery) {
    if (isRefresh) {
      // A refresh also clears fetchingUsers, so it is not blocked by a request still in flight
      // from before.
      nextPage = 0;
      mIsDoneFetchingAds = false;
      fetchingUsers = false;
      // Without a network the message is shown, but the request below is still made.
      if (!isNetworkConnected()) {
        loadingProgressBar.setVisibility(View.GONE);
        messageTextView.setText(R.string.no_network);
        messageTextView.setVisibility(View.VISIBLE);
      }
    }
    if (fetchingUsers) {
      return;
    }
    if (mIsDoneFetchingAds) {
      return;
    }

    // nextPage is read when the chain is built, and the callbacks keep it in step: doOnSubscribe
    // sets fetchingUsers, doOnComplete advances the page and clears the flag, and doOnError clears
    // it without advancing, so a failed page is retried at the same index. The empty error
    // consumer keeps the failure from reaching RxJava's global error handler.
    compositeDisposable.add(ParseCloudRepositoryImpl.getInstance()
        .getUsers(searchQuery, nextPage)
        .doOnSubscribe(disposable -> {
          onUsersRequestStarted(disposable);
        })
        .doOnComplete(() -> onUsersPageFinished())
        .doOnError(throwable -> onUsersRequestFailed(throwable))
        .subscribe((result) -> handleAdsPage(isRefresh, result), throwable -> {
        }));
  }

  private void handleAdsPage(boolean isRefresh, AlgoliaAdsModel model) throws Exception {
    // An empty or absent hit list marks the end of the results, so later scroll events stop
    // requesting pages.
    this.mIsDoneFetchingAds = model.getHits() == null || model.getHits().size() == 0;
    List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels = new ArrayList<>();
    for (AdModel adModel : model.getHits()) {
      String avatarUrl = null;
      // Prefers the "medium_view" profile image, then the first image; a creator without images
      // gets a null avatar URL.
      if (adModel.getCreatedBy().getProfileImages() != null) {
        final ImageType mediumImageType =
            SushiHandler.getParticularImageView(adModel.getCreatedBy().getProfileImages(), "medium_view");
        if (mediumImageType != null) {
          avatarUrl = SushiHandler.getImageUrl(mediumImageType);
        } else if (adModel.getCreatedBy().getProfileImages().length > 0) {
          avatarUrl = SushiHandler.getImageUrl(adModel.getCreatedBy().getProfileImages()[0]);
        }
      }
      UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel = new UsersRecyclerViewAdapter.AdapterUserModel(adModel.getCreatedBy().getObjectId(), avatarUrl, adModel.getCreatedBy().getDisplayName(), -1, false);

      // skip the current user
      UserModel currentUser = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
      // The signed-in user's own row is skipped; with no signed-in user every row is kept.
      if(currentUser == null || !adapterUserModel.getUserId().equals(currentUser.getId())){
        adapterUserModels.add(adapterUserModel);
      }
    }

    //filter block users
    for(int i=0;i<adapterUserModels.size();i++){
      String userId = adapterUserModels.get(i).getUserId();
      boolean isBlockUser = false;
      for(String blockUserId : blockUsers){
        if(userId.equals(blockUserId)){
          isBlockUser = true;
          break;
        }
      }
      // Removing shifts the next row into index i, so i is stepped back to check it: with [a, b,
      // c] and b blocked, b is removed at 1, i returns to 0, and the loop then checks c at index
      // 1.
      if(isBlockUser){
        adapterUserModels.remove(i);
        i--;
      }
    }
    // Rows whose user id appears in the locally stored following list are marked as followed; a
    // null or empty list leaves every row as built.
    List<String> followingUserList = LocalRepo.getInstance(this).getFollowingUser();
    if(followingUserList != null) {
      if (followingUserList.size() > 0) {
        for (String followUserId : followingUserList) {
          // check if model user id equal to followUserId
          for (int j = 0; j < adapterUserModels.size(); j++) {
            if(followUserId.equals(adapterUserModels.get(j).getUserId())){
              adapterUserModels.get(j).setFollowing(true);
            }
          }
        }
      }
    }
    // A refresh replaces the adapter's list contents, while a later page appends to them; both
    // branches add the same filtered rows.
    if (isRefresh) {
      usersRecyclerViewAdapter.getUsers().clear();
      usersRecyclerViewAdapter.addAll(adapterUserModels);
    } else {
      usersRecyclerViewAdapter.addAll(adapterUserModels);
    }

  }

  private void onUsersRequestStarted(Disposable disposable) throws Exception {
    fetchingUsers = true;
  }

  private void onUsersPageFinished() throws Exception {
    nextPage++;
    fetchingUsers = false;
  }

  private void onUsersRequestFailed(Throwable throwable) throws Exception {
    fetchingUsers = false;
  }

  /**
   * Shows the empty-listing text only when the list is empty and a non-empty query was given; the
   * progress bar is hidden on every emission.
   */
  private void updateEmptyMessage(List<UsersRecyclerViewAdapter.AdapterUserModel> adapterUserModels) throws Exception {
    messageTextView.setText(R.string.empty_listing);
    messageTextView.setVisibility((adapterUserModels.size() == 0 && mSearchQuery != null && mSearchQuery.length() > 0) ? View.VISIBLE : View.GONE);
    loadingProgressBar.setVisibility(View.GONE);

  }
  /**
   * A signed-out user is sent to the login screen instead of following; otherwise a one-element
   * list with the row's user id is followed on behalf of the current user.
   */
  private void onFollowClicked(UsersRecyclerViewAdapter.AdapterUserModel adapterUserModel) throws Exception {
    UserModel model = UserRepositoryImpl.Companion.getInstance(this).getCurrentUser();
    if(model == null){
      Intent intent = new Intent(SearchUsersActivity.this,
              PreLoginOrRegisterActivity.class);
      startActivityForResult(intent,REQUEST_CODE_LOGIN);
    }else{
      List<String> follow = new ArrayList<String>(){{
        add(adapterUserModel.getUserId());
      }};
      follow(model.getId(), follow);
    }
  }
  /**
   * The progress dialog is skipped while the activity is finishing; the request runs on the io
   * scheduler and its result is handled on the main thread.
   */
  private void follow(String userId, final List<String> follow) {
    if (!isFinishing()) {
      DialogUtil.on().showProgressDialog(getTypeface(), SearchUsersActivity.this);
    }

    compositeDisposable.add(FollowRepositoryImpl.getInstance().follow(userId,follow)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> handleFollowResponse(follow,model), throwable -> handleFollowError(throwable)));
  }
  private void handleFollowResponse(List follow,DoFollowResultModel model) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on().hideProgressDialog();
    }

    // Only status 200 counts as success: each followed id is saved locally and its row is updated
    // from model.isFollowing. Any other status is turned into a RepositoryThrowable, tracked as a
    // failed call and shown as a toast, while a null model only hides the dialog.
    if (model != null && model.getStatus() == 200) {
      AmplitudeEventTracker.getInstance().trackAPIResponse(this,
              "POST /follow", "success", "200",
              String.valueOf(model.getStatus()),
              model.getMessage());

      for(String followUserId : (List<String>)follow){
        LocalRepo.getInstance(this).setFollowingUser(followUserId);
        boolean isFollowing = model.isFollowing(followUserId);

        usersRecyclerViewAdapter.updateFollowState(followUserId,isFollowing);
      }

    } else if (model != null) {
      final RepositoryThrowable throwError = ErrorResult.Companion.error(new RepositoryThrowable(model.getStatus(), model.getMessage(), "200"));

      AmplitudeEventTracker.getInstance().trackAPIResponse(this,
              "POST /follow", "fail", throwError.getHttpResponseCode(),
              (throwError.getStatus() != null) ?
                      String.valueOf(throwError.getStatus()) : null,
              throwError.getMessage());
      Toast.makeText(this, model.getMessage(), Toast.LENGTH_SHORT).show();

    }
  }
  private void handleFollowError(Throwable throwable) throws Exception {
    if (!isFinishing()) {
      DialogUtil.on().hideProgressDialog();
    }

    if (throwable != null) {
      RepositoryThrowable error = ErrorResult.Companion.error(throwable);
      AmplitudeEventTracker.getInstance().trackAPIResponse(this,
              "POST /follow", "fail", error.getHttpResponseCode(),
              (error.getStatus() != null) ?
                      String.valueOf(error.getStatus()) : null,
              error.getMessage());
      // Every error is tracked, but a toast appears only when the error carries a status.
      if (error.getStatus() != null) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void openUserProfile(UsersRecyclerViewAdapter.AdapterUserModel clickedUserModel) throws Exception {
    Intent intent = new Intent(this, ViewProfileV2Activity.class);
    // The extra key is written out as a string literal, so it has to match the key the profile
    // screen reads.
    intent.putExtra("com.quatatra.app.ui.activity.ViewProfileV2Activity.ARGUMENT_USER_ID", clickedUserModel.getUserId());
    startActivity(intent);
  }
}
