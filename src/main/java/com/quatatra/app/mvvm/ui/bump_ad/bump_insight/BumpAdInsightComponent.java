/*
 * Declares the entry point that fills a BumpAdInsightActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.bump_ad.bump_insight;

public interface BumpAdInsightComponent {
  void inject(BumpAdInsightActivity bumpAdInsightActivity);
}
