/*
 * Qualifier that distinguishes a binding from others of its type; it is not visible through
 * runtime reflection.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface CommonOkHttpClientWithLocale {
}
