/*
 * Result state with three values: SUCCESS, ERROR or LOADING.
 */
package com.quatatra.app.mvvm.utils;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
