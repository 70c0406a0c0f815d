/*
 * Builds the log line for an activity pause on demand: the observer's tag, then onActivityPaused()
 * and the activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityPausedLogMessage2(
    private val observer: ActivityLifeCycleObserver,
    private val activity: Activity
) : Function0<String> {
    override fun invoke(): String {
        return observer.tag.plus(" onActivityPaused() : ${activity::class.java.simpleName}")
    }
}
