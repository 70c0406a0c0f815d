package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A loaded page of the list (MainSearchActivityCallback 8, started on the IO dispatcher): its kos are appended
 * to the list on the main thread, and the list's empty state is updated. Missing from the sources; written from its caller.
 */
class MainSearchListJob(
    private val activity: MainSearchActivity,
    private val list: List<*>,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = list.filterIsInstance<PropertyEntity>()
        withContext(Dispatchers.Main) {
            activity.mainAdapter.addItems(page)
            activity.onListUpdated()
        }
    }
}
