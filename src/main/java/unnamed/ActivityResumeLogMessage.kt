/*
 * Builds a log message prefix from the lifecycle handler's tag, ending in onResume().
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

internal class ActivityResumeLogMessage(private val activityHandler: ActivityLifecycleHandler) :
    Function0<String> {
    override fun invoke(): String = "${activityHandler.tag} onResume() : "
}
