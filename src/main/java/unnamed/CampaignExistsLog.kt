/*
 * Lazily builds a log prefix that combines the repository's tag with the
 * doesCampaignExistInInbox() method name.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class CampaignExistsLog(
    val repository: LocalRepositoryImpl,
) : Function0<String> {
  public override fun invoke(): String = "${repository.tag} doesCampaignExistInInbox() : "
}
