/*
 * Declares the single method that injects an AdInsertActivity's dependencies.
 */
package com.quatatra.app.mvvm.ui.ad_insert;

public interface AdInsertActivityComponent {

    void inject(AdInsertActivity activity);
}
