package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given [PendingAction] when invoked within a coroutine scope.
 */
internal class PendingActionRunner(private val action: PendingAction) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the action runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
