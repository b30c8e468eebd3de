/*
 * Logs three phone-number verification events to Firebase Analytics: start, cancel and verify.
 * Each method creates a Bundle, adds source only when it is non-empty, and logs the Bundle under
 * its fixed event name. Logging uses the analytics handle fetched once in the constructor. The
 * Context field is kept alongside and can be swapped through setContext without affecting that
 * handle.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class  
VerifyPhoneNumberFirebaseEventTracker { 
	private Context context;
	private final FirebaseAnalytics firebaseAnalytics; 
	
	public VerifyPhoneNumberFirebaseEventTracker(Context context) {
		this.context = context;
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		// Guards the final field: a null from getInstance throws here instead of failing at the
		// first logEvent.
		Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
		this.firebaseAnalytics = firebaseAnalytics;
	}

	/**
	 * The phone number is submitted for verification.
	 */
	public final void forceVerifyPhoneNumberVerify(String source) {
		Bundle bundle = new Bundle();
		// Null and "" both skip the key, so forceVerifyPhoneNumberVerify(null) logs
		// force_verify_phone_number_verify with an empty Bundle.
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_VERIFY, bundle);
	}
	
	/**
	 * User cancels the phone number verification.
	 */
	public final void forceVerifyPhoneNumberCancel(String source) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_CANCEL, bundle);
	}

	/**
	 * The phone number verification is started.
	 */
	public final void forceVerifyPhoneNumberStart(String source) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_START, bundle);
	}

	public static final class Companion {
		private Companion() {}

		public final VerifyPhoneNumberFirebaseEventTracker newInstance(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			return new VerifyPhoneNumberFirebaseEventTracker(context);
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Static entry point; newInstance rejects a null Context before calling the constructor.
	 */
	public static final Companion Companion = new Companion(null);
	
	/**
	 * event properties
	 */
	public static final String PROPERTY_KEY_SOURCE = "source";

	/**
	 * event names
	 */
	public static final String EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_START = "force_verify_phone_number_start";
	public static final String EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_CANCEL = "force_verify_phone_number_cancel";
	public static final String EVENT_NAME_FORCE_VERIFY_PHONE_NUMBER_VERIFY = "force_verify_phone_number_verify";


	/**
	 * event property values
	 */
	public static final String PROPERTY_VALUE_AD_INSERT = "ad_insert";
	public static final String PROPERTY_VALUE_BUY_COIN = "buy_coin";

	public final Context getContext() {
		return this.context;
	}

	public final FirebaseAnalytics getFirebaseAnalytics() {
		return this.firebaseAnalytics;
	}

	public final void setContext(Context context) {
		// Null is rejected, so this setter cannot clear the stored Context.
		Intrinsics.checkNotNullParameter(context, "<set-?>");
		this.context = context;
	}
}
