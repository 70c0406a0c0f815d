/*
 * Builds a lazy log message from the observer's tag and the started activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityStartedLog(private val observer: ActivityLifeCycleObserver, val activity: Activity) : () -> String {
    override fun invoke() = "${observer.tag} onActivityStarted() : ${activity.javaClass.simpleName}"
}
