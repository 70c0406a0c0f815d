/*
 * Builds a log message on demand, prefixed with the repository's tag, for when a notification
 * click cannot be updated.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.LocalRepositoryImpl

class UpdateClickErrorMessage(
    private val localRepositoryImpl: LocalRepositoryImpl
) : Function0<String> {
    override fun invoke(): String {
        return "${localRepositoryImpl.tag} updateNotificationClick() : Cannot update click, received time not present"
    }

}
