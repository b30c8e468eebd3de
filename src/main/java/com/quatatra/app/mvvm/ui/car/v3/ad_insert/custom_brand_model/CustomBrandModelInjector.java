/*
 * Declares the one call that fills a CustomBrandModelActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model;

public interface CustomBrandModelInjector {
  void injectActivity(CustomBrandModelActivity activity);
}
