/*
 * Injection entry point that fills an AdDetailViewActivity's fields.
 */
package com.quatatra.app.ui.activity;

public interface AdDetailViewActivityComponent {
    void injectAdDetailViewActivity(AdDetailViewActivity adDetailViewActivity);
}
