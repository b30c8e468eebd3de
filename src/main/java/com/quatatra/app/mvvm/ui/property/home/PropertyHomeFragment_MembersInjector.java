/*
 * Fills the seven injected fields of a PropertyHomeFragment from providers. The constructor keeps
 * one provider per field. injectMembers asks each provider for a value and passes it to the
 * matching static setter. Each setter writes one field, so it can also be called on its own to set
 * a single dependency. Every one of these fields is a Kotlin lateinit property, so reading it
 * before it is set throws UninitializedPropertyAccessException.
 */
package com.quatatra.app.mvvm.ui.property.home;

import com.quatatra.app.event_tracker.AmplitudeEventTracker;
import com.quatatra.app.mvvm.data.repository.UserRepository;

import app.repository.AppPreferences;
import app.settings.LoveAdManager;
import app.ui.location.RegionAdapter;
import app.ui.location.TownshipGroupAdapter;
import dagger.MembersInjector;
import propertyhome.PropertyHomeAdapter;

public final class PropertyHomeFragment_MembersInjector implements MembersInjector<PropertyHomeFragment> {
  /**
   * Each provider is queried on every injectMembers call. Whether two fragments get the same
   * instance depends on how the provider is bound, not on this class.
   */
  private final javax.inject.Provider<PropertyHomeAdapter> adapterProvider;

  private final javax.inject.Provider<AppPreferences> localRepositoryProvider;

  private final javax.inject.Provider<LoveAdManager> propertyRepositoryProvider;

  private final javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider;

  private final javax.inject.Provider<RegionAdapter> sessionManagerProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<TownshipGroupAdapter> pictureLoaderProvider;

  public PropertyHomeFragment_MembersInjector(javax.inject.Provider<PropertyHomeAdapter> adapterProvider,
      javax.inject.Provider<AppPreferences> localRepositoryProvider,
      javax.inject.Provider<LoveAdManager> propertyRepositoryProvider,
      javax.inject.Provider<AmplitudeEventTracker> amplitudeEventTrackerProvider,
      javax.inject.Provider<RegionAdapter> sessionManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<TownshipGroupAdapter> pictureLoaderProvider) {
    this.adapterProvider = adapterProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.amplitudeEventTrackerProvider = amplitudeEventTrackerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pictureLoaderProvider = pictureLoaderProvider;
  }

  /**
   * The value is stored without a null check. A null here leaves the lateinit property
   * uninitialized on the Kotlin side, so a later read throws.
   */
  public static void injectAdapter(PropertyHomeFragment instance, PropertyHomeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLocalRepository(PropertyHomeFragment instance, AppPreferences localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectPropertyRepository(PropertyHomeFragment instance, LoveAdManager propertyRepository) {
    instance.propertyRepository = propertyRepository;
  }

  public static void injectAmplitudeEventTracker(PropertyHomeFragment instance,
      AmplitudeEventTracker amplitudeEventTracker) {
    instance.amplitudeEventTracker = amplitudeEventTracker;
  }

  /**
   * The RegionAdapter is stored under the fragment's sessionManager field. The setter keeps that
   * field name as it stands, whatever the value's type.
   */
  public static void injectSessionManager(PropertyHomeFragment instance, RegionAdapter sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserRepository(PropertyHomeFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPictureLoader(PropertyHomeFragment instance, TownshipGroupAdapter pictureLoader) {
    instance.pictureLoader = pictureLoader;
  }

  /**
   * Dagger calls this after the fragment attaches and before the fragment reads any of the seven
   * fields.
   */
  @Override
  public void injectMembers(PropertyHomeFragment instance) {
    // Providers are queried one at a time in this order. If one throws, the fields after it stay
    // unset, while the fields before it keep their new values.
    injectAdapter(instance, adapterProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectPropertyRepository(instance, propertyRepositoryProvider.get());
    injectAmplitudeEventTracker(instance, amplitudeEventTrackerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPictureLoader(instance, pictureLoaderProvider.get());
  }
}
