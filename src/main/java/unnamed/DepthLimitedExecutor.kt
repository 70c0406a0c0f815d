/*
 * Runs commands inline on the calling thread until the nesting depth passes 15, then hands deeper
 * commands to the Bolts background executor. Depth is counted per thread and restored in finally.
 */
package unnamed

import com.facebook.bolts.BoltsExecutors

import java.util.concurrent.Executor

internal class DepthLimitedExecutor : Executor {
    private val executionDepth = ThreadLocal<Int>()

    override fun execute(command: Runnable) {
        val depth = (executionDepth.get() ?: 0) + 1

        executionDepth.set(depth)

        try {
            if (depth <= MAX_DEPTH) {
                command.run()
            } else {
                BoltsExecutors.background().execute((command))
            }
        } finally {
            decrementDepth()
        }
    }

    private fun decrementDepth() {
        val depth = (executionDepth.get() ?: 0) - 1

        // At zero the thread-local entry is removed instead of storing 0.
        if (depth == 0) {
            executionDepth.remove()
        } else {
            executionDepth.set(depth)
        }
    }

    companion object {
        private const val MAX_DEPTH = 15
    }
}
