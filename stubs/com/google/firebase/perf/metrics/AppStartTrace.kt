// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.metrics

import com.google.firebase.perf.transport.TransportManager

/** Measures app start; [b] is where the finished trace goes. */
class AppStartTrace(@JvmField val b: TransportManager)
