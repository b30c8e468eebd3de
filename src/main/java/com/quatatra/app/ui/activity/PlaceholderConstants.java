package com.quatatra.app.ui.activity;

/**
 * Holds no members.
 */
public final class PlaceholderConstants {
}
