/*
 * A second empty final class, carrying no data or methods.
 */
package com.quatatra.app.data.model;

public final class EmptyModelB {}
