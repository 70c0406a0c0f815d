/*
 * Builds the log prefix for geofenceHit from the repository's tag. The text ends after the colon
 * and carries no further detail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.geofence.internal.repository.GeofenceRepository
import kotlin.jvm.internal.Lambda

class GeofenceHitLog(
    @JvmField val repository: GeofenceRepository
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return repository.tag + " geofenceHit() : "
    }
}
