/*
 * Builds the log message for an activity start from the handler's tag and the activity's class
 * name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler

class ActivityStartLog(
    private val handler: ActivityLifecycleHandler,
    private val activity: Activity
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} onStart() :  Activity Start: ${activity::class.java.name}"
}
