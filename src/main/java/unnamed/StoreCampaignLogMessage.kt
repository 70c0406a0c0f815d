package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

/**
 * Builds a log prefix made of the repository's tag followed by " storeCampaign() : ".
 */
class StoreCampaignLogMessage(val repository: LocalRepositoryImpl) : Function0<String> {
  override fun invoke(): String = repository.tag + " storeCampaign() : "
}
