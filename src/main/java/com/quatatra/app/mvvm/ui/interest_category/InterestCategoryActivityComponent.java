/*
 * Contract a component fulfils to inject the fields of an InterestedCategoryActivity.
 */
package com.quatatra.app.mvvm.ui.interest_category;

public interface InterestCategoryActivityComponent {
  void injectInterestedCategoryActivity(InterestedCategoryActivity activity);
}
