/*
 * Sends a post-ad link to the ad form when a user is signed in and to sign-up otherwise, reading
 * the signed-in state from UserRepository at call time.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.content.Context;
import android.content.Intent;

import com.quatatra.app.mvvm.data.repository.UserRepository;

import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;
import com.quatatra.app.mvvm.ui.signup.SignUpActivity;

public final class PostAdViewUniversalLinkEndPoint {

    /**
     * Replaceable through setUserRepository; the next appOpenFromPostAd call uses the new
     * instance.
     */
    private UserRepository userRepository;

    public PostAdViewUniversalLinkEndPoint(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public final void appOpenFromPostAd(Context context) {
        // The check runs on every call, so signing in between two link opens changes which screen
        // starts.
        if (this.userRepository.getCurrentUser() != null) {
            // This intent sets FLAG_ACTIVITY_NEW_TASK, like the sign-up branch, so any context
            // can start it.
            context.startActivity(new Intent(context, AdInsertActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Intent intent = new Intent(context, SignUpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final UserRepository getUserRepository() {
        return this.userRepository;
    }

    public final void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
