package com.weldelin.dabang.googleapi

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Geometry on the earth taken as a sphere.
 */
object SphericalUtil {

    /**
     * Mean earth radius in metres.
     */
    private const val EARTH_RADIUS = 6371009.0

    /**
     * The point reached from [from] after [distance] metres along a great circle, starting at
     * [heading] degrees clockwise from north.
     */
    @JvmStatic
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        val angularDistance = distance / EARTH_RADIUS
        val bearing = Math.toRadians(heading)
        val fromLat = Math.toRadians(from.latitude)
        val fromLng = Math.toRadians(from.longitude)
        val toLat = asin(sin(fromLat) * cos(angularDistance) + cos(fromLat) * sin(angularDistance) * cos(bearing))
        val toLng = fromLng + atan2(
            sin(bearing) * sin(angularDistance) * cos(fromLat),
            cos(angularDistance) - sin(fromLat) * sin(toLat)
        )
        return LatLng(Math.toDegrees(toLat), Math.toDegrees(toLng))
    }
}
