/*
 * Builds the log text for an activity creation on demand, from the observer's tag and the simple
 * class name of the given activity.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityCreatedLogger(
    private val observer: ActivityLifeCycleObserver,
    private val activity: Activity,
) : () -> String {
    override fun invoke(): String = "${observer.tag} onActivityCreated() : " +
            "${activity.javaClass.simpleName}"
}
