package unnamed

import com.moengage.firebase.MoEFireBaseHelper

class PushTokenNotInitialisedLogger(
    private val helper: MoEFireBaseHelper
) : Function0<String> {
    /**
     * Lazily built log message, formatted only if the logger emits it.
     */
    override operator fun invoke(): String {
        // The helper's tag is private; it is read through the helper's synthetic accessor
        return "${MoEFireBaseHelper.`access$getTag$p`(helper)} passPushToken() : Instance not initialised, cannot process further"
    }
}
