/*
 * Qualifier that selects the Retrofit instance most of the service providers here consume.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface CommonRetrofit {
}
