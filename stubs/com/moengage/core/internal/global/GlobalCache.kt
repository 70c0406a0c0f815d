// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.global

import com.moengage.core.internal.model.JsConfig
import com.moengage.core.listeners.OnSdkInitialisedListener

object GlobalCache {

    /** Whether in-app web views may run JavaScript. */
    var jsConfig: JsConfig = JsConfig(true)

    private val sdkInitialisedListeners = HashMap<String, OnSdkInitialisedListener>()

    @Synchronized
    fun getSdkInitialisedListener(instanceId: String): OnSdkInitialisedListener? =
        sdkInitialisedListeners[instanceId]
}
