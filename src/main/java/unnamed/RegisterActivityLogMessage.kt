/*
 * Builds, on demand, a log message naming the registered activity's class.
 */
package unnamed

import android.app.Activity

class RegisterActivityLogMessage(private val activity: Activity) : Function0<String> {
    override fun invoke(): String {
        return "InApp_6.7.2_InAppModuleManager registerActivity() : " + activity.javaClass.name
    }
}
