// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/** Holds what a device id request needs: context [a], instance [b] and the caller's listener [c]. */
class DeviceIdHandler(
    @JvmField val a: Context,
    @JvmField val b: SdkInstance,
    @JvmField val c: Any?
)
