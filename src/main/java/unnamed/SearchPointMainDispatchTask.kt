/*
 * Runs SearchComponentsLoader for the given activity on CoroutineHelper's main dispatcher. Both
 * invoke forms suspend until that block finishes, and the scope argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper

import kotlinx.coroutines.withContext

class SearchPointMainDispatchTask(
    private val activity: SearchPointActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion continuation is accepted but not stored.
     */
    constructor(activity: SearchPointActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        withContext(
            context = CoroutineHelper.mainDispatcher,
            block = SearchComponentsLoader(activity)
        )
    }
}
