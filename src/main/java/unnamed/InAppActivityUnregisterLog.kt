/*
 * Builds a log message that names the concrete class of the activity being unregistered.
 */
package unnamed

import android.app.Activity


class InAppActivityUnregisterLog (private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        return "InApp_6.7.2_InAppModuleManager unRegisterActivity() : ${activity::class.java.name}"
    }
}
