/*
 * Builds a log line tagged with the initialisation handler's tag that reports CoreUtils' SDK
 * version from initialiseSdk.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.utils.CoreUtils

class SdkVersionLogger(private val handler: InitialisationHandler) : () -> String {
    override fun invoke(): String =
      handler.tag + " initialiseSdk() : SDK version : " + CoreUtils.getSdkVersion()
}
