// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {

    /** Opens the URL as URL.openStream() does; nothing is measured. */
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()

    /** Gives back the connection it is handed, unwrapped. */
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
