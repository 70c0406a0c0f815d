/*
 * Builds, on each call, the onResume log text from the tag of the lifecycle observer captured at
 * construction.
 */
package unnamed

import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver

class LifecycleResumeLogMessage(observer: GlobalApplicationLifecycleObserver) : () -> String {
    private val observer: GlobalApplicationLifecycleObserver
    public override fun invoke(): String {
        return this.observer.tag + " onResume() : "
    }

    init {
        this.observer = observer
    }
}
