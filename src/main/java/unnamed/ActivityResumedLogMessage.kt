/*
 * Builds a log line on demand that reports an activity resume, made of the observer's tag followed
 * by the activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver
import kotlin.jvm.internal.Lambda

class ActivityResumedLogMessage(
    @JvmField val observer: ActivityLifeCycleObserver,
    @JvmField val activity: Activity
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return ActivityLifeCycleObserver.`access$getTag$p`(observer) + " onActivityResumed() : " + activity.javaClass.simpleName
    }
}
