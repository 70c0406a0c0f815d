/*
 * Builds the onStart log prefix from the lifecycle observer's tag at the moment it is invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

internal class OnStartLogMessage(
    private val observer: ApplicationLifecycleObserver
) : () -> String {
    override fun invoke(): String {
        return observer.tag + " onStart() : "
    }
}
