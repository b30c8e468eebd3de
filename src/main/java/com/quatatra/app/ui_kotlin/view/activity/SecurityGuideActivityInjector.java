package com.quatatra.app.ui_kotlin.view.activity;

/**
 * Injects the members of a {@link SecurityGuideActivity}.
 */
public interface SecurityGuideActivityInjector {
  /**
   * Implemented by the generated component; sets the activity's injected fields.
   */
  void injectSecurityGuideActivity(SecurityGuideActivity securityGuideActivity);
}
