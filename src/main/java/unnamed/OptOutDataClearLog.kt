/*
 * Supplies the log message, prefixed with the lifecycle handler's tag, stating that the SDK is
 * disabled and data is being cleared.
 */
package unnamed

import com.moengage.core.internal.lifecycle.ApplicationLifecycleHandler

class OptOutDataClearLog(
    private val handler: ApplicationLifecycleHandler
) : Function0<String> {

    override fun invoke(): String =
        handler.tag + " updateFeatureConfigForOptOutIfRequired() : Sdk disabled, clear data"
}
