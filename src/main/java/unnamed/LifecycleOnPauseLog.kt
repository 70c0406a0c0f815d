/*
 * Builds a message string from the lifecycle observer's tag followed by the onPause() label.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

internal class LifecycleOnPauseLog(private val observer: ApplicationLifecycleObserver) : Function0<String> {
    override fun invoke(): String {
        return ApplicationLifecycleObserver.getTag(observer) + " onPause() : "
    }
}
