/*
 * Builds a log message, prefixed with the controller's tag, stating that the account or SDK is
 * disabled in fetchAndUpdateFences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.geofence.internal.GeofenceController
import kotlin.jvm.internal.Lambda

class GeofenceFetchLog(
    @JvmField val controller: GeofenceController
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return controller.tag + " fetchAndUpdateFences() : Account or SDK Disabled."
    }
}
