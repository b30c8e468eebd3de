/*
 * Declares an empty public class with no fields or methods.
 */
package com.quatatra.app;

public class DataBindingTriggerClass {
}
