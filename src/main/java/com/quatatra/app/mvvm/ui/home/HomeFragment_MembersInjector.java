/*
 * A Dagger MembersInjector that fills six fields of HomeFragment, each from its own provider.
 * Several provider names differ from the field they fill: adHelperProvider fills loveLocalStorage,
 * appPrefsProvider fills sharedPreference and adapterProvider fills mRecyclerViewAdapter. Every
 * field is a plain assignment, with no checks and no calls into the fragment.
 */
package com.quatatra.app.mvvm.ui.home;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;
import app.settings.AppPrefs;
import app.settings.LoveAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings(value={"rawtypes"})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Its LoveAdManager goes to loveLocalStorage through injectAdHelper.
  private final Provider<LoveAdManager> adHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  // Its AppPreferences goes to the fragment's localRepository.
  private final Provider<AppPreferences> localRepositoryProvider;

  // Its RecyclerViewAdapter goes to mRecyclerViewAdapter through injectAdapter.
  private final Provider<RecyclerViewAdapter> adapterProvider;

  // The provider named navigatorProvider supplies the AmplitudeEventTracker, which is stored in
  // amplitudeEventTracker.
  private final Provider<AmplitudeEventTracker> navigatorProvider;

  // Its UserRepository goes to the fragment's userRepository.
  private final Provider<UserRepository> userRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<LoveAdManager> adHelperProvider,
      Provider<AppPrefs> appPrefsProvider, Provider<AppPreferences> localRepositoryProvider,
      Provider<RecyclerViewAdapter> adapterProvider, Provider<AmplitudeEventTracker> navigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.adHelperProvider = adHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static void injectNavigator(HomeFragment instance, AmplitudeEventTracker navigator) {
    instance.amplitudeEventTracker = navigator;
  }

  public static void injectLocalRepository(HomeFragment instance,
      AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  // Despite its name, injectAdHelper writes loveLocalStorage.
  public static void injectAdHelper(HomeFragment instance, LoveAdManager adHelper) {
    instance.loveLocalStorage = adHelper;
  }

  public static void injectAdapter(HomeFragment instance, RecyclerViewAdapter adapter) {
    instance.mRecyclerViewAdapter = adapter;
  }

  // The AppPrefs instance, named adManager here, goes into sharedPreference.
  public static void injectAdManager(HomeFragment instance, AppPrefs adManager) {
    instance.sharedPreference = adManager;
  }

  public static void injectUserRepository(HomeFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  // Each provider is asked once per call, so the fragment gets whatever each provider's binding
  // returns at that moment.
  @Override
  public void injectMembers(HomeFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectAdHelper(instance, adHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdManager(instance, appPrefsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }
}
