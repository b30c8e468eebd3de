package com.prirovel.mobile.verification;

/**
 * Measures the time elapsed since startTime, in milliseconds.
 */
final class ElapsedTimer {
    long startTime = 0;

    /**
     * startTime must come from System.nanoTime; with the default zero, the result is meaningless.
     */
    final long elapsedMillis() {
        long timeNanos = System.nanoTime() - this.startTime;
        // Truncates toward zero, so 1,999,999 ns gives 1 ms.
        return (long)(timeNanos / 1000000.0);
    }
}
