package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

/**
 * Builds, only when invoked, a log prefix of the repository tag and the writeBatch() label.
 */
internal class WriteBatchLog(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String = "${repository.tag} writeBatch() : "
}
