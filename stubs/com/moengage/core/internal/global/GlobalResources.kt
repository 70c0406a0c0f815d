// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.global

import android.os.Handler
import android.os.Looper

object GlobalResources {
    val mainThread: Handler by lazy { Handler(Looper.getMainLooper()) }
}
