/*
 * Tags the price-ascending index binding in AlgoliaModule; class retention hides it from runtime
 * reflection.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AscendingIndex {
}
