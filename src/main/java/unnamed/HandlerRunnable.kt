/*
 * Runs the wrapped function. For case 2, any Throwable it throws is caught and logged; every other
 * case lets the exception reach the caller.
 */
package unnamed

import com.moengage.core.internal.logger.Logger

class HandlerRunnable(
  val caseId: Int,
  val function: () -> Unit
) : Runnable {
    override fun run() {
        when (caseId) {
            2 -> {
                try {
                    function.invoke()
                } catch (th: Throwable) {
                    Logger.print(1, th, PostOnMainThreadErrorMessage.instance)
                }
            }
            else -> function.invoke()
        }
    }
}
