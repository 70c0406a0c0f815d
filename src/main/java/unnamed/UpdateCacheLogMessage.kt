/*
 * Builds, when invoked, a log line with the repository's tag that announces a cache update.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository

class UpdateCacheLogMessage(
    private val repository: InAppRepository
) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} updateCache() : Updating cache"
    }
}
