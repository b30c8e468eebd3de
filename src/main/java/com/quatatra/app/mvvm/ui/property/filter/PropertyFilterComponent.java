/*
 * Declares the injection entry point that HiltPropertyFilterActivity casts its component to.
 */
package com.quatatra.app.mvvm.ui.property.filter;

public interface PropertyFilterComponent {
    void inject(PropertyFilterActivity activity);
}
