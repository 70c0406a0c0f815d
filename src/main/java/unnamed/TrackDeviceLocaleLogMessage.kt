/*
 * Returns a fixed prefix for log messages about tracking the device locale.
 */
package unnamed

internal object TrackDeviceLocaleLogMessage : Function0<String> {
    override fun invoke() = "Core_MoEAnalyticsHelper trackDeviceLocale() : "
}
