/*
 * Builds the log message for an activity stop event, prefixed with the observer's tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ActivityLifeCycleObserver

@Suppress(names = arrayOf("LocalVariableName"))
internal class ActivityStoppedLogLambda(
    private val _observer: ActivityLifeCycleObserver
) : Function0<String> {
  override fun invoke(): String {
    return "${_observer.tag} onActivityStopped() : "
  }
}
