/*
 * Takes the user id from the intent, wires up the AdListFragment declared in the layout and reacts
 * to its three streams: a click opens AdDetailViewActivity for a result, a long click toggles the
 * ad in loveLocalStorage, and a page offset loads the next page. Each page is fetched off the main
 * thread, each ad is marked with its local loved state, and the page then replaces or extends the
 * list. When the detail screen returns an ad with RESULT_OK, that ad is toggled in the list.
 */
package com.quatatra.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quatatra.app.R;
import com.quatatra.app.data.model.AdListModel;
import com.quatatra.app.data.model.AdModel;
import com.quatatra.app.data.repository_implementaion.AdRepositoryImpl;
import com.quatatra.app.ui.fragment.AdListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The ads a user has loved, opened from the favourite count on a profile. Pages of 20 come from
 * the loved-ads endpoint as the list asks for them; a tap opens the ad, a long tap toggles the love.
 */
public class FavouriteAdListActivity extends Hilt_FavouriteAdListActivity {

  /**
   * Matches the detail screen's result in onActivityResult; results with other codes go to the
   * superclass.
   */
  private static final int REQUEST_CODE_VIEW_AD = 100;
  private static final int PAGE_SIZE = 20;

  public static final String ARGUMENT_USER_ID = "com.quatatra.app.ui.FavouriteAdListActivity.ARGUMENT_USER_ID";

  private String mUserId;

  private AdListFragment mAdListFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ad_list);

    mUserId = getIntent().getStringExtra(ARGUMENT_USER_ID);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The fragment comes from the layout, so it exists once setContentView has run; the cast
    // throws if the layout holds another fragment type under this id.
    mAdListFragment = (AdListFragment) getSupportFragmentManager().findFragmentById(R.id.ad_list_fragment);
    mAdListFragment.adClickSubject.observe(this, (AdModel adModel) -> {
      if (adModel != null) {
        Intent intent = new Intent(FavouriteAdListActivity.this, AdDetailViewActivity.class);
        intent.putExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD", adModel);
        startActivityForResult(intent, REQUEST_CODE_VIEW_AD);
      }
    });
    mAdListFragment.adLongClickSubject.observe(this, (AdModel adModel) -> {
      if (adModel != null) {
        // The list changes only after the store reports a non-null ad, and it then toggles the
        // tapped ad, not the returned one.
        loveLocalStorage.toggleFavourite(adModel).observe(FavouriteAdListActivity.this, (AdModel updatedAd) -> {
          if (updatedAd != null) {
            mAdListFragment.toggleAd(adModel);
          }
        });
      }
    });
    // The fragment asks with the number of ads it already shows; null or 0 starts again.
    mAdListFragment.pageOffset.observe(this, (Integer offset) -> loadLovedAds(offset == null ? 0 : offset));
  }

  /**
   * skip is the number of ads already shown: with 40 on screen the request asks for ads 41 to 60,
   * and 0 means a fresh first page that replaces the list.
   */
  private void loadLovedAds(int skip) {
    // A failed request only resets the fragment's load state, and the list keeps what it already
    // had.
    compositeDisposable.add(AdRepositoryImpl.getInstance().getLoveAds(mUserId, skip, PAGE_SIZE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((AdListModel adListModel) -> {
          if (adListModel.getAdModelList() != null) {
            for (AdModel model : adListModel.getAdModelList()) {
              model.setIsMyLove(loveLocalStorage.isLoved(model.getObjectId()));
            }
          }
          if (skip == 0) {
            mAdListFragment.setAds(adListModel.getAdModelList());
          } else {
            mAdListFragment.addAds(adListModel.getAdModelList());
          }
        }, throwable -> mAdListFragment.resetLoadState()));
  }

  /**
   * Up behaves the same as back.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_VIEW_AD && resultCode == Activity.RESULT_OK && data != null) {
      AdModel adModel = data.getParcelableExtra("com.quatatra.app.mvvm.ui.ad_detail.ARGUMENT_AD");
      if (adModel != null) {
        mAdListFragment.toggleAd(adModel);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
