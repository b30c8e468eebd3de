package com.quatatra.app.mvvm.ui.pro_seller;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

/**
 * Static setters assign straight to the activity's fields. The AppPreferences instance is stored
 * in followingStore, and the UserRepository in userSessionManager.
 */
public final class ProSellerActivity_MembersInjector implements MembersInjector<ProSellerActivity> {

  public static void injectLocalRepository(ProSellerActivity activity, AppPreferences repository) {
    activity.followingStore = repository;
  }

  public static void injectProSellerListAdapter(ProSellerActivity activity, ProSellerListAdapter proSellerListAdapter) {
    activity.proSellerListAdapter = proSellerListAdapter;
  }

  public static void injectUserRepository(ProSellerActivity activity, UserRepository userSessionManager) {
    activity.userSessionManager = userSessionManager;
  }
}
