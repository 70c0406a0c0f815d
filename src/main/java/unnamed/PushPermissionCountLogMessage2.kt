/*
 * Builds a log message on demand: the repository's tag, then the push permission request count
 * call's name.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class PushPermissionCountLogMessage2(
    private val repository: LocalRepositoryImpl
) : () -> String {
    override fun invoke(): String = repository.tag + " getPushPermissionRequestCount() : "
}
