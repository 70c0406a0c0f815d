/*
 * Builds a log message prefixed with the repository's tag for the push permission request count
 * update.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class PushPermissionLogMessage2(private val impl: LocalRepositoryImpl) : () -> String {
    override fun invoke(): String = "${impl.tag} updatePushPermissionRequestCount() : "

}
