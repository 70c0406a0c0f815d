/*
 * Builds an onStop log line only when invoked, reading the handler's tag and b at that moment.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

class ActivityStopLogger2(private val handler: ActivityLifecycleHandler) : () -> String {
    override fun invoke(): String {
        return "${this.handler.tag} onStop() : Activity Counter: ${this.handler.b}"
    }
}
