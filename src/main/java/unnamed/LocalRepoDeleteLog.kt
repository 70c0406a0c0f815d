/*
 * Builds the log prefix for message deletion from the repository's tag, computed only when
 * invoked.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.LocalRepositoryImpl

class LocalRepoDeleteLog(
    val repository: LocalRepositoryImpl,
) : Function0<String> {
    override fun invoke() = "${repository.tag} deleteMessage() : "
}
