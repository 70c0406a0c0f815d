/*
 * Lazily builds the observer-tagged log prefix for messages from the lifecycle observer's onStart.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

class LifecycleStartLogMessage(val observer: ApplicationLifecycleObserver): Function0<String> {
    override fun invoke(): String =
        "${observer.tag} onStart() : "
}
