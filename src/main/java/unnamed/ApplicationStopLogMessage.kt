/*
 * Builds the onStop() log text on demand, prefixed with the lifecycle observer's tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

class ApplicationStopLogMessage(private val observer: ApplicationLifecycleObserver) : Function0<String> {
    override fun invoke(): String {
        return observer.tag + " onStop() : "
    }
}
