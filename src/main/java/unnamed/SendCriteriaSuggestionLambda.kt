/*
 * Coroutine body that sends the held suggestion criteria through the activity's view model,
 * reading the view model when run; the scope goes unused.
 */
package unnamed

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import kotlinx.coroutines.CoroutineScope

class SendCriteriaSuggestionLambda(
    private val activity: SearchPointActivity,
    private val criteria: SuggestionCriteriaEntity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.sendCriteriaSuggestion(criteria)
    }
}
