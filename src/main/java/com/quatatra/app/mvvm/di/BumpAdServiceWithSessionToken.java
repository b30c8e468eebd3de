/*
 * Qualifier that separates the session-token BumpAdService binding from the unqualified one.
 */
package com.quatatra.app.mvvm.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface BumpAdServiceWithSessionToken {
}
