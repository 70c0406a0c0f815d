/*
 * Lazily builds a message prefix from the repository's tag followed by the getUserUniqueId()
 * label.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class UserUniqueIdLogMessage(
    private val repository: LocalRepositoryImpl
) : Function0<String> {

    override fun invoke(): String {
        return LocalRepositoryImpl.`access$getTag$p`(repository) + " getUserUniqueId() : "
    }
}
