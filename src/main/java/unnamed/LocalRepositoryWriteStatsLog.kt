/*
 * Lazily builds a string from the repository's tag followed by the writeStats() label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class LocalRepositoryWriteStatsLog(private val repository: LocalRepositoryImpl) : Function0<String> {
    override operator fun invoke(): String {
        return this.repository.tag + " writeStats() : "
    }
}
