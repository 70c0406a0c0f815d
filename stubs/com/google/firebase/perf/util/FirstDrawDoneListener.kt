// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry
// here): network calls go through untouched and metrics are kept in memory, never sent.
package com.google.firebase.perf.util

import android.view.ViewTreeObserver

/** Runs [callback] once, on the first draw of the view it is registered on. */
class FirstDrawDoneListener(private val callback: Runnable) : ViewTreeObserver.OnDrawListener {

    private var done = false

    override fun onDraw() {
        if (done) return
        done = true
        callback.run()
    }
}
