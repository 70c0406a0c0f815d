/*
 * Builds the onStop log line from the handler's tag and the stopped activity's runtime class name,
 * only when the lambda is invoked.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

class ActivityStoppedLogger(private val handler: ActivityLifecycleHandler, private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " onStop() : Activity Stopped: " + activity::class.java.name
    }
}
