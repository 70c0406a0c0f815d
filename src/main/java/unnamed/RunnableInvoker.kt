/*
 * Runs the given Runnable on the calling thread at once.
 */
package unnamed

object RunnableInvoker : (Runnable) -> Unit {

    override fun invoke(runnable: Runnable) {
        runnable.run()
    }
}
