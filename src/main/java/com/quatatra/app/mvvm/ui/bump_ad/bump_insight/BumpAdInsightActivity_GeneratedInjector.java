/*
 * Declares the one call that injects members into a BumpAdInsightActivity.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

public interface BumpAdInsightActivity_GeneratedInjector {
  void injectBumpAdInsightActivity(BumpAdInsightActivity bumpAdInsightActivity);
}
