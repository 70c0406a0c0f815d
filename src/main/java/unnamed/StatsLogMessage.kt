/*
 * Produces on demand the in-app repository's log prefix for getStats, starting with its tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl
import kotlin.jvm.internal.Lambda

class StatsLogMessage(val repository: LocalRepositoryImpl) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return repository.tag + " getStats() : "
    }
}
