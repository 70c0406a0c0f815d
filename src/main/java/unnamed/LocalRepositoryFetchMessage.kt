/*
 * On each call, builds the fetchAllMessages() log prefix, headed by the inbox local repository's
 * tag.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.LocalRepositoryImpl

class LocalRepositoryFetchMessage(private val repository: LocalRepositoryImpl) :
    Function0<String> {
    override fun invoke(): String =
        "${repository.tag} fetchAllMessages() : "
}
