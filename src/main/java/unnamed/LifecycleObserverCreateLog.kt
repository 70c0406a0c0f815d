/*
 * Builds the log prefix for onCreate() from the observer's tag, and is passed as a Function0 so
 * the text is built only when invoked.
 */
package unnamed

import com.moengage.core.internal.lifecycle.GlobalApplicationLifecycleObserver

class LifecycleObserverCreateLog(
    private val observer: GlobalApplicationLifecycleObserver
) : Function0<String> {
    override fun invoke(): String {
        return "${observer.tag} onCreate() : "
    }

}
