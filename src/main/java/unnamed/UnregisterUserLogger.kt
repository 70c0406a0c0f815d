/*
 * Builds the log prefix only when invoked, from the ApiManager's tag at that moment.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

/** Mensagem de log de ApiManager.unregisterUser(). */
class UnregisterUserLogger(private val apiManager: ApiManager) : () -> String {
    override fun invoke(): String = apiManager.tag + " unregisterUser() : "
}
