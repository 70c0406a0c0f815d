/*
 * Builds a log prefix from the manager's tag followed by the sendLog() label.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

internal class ApiManagerLogMessage(
    private val manager: ApiManager
) : () -> String {
    override fun invoke(): String = "${manager.tag} sendLog() : "
}
