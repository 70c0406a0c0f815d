/*
 * Replaces one home page section in the LiveData list by its id, under a mutex so concurrent
 * updates don't overwrite each other.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.models.home.HomePageSectionModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend inline fun MutableLiveData<List<HomePageSectionModel>>.updateSection(
    mutex: Mutex,
    sectionId: String,
    transform: (HomePageSectionModel) -> HomePageSectionModel
) {
    mutex.withLock {
        val currentList = value.orEmpty().toMutableList()
        val index = currentList.indexOfFirst { it.id == sectionId }
        // When no section matches the id, the index is -1 and the list is left unchanged.
        if (index !in currentList.indices) return
        val updatedItem = transform(currentList[index])
        currentList[index] = updatedItem
        // The assignment runs on the main dispatcher while the lock is still held.
        withContext(CoroutineHelper.mainDispatcher) {
            value = currentList
        }
    }
}
