/*
 * Logs ad-purchase, hide-ad and live-ad analytics events to Firebase Analytics. Each parameterised
 * method builds a new Bundle, puts the required status or action string unconditionally, adds
 * source and category_slug only when they are non-empty, and logs under a fixed event name. The
 * cancel and buy-coin events carry an empty Bundle. The FirebaseAnalytics handle is obtained once
 * in the constructor and shared by all methods, while the Context field is only stored, read and
 * replaced through its accessors.
 */
package com.quatatra.app.event_tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class  
PurchaseExtraAdFirebaseEventTracker { 
	/**
	 * This field is not final, so setContext can swap it later, but the analytics handle keeps the
	 * instance obtained from the constructor's Context.
	 */
	private Context context;
	private final FirebaseAnalytics firebaseAnalytics; 
	
	public PurchaseExtraAdFirebaseEventTracker (Context context) {
		this.context = context;
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
		this.firebaseAnalytics = firebaseAnalytics;
	}

	/**
	 * When the extra ad purchase is confirmed.
	 */
	public final void purchaseExtraAdConfirm(String status, String categorySlug) {
		// Status is mandatory: a null status throws before any Bundle is built, so nothing is
		// logged. An empty string passes this check and is logged as is.
		Intrinsics.checkNotNullParameter(status, "status");
		Bundle params = new Bundle();
		params.putString(PROPERTY_KEY_STATUS, status);
		if (!TextUtils.isEmpty(categorySlug)) {
			params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}
		
		this.firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE_EXTRA_AD_CONFIRM, params);
	}

	/**
	 * When the extra ad purchase is cancelled.
	 */
	public final void purchaseExtraAdCancel() {
		// No parameters are attached; a new empty Bundle is passed on each call.
		this.firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE_EXTRA_AD_CANCEL, new Bundle());
	}

	public final void purchaseExtraAdClick(String status, String source, String categorySlug) {
		Intrinsics.checkNotNullParameter(status, "status");
		Bundle params = new Bundle();
		params.putString(PROPERTY_KEY_STATUS, status);
		// Source and category_slug are independent: purchaseExtraAdClick("success", "", "cars")
		// logs status=success and category_slug=cars with no source key.
		if (!TextUtils.isEmpty(source)) {
			params.putString(PROPERTY_KEY_SOURCE, source);
		}
		if (!TextUtils.isEmpty(categorySlug)) {
			params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE_EXTRA_AD_CLICK, params);
	}

	/**
	 * When the user clicks on buy coin.
	 */
	public final void purchaseExtraAdBuyCoinClick() {
		this.firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE_EXTRA_AD_BUY_COIN_CLICK, new Bundle());
	}

	/**
	 * When the alert is shown.
	 */
	public final void purchaseExtraAdShowAlert(String action, String categorySlug) {
		// A null action throws before logging; categorySlug is the only optional parameter.
		Intrinsics.checkNotNullParameter(action, "action");
		Bundle params = new Bundle();
		params.putString(PROPERTY_KEY_ACTION, action);
		if (!TextUtils.isEmpty(categorySlug)) {
			params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE_EXTRA_AD_SHOW_ALERT, params);
	}

	/**
	 * Hiding the ad is confirmed.
	 */
	public final void hideAdConfirm(String source, Boolean isPaid, String status, String categorySlug) {
		Intrinsics.checkNotNullParameter(status, "status");
		Bundle params = new Bundle();
		params.putString(PROPERTY_KEY_STATUS, status);

		if (!TextUtils.isEmpty(source)) {
			params.putString(PROPERTY_KEY_SOURCE, source);
		}

		// The Boolean is nullable so callers can leave ad_type out: null adds nothing, TRUE logs
		// "Paid" and FALSE logs "Free". The ternary unboxes isPaid only after the null check has
		// passed.
		if (isPaid != null) {
			params.putString(PROPERTY_KEY_AD_TYPE, isPaid ? PROPERTY_VALUE_PAID : PROPERTY_VALUE_FREE);
		}
		
		if (!TextUtils.isEmpty(categorySlug)) {
			params.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}

		this.firebaseAnalytics.logEvent(EVENT_NAME_HIDE_AD_CONFIRM, params);
	}

	/**
	 * Hide ad button is clicked.
	 */
	public final void hideAdClick(String source, boolean isPaid, String categorySlug) {
		// Unlike hideAdConfirm, isPaid is a primitive here, so ad_type is always present and is
		// either Paid or Free.
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}

		bundle.putString(PROPERTY_KEY_AD_TYPE, isPaid ? PROPERTY_VALUE_PAID : PROPERTY_VALUE_FREE);
		if (!TextUtils.isEmpty(categorySlug)) {
			bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_HIDE_AD_CLICK, bundle);
	}

	/**
	 * Making the ad live again is confirmed.
	 */
	public final void liveAdConfirm(String source, Boolean isPaid, String status, String categorySlug) {
		// Same parameter rules as hideAdConfirm, including the three-way handling of isPaid; only
		// the event name differs.
		Intrinsics.checkNotNullParameter(status, "status");
		Bundle bundle = new Bundle();
		bundle.putString(PROPERTY_KEY_STATUS, status);
		if (!TextUtils.isEmpty(source)) {
			bundle.putString(PROPERTY_KEY_SOURCE, source);
		}

		if (isPaid != null) {
			bundle.putString(PROPERTY_KEY_AD_TYPE, isPaid ? PROPERTY_VALUE_PAID : PROPERTY_VALUE_FREE);
		}


		if (!TextUtils.isEmpty(categorySlug)) {
			bundle.putString(PROPERTY_KEY_CATEGORY_SLUG, categorySlug);
		}
		this.firebaseAnalytics.logEvent(EVENT_NAME_LIVE_AD_CONFIRM, bundle);
	}

	public static final class Companion {
		private Companion() {}

		public final PurchaseExtraAdFirebaseEventTracker newInstance(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
			return new PurchaseExtraAdFirebaseEventTracker(context);
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Static holder whose newInstance checks the Context for null before constructing a tracker.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * event properties
	 */
	public static final String PROPERTY_KEY_SOURCE = "source";
	public static final String PROPERTY_KEY_ACTION = "action";
	public static final String PROPERTY_KEY_STATUS = "status";
	public static final String PROPERTY_KEY_CATEGORY_SLUG = "category_slug";
	public static final String PROPERTY_KEY_AD_TYPE = "ad_type";
	
	/**
	 * event names
	 */
	public static final String EVENT_NAME_PURCHASE_EXTRA_AD_CLICK = "purchase_extra_ad_click";
	public static final String EVENT_NAME_PURCHASE_EXTRA_AD_CONFIRM = "purchase_extra_ad_confirm";
	public static final String EVENT_NAME_PURCHASE_EXTRA_AD_CANCEL = "purchase_extra_ad_cancel";
	public static final String EVENT_NAME_PURCHASE_EXTRA_AD_BUY_COIN_CLICK = "purchase_extra_ad_buy_coin_click";
	public static final String EVENT_NAME_PURCHASE_EXTRA_AD_SHOW_ALERT = "purchase_extra_ad_show_alert";
	public static final String EVENT_NAME_HIDE_AD_CONFIRM = "hide_ad_confirm";
	public static final String EVENT_NAME_HIDE_AD_CLICK = "hide_ad_click";
	public static final String EVENT_NAME_LIVE_AD_CONFIRM = "live_ad_confirm";

	/**
	 * event property values
	 */
	public static final String PROPERTY_VALUE_SUCCESS = "success";
	public static final String PROPERTY_VALUE_FAIL = "fail";
	public static final String PROPERTY_VALUE_NOT_ENOUGH_COIN = "not_enough_coin";
	public static final String PROPERTY_VALUE_PROFILE = "profile";
	public static final String PROPERTY_VALUE_AD_DETAIL = "ad_detail";
	public static final String PROPERTY_VALUE_CLICK_VIEW_DETAIL = "click_view_detail";
	public static final String PROPERTY_VALUE_CLICK_DISMISS = "dismiss";
	/**
	 * Case matters: ad_type is logged as "Paid" or "Free" with capitals, unlike the lowercase
	 * values above.
	 */
	public static final String PROPERTY_VALUE_PAID = "Paid";
	public static final String PROPERTY_VALUE_FREE = "Free";

	public final Context getContext() {
		return this.context;
	}

	public final FirebaseAnalytics getFirebaseAnalytics() {
		return this.firebaseAnalytics;
	}

	public final void setContext(Context context) {
		// Rejects null, so this setter cannot replace the stored Context with null.
		Intrinsics.checkNotNullParameter(context, "<set-?>");
		this.context = context;
	}
}
