/*
 * A Dagger Factory that builds a RecyclerViewAdapter from AppPreferences. get() asks the provider
 * and calls the constructor on every call, so each call returns a new adapter. newInstance only
 * calls the constructor; the child adapter fields are filled separately by
 * RecyclerViewAdapter_MembersInjector.
 */
package com.quatatra.app.mvvm.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.AppPreferences;

@SuppressWarnings(value={"rawtypes"})
public final class RecyclerViewAdapter_Factory implements Factory {
  private final Provider<AppPreferences> localRepositoryProvider;

  public RecyclerViewAdapter_Factory(Provider<AppPreferences> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public RecyclerViewAdapter get() {
    return newInstance(localRepositoryProvider.get());
  }

  // Only calls the constructor, so the adapter it returns has none of its injected child adapters
  // set.
  public static RecyclerViewAdapter newInstance(AppPreferences localRepository) {
    return new RecyclerViewAdapter(localRepository);
  }
}
