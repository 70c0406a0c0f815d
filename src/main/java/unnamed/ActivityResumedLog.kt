/*
 * Builds, on demand, the log prefix for an activity-resumed event, starting with the observer's
 * tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityResumedLog(
    private val observer: ActivityLifeCycleObserver,
) : () -> String {
    override fun invoke(): String {
        return "${observer.tag} onActivityResumed() : "
    }
}
