/*
 * Suspending body that switches to CoroutineHelper's main dispatcher and runs the suggestion
 * update lambda there with the entity, possibly null, and the activity. The caller suspends until
 * that update finishes.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.entities.SuggestionLocationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SearchPointSuggestionCoroutine(private val entity: SuggestionLocationEntity?, private val activity: SearchPointActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(CoroutineHelper.mainDispatcher, SearchSuggestionUpdateLambda(entity, activity))
    }
}
