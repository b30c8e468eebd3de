/*
 * Contract that a component implements to fill a SearchActivity's injected fields.
 */
package com.quatatra.app.mvvm.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
