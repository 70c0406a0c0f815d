// Stand-in for the Sendbird SDK's internal JobResultTask: a job run off the main thread whose result is handed back on it; only what the tree's sources call.
package com.sendbird.android.internal.utils

import com.sendbird.android.exception.SendbirdException

abstract class JobResultTask<T> {
    /** Runs the job (off the main thread). */
    abstract fun call(): T?

    /** Gets the job's result, or its failure, on the main thread. */
    abstract fun onResultForUiThread(result: T?, e: SendbirdException?)
}
