// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.config

import android.content.SharedPreferences

/** Settings cache of the performance SDK; [a] is its preferences file, opened on first use. */
class DeviceCacheManager {
    @JvmField
    var a: SharedPreferences? = null
}
