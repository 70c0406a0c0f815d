/*
 * When invoked, builds a log prefix from the ApiManager's tag and deviceAdd().
 */
package unnamed

import com.moengage.core.internal.repository.remote.ApiManager

class DeviceAddLogMessage3(private val apiManager: ApiManager) : Function0<String> {

    override fun invoke(): String = "${apiManager.tag} deviceAdd() : "
}
