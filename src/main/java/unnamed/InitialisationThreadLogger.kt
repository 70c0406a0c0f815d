/*
 * Builds a log line saying whether SDK initialisation is running on the main thread. The check
 * happens when the line is invoked.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.utils.CoreUtils

class InitialisationThreadLogger(private val initialisationHandler: InitialisationHandler) :
	Function0<String> {

	override fun invoke() =
		"${initialisationHandler.tag} initialiseSdk(): Is SDK initialised on main thread: ${CoreUtils.isMainThread()}"
}
