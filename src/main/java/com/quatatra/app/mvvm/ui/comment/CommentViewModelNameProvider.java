/*
 * Hands out that class name through a raw javax.inject Provider; Dagger's null check fails loudly
 * if it is null.
 */
package com.quatatra.app.mvvm.ui.comment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CommentViewModelNameProvider implements Provider {
	public static String getName() {
		return Preconditions.checkNotNullFromProvides(CommentViewModelClassName.getClassName());
	}

	@Override
	public String get() {
		return getName();
	}
}
