/*
 * Reacts to a sharing command for a shared flow: START copies upstream values into it, and STOP
 * leaves its replay cache as is. A reset either clears the cache or emits the initial value again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand

private suspend fun <T> handleSharingCommand(
    command: SharingCommand,
    upstream: Flow<T>,
    sharedFlow: MutableSharedFlow<T?>,
    initialValue: T?
) {
    when (command) {
        SharingCommand.START -> upstream.collect(sharedFlow)
        SharingCommand.STOP -> {} // do nothing
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            if (initialValue === NO_VALUE) {
                sharedFlow.resetReplayCache()
            } else {
                sharedFlow.tryEmit(initialValue)
            }
        }
    }
}
