/*
 * Declares the single entry point through which a component fills a RegionActivity's fields.
 */
package com.quatatra.app.mvvm.ui.region;

public interface RegionActivity_GeneratedInjector {
  void injectRegionActivity(RegionActivity regionActivity);
}
