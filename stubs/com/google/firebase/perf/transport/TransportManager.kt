// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

/** Keeps what it is asked to send in [loggedTraces]; nothing leaves the process. */
class TransportManager {

    val loggedTraces: MutableList<Pair<TraceMetric, ApplicationProcessState>> = ArrayList()

    @Synchronized
    fun log(traceMetric: TraceMetric, appState: ApplicationProcessState) {
        loggedTraces.add(traceMetric to appState)
    }

    /** Sends one queued metric event with its extra data; nothing is sent here. */
    fun c(event: Any?, extra: Any?) {
    }
}
