/*
 * Supplies the log text for the observer's onStop callback, its tag plus a fixed suffix, built
 * only when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver
import kotlin.jvm.internal.Lambda

class LifecycleStopLogMessage2(
    private val observer: GlobalApplicationLifecycleObserver
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return observer.tag + " onStop() : "
    }
}
