/*
 * Builds the getStats() log prefix from the repository's tag each time it is invoked.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class StatsLogMessageProvider(val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return "${this.repository.tag} getStats() : "
    }
}
