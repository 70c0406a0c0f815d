/*
 * Sets a LiveData's value to the given list from a suspend context; setting value directly
 * requires the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class ListLiveDataUpdater<T>(
    private val liveData: MutableLiveData<List<T>>,
    private val items: List<T>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        liveData.value = items
    }
}
