/*
 * Records friend-invite analytics events through Firebase Analytics, with one public method per
 * event name. Each method builds a fresh Bundle, adds a parameter only when its string is
 * non-empty, and logs it under a fixed event name from the constants below. The FirebaseAnalytics
 * handle is fetched once in the constructor and reused by all three methods. Instances come from
 * the constructor, from the Companion's newInstance, or from the Dagger factory.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class  FriendInviteFirebaseEventTracker { 
	private final FirebaseAnalytics firebaseAnalytics; 
	
	public FriendInviteFirebaseEventTracker(Context context) {
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		// Fails fast with an exception if getInstance yields null, so the final field can never
		// hold null.
		Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
		this.firebaseAnalytics = firebaseAnalytics;
	}

	/**
	 * User shared the invite link.
	 */
	public final void friendInviteShare(String source, String appName) {
		Bundle bundle = new Bundle();
		// TextUtils.isEmpty is true for both null and "", so either one leaves the key out rather
		// than logging an empty value; for example, friendInviteShare(null, "x") logs
		// friend_invite_share with only app_name=x.
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		if (!TextUtils.isEmpty(appName)) {
			bundle.putString(PROPERTY_KEY_SHARE_APP_NAME, appName);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FRIEND_INVITE_SHARE, bundle);
	}
	
	/**
	 * User cancelled the friend invite.
	 */
	public final void friendInviteCancel(String source) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FRIEND_INVITE_CANCEL, bundle);
	}

	/**
	 * The invite alert is shown.
	 */
	public final void friendInviteShowAlert(String source) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FRIEND_INVITE_SHOW_ALERT, bundle);
	}

	public static final class Companion {
		private Companion() {}

		public final FriendInviteFirebaseEventTracker newInstance(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			return new FriendInviteFirebaseEventTracker(context);
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * A single holder is created when the class loads; the marker argument is ignored and only
	 * routes to the private constructor.
	 */
	public static final Companion Companion = new Companion(null);

	// property keys
	public static final String PROPERTY_KEY_SOURCE = "source";
	public static final String PROPERTY_KEY_SHARE_APP_NAME = "app_name";
	

	// event names
	public static final String EVENT_NAME_FRIEND_INVITE_SHARE = "friend_invite_share";
	public static final String EVENT_NAME_FRIEND_INVITE_CANCEL = "friend_invite_cancel";
	public static final String EVENT_NAME_FRIEND_INVITE_SHOW_ALERT = "friend_invite_show_alert";

	// property values
	public static final String PROPERTY_VALUE_RECEIVED_FIRST_MESSAGE = "received-first-message-within-24hr";
	public static final String PROPERTY_VALUE_MARK_AS_SOLD = "mark-as-sold";

	public final FirebaseAnalytics getFirebaseAnalytics() {
		return this.firebaseAnalytics;
	}

}
