/*
 * Builds a log message, prefixed with the repository's tag, announcing an attribute add-or-update.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class LocalRepositoryAttributeLogger(private val impl: LocalRepositoryImpl) : () -> String {
    override fun invoke(): String = "${impl.tag} addOrUpdateAttribute() : Updating attribute"
}
