/*
 * Builds a log prefix from the repository's tag plus the addOrUpdateAttribute() label, only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class AddOrUpdateAttributeLogMessage(private val repository: LocalRepositoryImpl) :
    Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} addOrUpdateAttribute() : "
    }
}
