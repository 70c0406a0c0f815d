/*
 * Launches a global coroutine that runs an ObserverRemovalAction for the given LiveData and
 * observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveDataObserveLauncher(
    private val liveData: LiveData<Any>,
    private val observer: Observer<Any>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // GlobalScope ties the launch to no lifecycle, and Main.immediate runs it at once when
        // already on the main thread.
        GlobalScope.launch(
            Dispatchers.Main.immediate,
            block = ObserverRemovalAction(liveData, observer, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
