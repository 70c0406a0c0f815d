/*
 * When run in a coroutine scope, calls the captured GroupChannelListLoader once with the captured
 * list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ListDispatchCoroutine(
    private val action: GroupChannelListLoader,
    private val items: List<*>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        action(items)
    }
}
