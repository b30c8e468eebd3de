/*
 * Stores log messages through an ErrorLogStore, tagging each with a random session id made once
 * per instance. Error calls use level 4 and debug calls use level 1. log keeps a message only when
 * enabled is true, the level is at least 4 and the text is not empty, so debug messages are never
 * stored and the key argument is ignored.
 */
package com.prirovel.mobile.verification;

import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

final class RemoteLogger implements Logger
{
    private boolean enabled = false;
    private ErrorLogStore sink;
    private String sessionId;

    RemoteLogger(ErrorLogStore sink) {
        this.sink = sink;
        this.sessionId = UUID.randomUUID().toString();
    }

    private void log(int logLevel, String message) {
        if (!this.enabled || logLevel < 4 || TextUtils.isEmpty(message)) {
            return;
        }

        this.sink.saveMessage(this.sessionId, logLevel, message);
    }

    /**
     * Appends the throwable's stack trace after a space and a newline; Log.getStackTraceString
     * returns an empty string for a null throwable.
     */
    private static String formatWithStackTrace(String message, Throwable throwable) {
        return message + " \n" + Log.getStackTraceString(throwable);
    }

    @Override
    public final void errorWithThrowable(String key, String message, Throwable throwable) {
        log(4, formatWithStackTrace(message, throwable));
    }

    @Override
    public final void error(String key, String message) {
        log(4, message);
    }

    @Override
    public final void debug(String key, String message) {
        log(1, message);
    }

    @Override
    public final void debugWithThrowable(String key, String message, Throwable throwable) {
        log(1, formatWithStackTrace(message, throwable));
    }
}
