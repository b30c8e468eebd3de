/*
 * Declares the one call that injects members into a FreeBumpAdActivity.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

public interface FreeBumpAdActivity_GeneratedInjector {
  void injectFreeBumpAdActivity(FreeBumpAdActivity freeBumpAdActivity);
}
