package com.quatatra.app.mvvm.ui.comment;

import sd.a_2;

import wc.d_2;

/**
 * The key is built from the class name string. It has to match CommentViewModel's real name.
 */
public final class CommentViewModelNameProvider implements a_2 {
	public static String getName() {
		return d_2.d(CommentViewModelClassName.getClassName());
	}
}
