/*
 * Empty final class with no members or behavior.
 */
package com.quatatra.app.ui.view;

public final class TypingViewPlaceholderAlt {
}
