package unnamed

import com.moengage.inapp.internal.ConfigurationChangeHandler

class ConfigChangeActivityLog(
    private val handler: ConfigurationChangeHandler,
) : () -> String {
    override fun invoke(): String {
        // Reads handler.a at call time, so it logs the meta current when the message is built.
        return "${handler.tag} updateActivityData() : configChangeMeta: configChangeMeta:[${handler.a.activityName}, ${handler.a.activityOrientation}]"
    }
}
