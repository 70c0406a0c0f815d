/*
 * Builds the log text for an activity-created event, joining the observer's tag with the
 * activity's simple class name, only when the lambda is invoked.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver
import kotlin.jvm.internal.Lambda

class ActivityCreatedMessage(private val observer: GlobalActivityLifecycleObserver,
                             private val activity: Activity) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${observer.tag} onActivityCreated(): ${activity.javaClass.simpleName}"
    }
}
