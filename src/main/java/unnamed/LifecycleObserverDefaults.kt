/*
 * Six static methods, one per lifecycle event from create to destroy, each taking the observer and
 * its owner and doing nothing; @JvmStatic exposes them as plain static methods on the class for
 * Java callers.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// No-op default implementations of the DefaultLifecycleObserver callbacks.
object LifecycleObserverDefaults {
    @JvmStatic
    fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) {
    }
}
