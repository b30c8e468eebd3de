/*
 * Fills a ProSellerActivity's preferences, list adapter and user repository fields from three
 * providers. injectMembers pulls one value from each provider in that order and passes it to a
 * static setter that assigns the field directly. Those fields must therefore be visible within
 * this package.
 */
package com.quatatra.app.mvvm.ui.pro_seller;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class ProSellerActivity_MembersInjector implements MembersInjector<ProSellerActivity> {
  private final javax.inject.Provider<AppPreferences> repositoryProvider;
  private final javax.inject.Provider<ProSellerListAdapter> proSellerListAdapterProvider;
  private final javax.inject.Provider<UserRepository> userSessionManagerProvider;

  public ProSellerActivity_MembersInjector(javax.inject.Provider<AppPreferences> repositoryProvider, javax.inject.Provider<ProSellerListAdapter> proSellerListAdapterProvider, javax.inject.Provider<UserRepository> userSessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.proSellerListAdapterProvider = proSellerListAdapterProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  /**
   * This sets the activity's followingStore field to the preferences value.
   */
  public static void injectLocalRepository(ProSellerActivity activity, AppPreferences repository) {
    activity.followingStore = repository;
  }

  public static void injectProSellerListAdapter(ProSellerActivity activity, ProSellerListAdapter proSellerListAdapter) {
    activity.proSellerListAdapter = proSellerListAdapter;
  }

  /**
   * Sets the userSessionManager field to the UserRepository value.
   */
  public static void injectUserRepository(ProSellerActivity activity, UserRepository userSessionManager) {
    activity.userSessionManager = userSessionManager;
  }

  /**
   * Each call asks every provider again, so whether the activity receives shared or new instances
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(ProSellerActivity instance) {
    injectLocalRepository(instance, repositoryProvider.get());
    injectProSellerListAdapter(instance, proSellerListAdapterProvider.get());
    injectUserRepository(instance, userSessionManagerProvider.get());
  }
}
