/*
 * Lazily builds a log prefix joining the repository's tag with the expired-campaign deletion step
 * name.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

internal class DeleteExpiredCampaignsLog(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return repository.tag + " deleteExpiredCampaignsFromDb() :"
    }
}
