/*
 * Declares the single method through which an EditUserProfileActivity receives its injected
 * members.
 */
package com.quatatra.app.mvvm.ui.profile;

public interface EditUserProfileActivity_GeneratedInjector {
    void injectEditUserProfileActivity(EditUserProfileActivity editUserProfileActivity);
}
