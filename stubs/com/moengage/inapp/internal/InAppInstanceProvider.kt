// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance

object InAppInstanceProvider {

    private val caches = HashMap<String, InAppCache>()
    private val controllers = HashMap<String, InAppController>()

    @Synchronized
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache =
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() }

    @Synchronized
    fun getControllerForInstance(sdkInstance: SdkInstance): InAppController =
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController(sdkInstance) }
}
