/*
 * Shows the ads of followed users, with the user id and list type read from the launching Intent.
 * The screen works with an AdListFragment declared in its layout. Ad clicks open the detail screen
 * for a result, long clicks toggle the ad as a favourite, and page-offset changes load pages using
 * the cursor kept in mCursor. On creation it also fetches a first page, saves the distinct creator
 * ids to LocalRepo if none are stored, and sets mCursor. Results from the detail screen update or
 * remove ads in the fragment.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdListWithCursor;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.data.repository_implementaion.local.LocalRepo;
import com.quatatra.app.data.repository_implementaion.local.LoveLocalStorage;
import com.quatatra.app.ui.fragment.AdListFragment;

import java.util.ArrayList;
import java.util.List;

public class AdListActivity extends Hilt_AdListActivity {

  /**
   * Only results carrying this request code are handled in onActivityResult.
   */
  private static final int REQUEST_CODE_VIEW_AD = 100;

  public static final String ARGUMENT_USER_ID = "com.quatatra.app.ui.activity.AdListActivity.ARGUMENT_USER_ID";
  public static final String ARGUMENT_ADS_TYPE = "com.quatatra.app.ui.activity.AdListActivity.ARGUMENT_ADS_TYPE";
  public static final int ADS_TYPE_FOLLOWING = 1;

  /**
   * Assigned by AdListActivity_MembersInjector. Used to read and toggle the loved state of ads.
   */
  public LoveLocalStorage loveLocalStorage;

  private int mAdsType;
  private String mUserId;
  /**
   * A null value means the next fetch loads the first page. Otherwise it holds the cursor returned
   * by the last response.
   */
  private String mCursor;

  private AdListFragment mAdListFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ad_list);

    mUserId = getIntent().getStringExtra(ARGUMENT_USER_ID);
    // The type defaults to following when the extra is absent, so a launch with no extras reaches
    // the user-id check below and throws.
    mAdsType = getIntent().getIntExtra(ARGUMENT_ADS_TYPE, ADS_TYPE_FOLLOWING);

    if (mAdsType == ADS_TYPE_FOLLOWING && TextUtils.isEmpty(mUserId)) {
      throw new IllegalArgumentException("User ID is required");
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      if (mAdsType == ADS_TYPE_FOLLOWING) {
        getSupportActionBar().setTitle(R.string.label_following);
      }
    }
    // Its response also writes mCursor, the same field the page-offset observer reads and writes.
    getFollowingUserList();

    // The cast expects the fragment declared in the layout under this id to be an AdListFragment.
    mAdListFragment = (AdListFragment) getSupportFragmentManager().findFragmentById(R.id.ad_list_fragment);
    mAdListFragment.adClickSubject.observe(this, (AdModel adModel) -> {
      if (adModel != null) {
        Intent intent = new Intent(AdListActivity.this, AdDetailViewActivity.class);
        // The detail screen reads the ad under this key, and onActivityResult uses the same key to
        // read it back.
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adModel);
        startActivityForResult(intent, REQUEST_CODE_VIEW_AD);
      }
    });


    mAdListFragment.adLongClickSubject.observe(this, (AdModel adModel) -> {
      if (adModel != null) {
        // The fragment flips its copy of the ad only after the toggle reports a non-null updated
        // ad. The original adModel is passed, not updatedAd.
        loveLocalStorage.toggleFavourite(adModel).observe(AdListActivity.this, (AdModel updatedAd) -> {
          if (updatedAd != null) {
            mAdListFragment.toggleAd(adModel);
          }
        });
      }
    });

    mAdListFragment.pageOffset.observe(this, (Integer integer) -> {
      // An offset of null or 0 means the list starts over, so the cursor is cleared and the
      // following fetch replaces the list.
      if ((integer == null) || (integer == 0)) {
        mCursor = null;
      }

      // A later page was requested while no cursor is held, for example after a response returned
      // a null cursor. An empty list is appended and no request is made.
      if (integer != null && integer > 0 && mCursor == null) {
        if(mAdsType == ADS_TYPE_FOLLOWING) {
          mAdListFragment.addAds(new ArrayList<>());
          return;
        }
      }

      if (mAdsType == ADS_TYPE_FOLLOWING) {
        AdRepositoryImpl.getInstance().getFollowingUserAdList(compositeDisposable, mUserId, mCursor)
            .observe(AdListActivity.this, (AdListWithCursor adListWithCursor) -> {
              if (adListWithCursor != null) {
                // Each ad's loved flag is set from local storage before the ads are shown.
                for (AdModel model : adListWithCursor.getAdList()) {
                  model.setIsMyLove(loveLocalStorage.isLoved(model.getObjectId()));
                }

                // A null cursor means the first page, which replaces the list. Later pages are
                // appended.
                if (mCursor == null) {
                  mAdListFragment.setAds(adListWithCursor.getAdList());
                } else {
                  mAdListFragment.addAds(adListWithCursor.getAdList());
                }

                if (mCursor == null) {
                  mAdListFragment.addAds(new ArrayList<>());
                }
                // Example: the first response returns cursor "c1", so the next positive offset
                // requests the page after "c1".
                mCursor = adListWithCursor.getCursor();
              }
            });
      }
    });
  }

  private void getFollowingUserList(){
    AdRepositoryImpl.getInstance().getFollowingUserAdList(compositeDisposable, mUserId, null)
        .observe(AdListActivity.this, (AdListWithCursor adListWithCursor) -> {
          if (adListWithCursor != null) {

            // Creator ids are collected without duplicates. contains() on a List scans it, so the
            // cost grows with the number of ads.
            if(adListWithCursor.getAdList().size() > 0) {
              List<String> followingUsers = new ArrayList<>();
              for(AdModel adModel:adListWithCursor.getAdList())
              {
                if(!followingUsers.contains(adModel.getCreatedBy().getObjectId())) {
                  followingUsers.add(adModel.getCreatedBy().getObjectId());
                }
                adModel.setIsMyLove(loveLocalStorage.isLoved(adModel.getObjectId()));
              }

              // Stored only when nothing is saved yet, so later launches keep the first list
              // saved.
              if(LocalRepo.getInstance(AdListActivity.this).getFollowingUser()==null) {
                LocalRepo.getInstance(AdListActivity.this).setFollowingUser(followingUsers);
              }
            }
            // The cursor is taken even when the page is empty, so pagination starts from this
            // response.
            mCursor = adListWithCursor.getCursor();
          }
        });
  }
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar up arrow behaves like the back button.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_VIEW_AD) {
      switch (resultCode) {
        // On success the returned ad is toggled in the fragment, so a favourite change made on the
        // detail screen shows in the list.
        case Activity.RESULT_OK:
          if (data != null) {
            AdModel adModel = data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD");
            if (adModel != null) {
              mAdListFragment.toggleAd(adModel);
            }
          }
          break;

        // the ad is removed from the list
        case 201:
          // The id string is passed to delete() as read, with no null check.
          if (data != null) {
            String adId = data.getStringExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD_ID");
            mAdListFragment.delete(adId);
          }
          break;
      }
    } else {
      // Any other request code is left to the superclass.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
