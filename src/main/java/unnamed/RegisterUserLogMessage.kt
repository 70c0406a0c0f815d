/*
 * Builds the log prefix for registerUser() messages, starting with the manager's tag; nothing
 * follows the colon.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

class RegisterUserLogMessage(private val manager: ApiManager) : () -> String {

    override fun invoke(): String {
        return "${manager.tag} registerUser() : "
    }
}
