/*
 * Returns CommentViewModel's fully qualified name as a fixed string.
 */
package com.quatatra.app.mvvm.ui.comment;

public final class CommentViewModelClassName {
	public static String getClassName() {
		return "com.quatatra.app.mvvm.ui.comment.CommentViewModel";
	}
}
