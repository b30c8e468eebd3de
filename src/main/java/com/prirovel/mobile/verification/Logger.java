/*
 * Logging interface for the reporting classes: debug and error levels, each with a Throwable
 * variant.
 */
package com.prirovel.mobile.verification;

interface Logger {
    void debug(String tag, String message);

    void debugWithThrowable(String tag, String message, Throwable t);

    void error(String tag, String message);

    void errorWithThrowable(String tag, String message, Throwable t);
}
