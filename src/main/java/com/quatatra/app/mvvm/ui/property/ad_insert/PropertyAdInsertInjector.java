/*
 * Declares one entry point that performs member injection on the PropertyAdInsertActivity passed
 * to it.
 */
package com.quatatra.app.mvvm.ui.property.ad_insert;

public interface PropertyAdInsertInjector {
    void inject(PropertyAdInsertActivity activity);
}
