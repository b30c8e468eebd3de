/*
 * Declares the injection entry point that fills a CarSearchFragment's injected fields.
 */
package com.quatatra.app.mvvm.ui.car.v3.search;

public interface CarSearchFragmentComponent {
    void injectCarSearchFragment(CarSearchFragment fragment);
}
