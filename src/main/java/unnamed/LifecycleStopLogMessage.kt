/*
 * Builds an onStop log prefix from the lifecycle observer's tag, and builds it only when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

internal class LifecycleStopLogMessage(
    private val observer: ApplicationLifecycleObserver
) : () -> String {
    override fun invoke(): String = "${observer.tag} onStop() : "
}
