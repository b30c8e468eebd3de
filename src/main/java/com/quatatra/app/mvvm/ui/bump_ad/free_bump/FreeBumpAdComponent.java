/*
 * Declares the entry point that fills a FreeBumpAdActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.bump_ad.free_bump;

public interface FreeBumpAdComponent {
  void inject(FreeBumpAdActivity freeBumpAdActivity);
}
