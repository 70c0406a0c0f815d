/*
 * Builds the log prefix for configApi() from the ApiManager's tag.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

class ApiConfigLog(val apiManager: ApiManager) : Function0<String> {
    override fun invoke(): String {
        return "${apiManager.tag} configApi() : "
    }
}
