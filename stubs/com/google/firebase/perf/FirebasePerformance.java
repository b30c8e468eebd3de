// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf is not served): a plain
// analytics stand-in; the traces it starts measure nothing and report nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static Trace startTrace(String traceName) {
        return new Trace();
    }
}
