// Stand-in for the Sendbird Chat SDK (not served by any registry): the SDK's cancelable executor and
// its run-once submit, which the in-tree NamedExecutors.kt and the preference stores call. Only the
// called members: a single-thread executor with named threads, and a task run on a one-use thread.
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class CancelableExecutorService private constructor(executor: ExecutorService) :
    ExecutorService by executor {

    companion object {
        fun newSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService =
            CancelableExecutorService(Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix)))
    }
}

/** Runs [task] once on a thread of its own named after [threadNamePrefix]. */
internal fun NamedExecutors.submitOnce(threadNamePrefix: String, task: () -> Unit) {
    val executor = newSingleThreadExecutor(threadNamePrefix)
    executor.execute(task)
    executor.shutdown()
}
