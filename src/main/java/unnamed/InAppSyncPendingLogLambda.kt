/*
 * Builds the log message reporting that the in-app sync is still pending, prefixed with the
 * controller's tag.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

@Suppress(names = arrayOf("LocalVariableName"))
internal class InAppSyncPendingLogLambda(
    private val _controller: InAppController
) : Function0<String> {
  override fun invoke(): String {
    return "${_controller.tag} getSelfHandledInApp() : InApp sync pending."
  }
}
