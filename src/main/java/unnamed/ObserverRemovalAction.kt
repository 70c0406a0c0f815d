/*
 * Detaches one observer from a LiveData when invoked, so that observer stops receiving updates.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Removes [observer] from [data]. */
class ObserverRemovalAction<T>(
    private val data: LiveData<T>,
    private val observer: Observer<in T>,
) {

    operator fun invoke() {
        data.removeObserver(observer)
    }
}
