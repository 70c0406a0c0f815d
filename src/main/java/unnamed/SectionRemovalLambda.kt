/*
 * Removes the first home-page section with a given id from shared LiveData, under a mutex so
 * concurrent removals cannot overwrite each other.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.models.home.HomePageSectionModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SectionRemovalLambda(
    private val mutex: Mutex,
    private val sectionsData: MutableLiveData<List<HomePageSectionModel>>,
    private val targetSectionId: String,
) {
    suspend operator fun invoke() {
        mutex.withLock {
            val current = sectionsData.value.orEmpty().toMutableList()
            val index = current.indexOfFirst { it.id == targetSectionId }
            // No match gives -1 and leaves the LiveData unchanged; a null value reads as empty.
            if (index < 0 || index >= current.size) return
            current.removeAt(index)
            // The write stays inside the lock, so the next removal reads the updated list.
            withContext(CoroutineHelper.mainDispatcher) {
                sectionsData.value = current
            }
        }
    }
}
