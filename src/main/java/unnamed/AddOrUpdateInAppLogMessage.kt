/*
 * Builds a lazy log-message prefix by appending the addOrUpdateInApp() label to the repository's
 * tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.LocalRepositoryImpl

class AddOrUpdateInAppLogMessage(
    private val repository: LocalRepositoryImpl
    ) : Function0<String> {

    override fun invoke(): String {
        return repository.tag + " addOrUpdateInApp() : "
    }
}
