/*
 * On each call, builds the addEvent() log prefix, headed by the core local repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class LocalRepositoryAddEventMessage(
    private val repository: LocalRepositoryImpl
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} addEvent(): "
    }
}
