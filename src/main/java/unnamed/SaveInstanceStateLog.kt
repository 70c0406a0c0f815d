/*
 * Builds a log line for onActivitySaveInstanceState() on demand, joining the observer's tag with
 * the simple class name of the activity.
 */
package unnamed

import android.app.Activity

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

internal final class SaveInstanceStateLog(private val observer: ActivityLifeCycleObserver, private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        return observer.tag + " onActivitySaveInstanceState() : " + activity.javaClass.simpleName
    }
}
