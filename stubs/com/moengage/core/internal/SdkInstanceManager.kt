// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

/** The SDK instances set up in this process, by app id. */
object SdkInstanceManager {

    private val instances = LinkedHashMap<String, SdkInstance>()
    private var defaultInstance: SdkInstance? = null

    @Synchronized
    fun addInstance(sdkInstance: SdkInstance) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        if (sdkInstance.instanceMeta.isDefaultInstance) defaultInstance = sdkInstance
    }

    @Synchronized
    fun getAllInstances(): Map<String, SdkInstance> = LinkedHashMap(instances)

    @Synchronized
    fun getDefaultInstance(): SdkInstance? = defaultInstance

    @Synchronized
    fun getInstanceForAppId(appId: String): SdkInstance? = instances[appId]

    /** The default instance for a null app id, else the instance of that app id. */
    fun getSdkInstance(appId: String?): SdkInstance? =
        if (appId == null) getDefaultInstance() else getInstanceForAppId(appId)
}
