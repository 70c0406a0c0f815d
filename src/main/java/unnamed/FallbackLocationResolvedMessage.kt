package unnamed

import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.GeofenceController
import kotlin.jvm.internal.Ref

/**
 * Lazy onAppOpen log line; reads the ref at log time, so it shows the resolved location (or the
 * zero-coordinate fallback).
 */
internal class FallbackLocationResolvedMessage(
    private val controller: GeofenceController,
    private val location: Ref.ObjectRef<GeoLocation>
) : () -> String {
    override fun invoke(): String = "${controller.tag} onAppOpen() : Location: ${location.element}"
}
