/*
 * Builds, on demand, a log line joining the observer's tag with the destroyed activity's simple
 * class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityDestroyedLog2(
    val observer: ActivityLifeCycleObserver,
    val activity: Activity
) : () -> String {
    override fun invoke(): String {
        return "${observer.tag} onActivityDestroyed() : ${activity::class.java.simpleName}"
    }
}
