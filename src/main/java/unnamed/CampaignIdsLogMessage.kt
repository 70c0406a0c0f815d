/*
 * Builds, only when invoked, the log prefix for fetching all campaign ids from the in-app
 * repository.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

class CampaignIdsLogMessage(val repository: LocalRepositoryImpl) : Lambda<String>(0), Function0<String> {
    override fun invoke() = "${repository.tag} getAllCampaignIds() : "
}
