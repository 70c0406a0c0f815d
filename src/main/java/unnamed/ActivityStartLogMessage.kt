/*
 * Lazily builds the onStart() log prefix from the lifecycle handler's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

class ActivityStartLogMessage(
    private val this_: ActivityLifecycleHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${ActivityLifecycleHandler.`access$getTag$p`(this.this_)} onStart() : "
    }
}
