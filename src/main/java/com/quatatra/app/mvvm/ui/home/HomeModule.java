/*
 * An empty final class with no members.
 */
package com.quatatra.app.mvvm.ui.home;

public final class HomeModule {}
