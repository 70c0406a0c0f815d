/*
 * Builds the dismissOnConfigurationChange log prefix, starting with the view handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.ViewHandler

class DismissOnConfigChangeLogger(private val viewHandler: ViewHandler) : () -> String {
	override fun invoke() = "${viewHandler.tag} dismissOnConfigurationChange() : "
}
