/*
 * Bridges the Logger interface to SdkLogger's static methods, so classes such as ErrorReportTask
 * log through an interface. Constructing an adapter sets SdkLogger's tag.
 */
package com.prirovel.mobile.verification;

/**
 * Delegates log calls to the SdkLogger.
 */
final class SdkLogAdapter implements Logger {
    /**
     * Setting the tag clears SdkLogger's shared buffer when it differs from the current tag, so a
     * second adapter with another tag discards lines logged so far.
     */
    SdkLogAdapter(String tag) {
        SdkLogger.setTag(tag);
    }

    @Override
    public final void debug(String logTag, String message) {
        SdkLogger.debug(logTag, message);
    }

    @Override
    public final void debugWithThrowable(String logTag, String message, Throwable t) {
        SdkLogger.debugWithThrowable(logTag, message, t);
    }

    @Override
    public final void error(String tag, String message) {
        SdkLogger.error(tag, message);
    }

    @Override
    public final void errorWithThrowable(String tag, String message, Throwable t) {
        SdkLogger.errorWithThrowable(tag, message, t);
    }
}
