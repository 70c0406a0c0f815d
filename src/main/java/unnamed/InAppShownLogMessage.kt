/*
 * Builds the log prefix for the shownInApp step of push-to-in-app handling when invoked.
 */
package unnamed

import com.moengage.inapp.internal.PushToInAppHandler

class InAppShownLogMessage(private val handler: PushToInAppHandler) : () -> String {
	override fun invoke(): String {
		return "${handler.tag} shownInApp() : "
	}
}
