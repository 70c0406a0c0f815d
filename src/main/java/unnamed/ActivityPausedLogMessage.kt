/*
 * Builds, only when called, a log line joining the observer's tag and the paused activity's simple
 * class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

internal class ActivityPausedLogMessage(
    private val observer: GlobalActivityLifecycleObserver,
    private val activity: Activity,
) : () -> String {
    override fun invoke(): String {
        return "${observer.tag} onActivityPaused(): ${activity.javaClass.simpleName}"
    }
}
