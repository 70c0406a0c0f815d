/*
 * Builds, when logged, the log prefix for the in-app repository's logout handling from its tag and
 * the method label.
 */
package unnamed

import com.moengage.inapp.internal.repository.InAppRepository
import kotlin.jvm.internal.Lambda

class InAppRepositoryLogoutLogMessage(
    @JvmField val repository: InAppRepository
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return InAppRepository.`access$getTag$p`(repository) + " onLogout() : "
    }
}
