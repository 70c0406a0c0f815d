/*
 * Produces the clearData() log text on each call, prefixed with the repository's tag obtained
 * through its accessor.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class ClearDataLogMessage(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return LocalRepositoryImpl.`access$getTag$p`(repository) + " clearData() : Clearing data"
    }
}
