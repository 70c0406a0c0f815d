/*
 * Builds a log message saying push permission grant is ignored below Android 13.
 */
package unnamed

import com.moengage.pushbase.MoEPushHelper

class PushPermissionGrantedLog4(val helper: MoEPushHelper) : Function0<String> {
    override fun invoke(): String {
        return "${helper.tag} onPushPermissionGranted() : Below Android 13, ignoring"
    }
}
