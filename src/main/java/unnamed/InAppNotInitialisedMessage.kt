/*
 * Builds the log line for a showInApp call made before initialisation only when invoked, prefixed
 * with the helper's tag.
 */
package unnamed

import com.moengage.inapp.MoEInAppHelper

internal class InAppNotInitialisedMessage(private val helper: MoEInAppHelper) : () -> String {
  override fun invoke(): String = "${helper.tag} showInApp() : Instance not initialised, cannot process further"
}
