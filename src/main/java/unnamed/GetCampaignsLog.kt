/*
 * Builds, when invoked, a message from the in-app repository's tag and a getStoredCampaigns()
 * label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

internal class GetCampaignsLog(private val repository: LocalRepositoryImpl) : Function0<String> {
  override operator fun invoke(): String = repository.tag + " getStoredCampaigns() : "
}
