/*
 * Wraps a result of type T with a Status, optional data, a message and an error, and its companion
 * factories set the status so callers pick a state by name.
 */
package com.quatatra.app.ui_kotlin.utils

import com.quatatra.app.mvvm.utils.Status

data class Resource<out T>(val status: Status, val data: T?, val message: String?, val error: Throwable? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        /**
         * Copies the throwable's message into message, so a null throwable gives an ERROR with
         * null data, a null message and a null error.
         */
        fun <T> error(error: Throwable?): Resource<T> {
            return Resource(Status.ERROR, null, error?.message, error)
        }

        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
