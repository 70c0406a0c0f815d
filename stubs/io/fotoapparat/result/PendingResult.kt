// Stand-in for Fotoapparat (io.fotoapparat): a result that is still being made on a worker thread.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class PendingResult<T> internal constructor(private val future: Future<T>) {

    /** Blocks until the result is there; throws what making it threw. */
    fun await(): T = future.get()

    /** Calls back on the main thread with the result, or with null when making it failed. */
    fun whenAvailable(callback: (T?) -> Unit) {
        workers.execute {
            val result = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            mainHandler.post { callback(result) }
        }
    }

    internal companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        internal val workers: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "fotoapparat-result").apply { isDaemon = true }
        }

        internal fun <T> of(work: () -> T): PendingResult<T> = PendingResult(workers.submit(Callable { work() }))
    }
}
