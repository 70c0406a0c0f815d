/*
 * Returns, on each call, a log prefix made of the repository's tag plus the getCampaignById label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class CampaignLogTagProvider(val repository: LocalRepositoryImpl) : () -> String {

    override fun invoke(): String {
        return repository.tag + " getCampaignById() : "
    }
}
