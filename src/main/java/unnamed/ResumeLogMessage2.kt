/*
 * Builds the onResume log message prefix, starting with the lifecycle observer's tag.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleObserver

class ResumeLogMessage2(
    private val observer: ApplicationLifecycleObserver
) : Function0<String> {
    override fun invoke(): String = "${observer.tag} onResume() : "
}
