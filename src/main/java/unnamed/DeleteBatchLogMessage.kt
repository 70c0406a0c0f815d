/*
 * Log-message supplier that builds the deleteBatch() prefix from the repository's tag only when
 * invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class DeleteBatchLogMessage(repository: LocalRepositoryImpl) : () -> String {

    override fun invoke(): String = "${repository.tag} deleteBatch() : "

    private val repository = repository
}
