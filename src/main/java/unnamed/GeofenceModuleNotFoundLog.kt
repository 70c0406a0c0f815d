/*
 * A single shared instance returns a fixed log message for when no geofence module is found.
 */
package unnamed

internal class GeofenceModuleNotFoundLog private constructor() : () -> String {
    override fun invoke() = "Core_GeoManager loadHandler() :  Geofence module not found."

    companion object {
        val instance = GeofenceModuleNotFoundLog()
    }
}
