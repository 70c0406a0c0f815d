/*
 * Builds the log line for a save-instance-state event only when invoked, for example "tag
 * onActivitySaveInstanceState(): MainActivity", from the observer's tag and the activity's simple
 * class name.
 */
package unnamed

import android.app.Activity

import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

import kotlin.jvm.internal.Lambda

class ActivitySaveStateLogMessage(
    @JvmField val observer: GlobalActivityLifecycleObserver,
    @JvmField val activity: Activity
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return observer.tag + " onActivitySaveInstanceState(): " + activity.javaClass.simpleName
    }
}
