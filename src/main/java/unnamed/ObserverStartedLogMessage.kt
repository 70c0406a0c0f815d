/*
 * Builds the activity-started log line when invoked, with the observer's tag read at call time as
 * its prefix.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ObserverStartedLogMessage(private val observer: ActivityLifeCycleObserver) : () -> String {
    override fun invoke(): String {
        return "${observer.tag} onActivityStarted() : "
    }
}
