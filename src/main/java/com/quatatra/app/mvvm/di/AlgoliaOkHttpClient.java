/*
 * Qualifier annotation with class retention: kept in class files for annotation processing, not
 * readable through runtime reflection.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface AlgoliaOkHttpClient {
}
