/*
 * Supplies on demand the onStop log prefix, built from the handler's tag at call time.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

internal class ActivityStopLogger(private val handler: ActivityLifecycleHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} onStop() : "
    }
}
