// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.pushbase.internal.permission

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.logger.Logger

/** No permission listeners can be registered here, so the result is only logged. */
fun notifyListeners(isGranted: Boolean) {
    Logger.print { "PushBase_PermissionHandler notifyListeners() : $isGranted" }
}

fun onPermissionGranted(context: Context, payload: Bundle?) {
    Logger.print { "PushBase_PermissionHandler onPermissionGranted()" }
}

fun onPermissionDenied(context: Context, payload: Bundle?) {
    Logger.print { "PushBase_PermissionHandler onPermissionDenied()" }
}
