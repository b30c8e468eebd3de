/*
 * Fans each logging call out to a fixed list of loggers, in the order given to the constructor, so
 * one call reaches several sinks. If one logger throws, the exception leaves the loop and later
 * loggers do not see that call.
 */
package com.prirovel.mobile.verification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CompositeLogger implements Logger {
    private List<Logger> loggers = new ArrayList<>();

    CompositeLogger(Logger... loggers) {
        // Passing no loggers leaves the list empty, and every call then does nothing.
        Collections.addAll(this.loggers, loggers);
    }

    @Override
    public final void errorWithThrowable(String key, String message, Throwable throwable) {
        for (Logger logger : loggers) {
            logger.errorWithThrowable(key, message, throwable);
        }
    }

    @Override
    public final void error(String key, String message) {
        for (Logger logger : loggers) {
            logger.error(key, message);
        }
    }

    @Override
    public final void debug(String key, String message) {
        for (Logger logger : loggers) {
            logger.debug(key, message);
        }
    }

    @Override
    public final void debugWithThrowable(String key, String message, Throwable throwable) {
        for (Logger logger : loggers) {
            logger.debugWithThrowable(key, message, throwable);
        }
    }
}
