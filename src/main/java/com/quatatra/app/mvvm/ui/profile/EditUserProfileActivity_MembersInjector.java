package com.quatatra.app.mvvm.ui.profile;

import com.quatatra.app.mvvm.utils.FirebaseEventTracker;

import dagger.MembersInjector;

import app.repository.AppPreferences;
import com.quatatra.app.mvvm.data.repository.UserRepository;

public final class EditUserProfileActivity_MembersInjector implements MembersInjector<EditUserProfileActivity> {
   /**
    * Each setter writes straight into an activity field, so those fields must stay non-private and
    * keep these names.
    */
   public static void injectFirebaseEventTracker(EditUserProfileActivity instance, FirebaseEventTracker tracker) {
      instance.firebaseEventTracker = tracker;
   }

   public static void injectLocalRepository(EditUserProfileActivity instance, AppPreferences localRepository) {
      // The AppPreferences instance goes into the field named preferences7.
      instance.appPreferences = localRepository;
   }

   public static void injectUserRepository(EditUserProfileActivity instance, UserRepository userRepository) {
      // The UserRepository instance goes into the field named sessionManager.
      instance.sessionManager = userRepository;
   }
}
