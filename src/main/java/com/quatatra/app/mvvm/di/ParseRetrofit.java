/*
 * Marker annotation with CLASS retention, so runtime reflection cannot see it.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ParseRetrofit {
}
