/*
 * Builds the log-message prefix for inbox fetchMessagesByTag calls, joining the repository's tag
 * with the method name.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.LocalRepositoryImpl

class FetchMessagesByTagLog3(val repository: LocalRepositoryImpl) :
    () -> String {
    override fun invoke(): String {
        return "${repository.tag} fetchMessagesByTag() : "
    }
}
