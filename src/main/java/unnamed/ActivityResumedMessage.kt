/*
 * Builds a lifecycle log message only when invoked, joining the observer's tag with the resumed
 * activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

internal class ActivityResumedMessage(private val observer: GlobalActivityLifecycleObserver, val activity: Activity) :
    () -> String {

    override fun invoke(): String = "${observer.tag} onActivityResumed(): ${activity.javaClass.simpleName}"
}
