/*
 * Supplies a log message for storeCampaign(), prefixed with the repository's tag.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

@Suppress("DEPRECATION")
internal class StoreCampaignLog(
    private val repository: LocalRepositoryImpl
) : Function0<String> {

    override fun invoke(): String = "${repository.tag} storeCampaign() : "
}
