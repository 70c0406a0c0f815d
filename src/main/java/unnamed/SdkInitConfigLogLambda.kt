/*
 * Builds, only when invoked, a log message joining the initialisation handler's tag with the SDK
 * instance's init config.
 */
package unnamed

import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.model.SdkInstance

class SdkInitConfigLogLambda(val handler: InitialisationHandler, val sdkInstance: SdkInstance) :
    () -> String {
    override fun invoke(): String {
        return handler.tag + " initialiseSdk() : Config: " + sdkInstance.initConfig
    }
}
