// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf is not served): records nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    public void stop() {
    }
}
