/*
 * Lazily builds a log line with the observer's tag and the stopped activity's simple class name.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

class ActivityStoppedLogMessage(private val observer: ActivityLifeCycleObserver, private val activity: Activity) : Function0<String> {
    override operator fun invoke(): String = "${this.observer.tag} onActivityStopped() : ${this.activity.javaClass.simpleName}"
}
