/*
 * Contract the component implements to fill an InterestedCategoryActivity's dependencies;
 * Hilt_InterestedCategoryActivity calls it.
 */
package com.quatatra.app.mvvm.ui.interest_category;

public interface InterestedCategoryActivity_GeneratedInjector {
  void injectInterestedCategoryActivity(InterestedCategoryActivity interestCategoryActivity);
}
