/*
 * Builds the log message prefix from the repository's tag and the clearTrackedData() call.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class ClearTrackedDataLog(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return "${repository.tag} clearTrackedData(): "
    }
}
