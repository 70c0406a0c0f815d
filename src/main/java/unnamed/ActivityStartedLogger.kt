/*
 * Builds a log message from the observer's tag and the started activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

class ActivityStartedLogger(
    val observer: GlobalActivityLifecycleObserver,
    val activity: Activity,
) : () -> String {
    override fun invoke(): String = "${observer.tag} onActivityStarted(): ${activity.javaClass.simpleName}"
}
