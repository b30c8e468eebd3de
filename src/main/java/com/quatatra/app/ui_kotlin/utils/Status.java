/*
 * Three states a result can be in: success, error or loading.
 */
package com.quatatra.app.ui_kotlin.utils;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
