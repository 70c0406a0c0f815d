// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.executor

import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs jobs one after another on a background thread. */
class TaskHandler(private val logger: Logger) {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "MoEngageStubJobs").apply { isDaemon = true }
    }

    fun execute(job: Job) {
        submit(job)
    }

    fun submit(job: Job) {
        executor.execute {
            try {
                job.runnable.run()
            } catch (t: Throwable) {
                logger.log(LogLevel.ERROR, t) { "Core_TaskHandler job ${job.tag} failed" }
            }
        }
    }
}
