/*
 * Builds a log prefix by appending a fixed method label to the repository's tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

fun LocalRepositoryImpl.CampaignLogTagMessage(): String {
    return tag + " getAllActiveCampaigns() : "
}
