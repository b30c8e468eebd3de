/*
 * Single entry point that injects dependencies into a given SecurityGuideActivity.
 */
package com.quatatra.app.ui_kotlin.view.activity;

public interface SecurityGuideActivity_GeneratedInjector {
  void injectSecurityGuideActivity(SecurityGuideActivity securityGuideActivity);
}
