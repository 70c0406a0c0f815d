/*
 * Lazily builds a log message that names the observer's tag and the simple class name of the
 * destroyed activity.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

internal class ActivityDestroyedLog(val observer: GlobalActivityLifecycleObserver, val activity: Activity) : () -> String {
    override fun invoke(): String = "${observer.tag} onActivityDestroyed(): ${activity.javaClass.simpleName}"
}
