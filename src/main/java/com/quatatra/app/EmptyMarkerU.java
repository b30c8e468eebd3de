/*
 * Empty final class with no members, so it holds no state.
 */
package com.quatatra.app;

public final class EmptyMarkerU {
}
