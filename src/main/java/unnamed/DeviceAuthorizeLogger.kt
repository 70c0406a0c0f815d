/*
 * Builds, when invoked, a log prefix from the API manager's tag for device authorization.
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

class DeviceAuthorizeLogger(val apiManager: ApiManager) : Function0<String> {
  override fun invoke(): String {
    return apiManager.tag + " authorizeDevice() : "
  }
}
