/*
 * Builds a log line: the controller's tag, then a note that the app-open location fetch is done.
 */
package unnamed

import com.moengage.geofence.internal.GeofenceController

internal class AppOpenLogMessage2(val controller: GeofenceController): Function0<String> {

    override fun invoke(): String {
        return "${controller.tag} onAppOpen() : Location fetch complete"
    }
}
