/*
 * Builds, on demand, a tagged warning for when the current user id has to be generated by the
 * fallback path.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class UserIdFallbackLogger(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String {
        return repository.tag +
                " getCurrentUserId() : generating unique id from fallback, something went wrong."
    }
}
