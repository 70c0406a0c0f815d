/*
 * Builds a log message, on demand, from the observer's tag and the simple class name of the
 * stopped activity.
 */
package unnamed

import android.app.Activity
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver

class ActivityStoppedLogger2(
  private val observer: GlobalActivityLifecycleObserver,
  private val activity: Activity,
) : Function0<String> {
  override fun invoke(): String {
    return observer.tag + " onActivityStopped(): " + activity.javaClass.simpleName
  }
}
