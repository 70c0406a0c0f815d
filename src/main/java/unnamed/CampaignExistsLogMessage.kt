/*
 * Builds, on each call, a log message prefixed with the repository's tag for the
 * campaign-existence check.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

internal class CampaignExistsLogMessage(
    private val repository: LocalRepositoryImpl
) : Function0<String> {
    override fun invoke(): String = "${repository.tag} doesCampaignExists() : "
}
