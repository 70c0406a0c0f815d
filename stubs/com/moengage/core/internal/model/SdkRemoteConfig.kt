// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.model

/** Settings the SDK would fetch from its server; here the app and every module stay enabled. */
class SdkRemoteConfig(
    val isAppEnabled: Boolean = true,
    val moduleStatus: ModuleStatus = ModuleStatus()
)

class ModuleStatus(val isGeofenceEnabled: Boolean = true)
