/*
 * Fills the injected fields of EditUserProfileActivity from three providers. injectMembers draws
 * one value from each provider and passes it to a static setter that writes the matching field, so
 * the setters can also be called directly with values built by hand.
 */
package com.quatatra.app.mvvm.ui.profile;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class EditUserProfileActivity_MembersInjector implements MembersInjector<EditUserProfileActivity> {
   private final javax.inject.Provider<FirebaseEventTracker> trackerProvider;
   private final javax.inject.Provider<AppPreferences> localRepositoryProvider;
   private final javax.inject.Provider<UserRepository> userRepositoryProvider;

   public EditUserProfileActivity_MembersInjector(javax.inject.Provider<FirebaseEventTracker> trackerProvider, javax.inject.Provider<AppPreferences> localRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
      this.trackerProvider = trackerProvider;
      this.localRepositoryProvider = localRepositoryProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }

   public static void injectFirebaseEventTracker(EditUserProfileActivity instance, FirebaseEventTracker tracker) {
      instance.firebaseEventTracker = tracker;
   }

   /**
    * Writes the activity's appPreferences field, not a field named after the parameter.
    */
   public static void injectLocalRepository(EditUserProfileActivity instance, AppPreferences localRepository) {
      instance.appPreferences = localRepository;
   }

   /**
    * Stores the UserRepository into the activity's sessionManager field.
    */
   public static void injectUserRepository(EditUserProfileActivity instance, UserRepository userRepository) {
      instance.sessionManager = userRepository;
   }

   @Override
   public void injectMembers(EditUserProfileActivity instance) {
      // The order is tracker, then preferences, then user repository, and get is called on every
      // provider for each injection.
      injectFirebaseEventTracker(instance, trackerProvider.get());
      injectLocalRepository(instance, localRepositoryProvider.get());
      injectUserRepository(instance, userRepositoryProvider.get());
   }
}
