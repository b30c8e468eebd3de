/*
 * Injection entry point that fills a BaseAppActivity's injected fields.
 */
package com.quatatra.app.ui.activity;

public interface BaseAppActivityComponent {
    void injectBaseAppActivity(BaseAppActivity baseAppActivity);
}
