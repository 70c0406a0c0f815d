// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.v1

/** A finished trace. */
class TraceMetric private constructor() {

    class Builder {
        fun build(): TraceMetric = TraceMetric()
    }
}
