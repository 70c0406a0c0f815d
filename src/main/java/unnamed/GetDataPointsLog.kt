/*
 * Lazily builds a log prefix joining the repository's tag with the data-point read step.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class GetDataPointsLog(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return repository.tag + " getDataPoints() : "
    }
}
