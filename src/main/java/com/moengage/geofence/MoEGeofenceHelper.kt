/*
 * Public entry point for geofencing, shared through a lazily created singleton. Hit listeners are
 * added to or removed from a listener list kept in a per-SDK-instance geofence cache. Start and
 * stop requests are forwarded to GeofenceModuleManager. Every method first resolves an
 * SdkInstance, either the default one or one found by app id. When no instance is found, the
 * method returns without doing anything.
 */
package com.moengage.geofence

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.GeofenceInstanceProvider
import com.moengage.geofence.internal.GeofenceModuleManager
import com.moengage.geofence.listener.OnGeofenceHitListener

public class MoEGeofenceHelper private constructor() {

    internal fun getAppId(): String? = null

    public fun addListener(listener: OnGeofenceHitListener) {
        // If no default instance exists yet, the listener is silently dropped and is not kept for
        // later.
        val defaultInstance = SdkInstanceManager.getDefaultInstance() ?: return
        val geofenceInstanceCache = GeofenceInstanceProvider.getCacheForInstance(defaultInstance)
        geofenceInstanceCache.listeners.add(listener)
    }

    public fun removeListener(listener: OnGeofenceHitListener) {
        val defaultInstance = SdkInstanceManager.getDefaultInstance() ?: return
        val geofenceInstanceCache = GeofenceInstanceProvider.getCacheForInstance(defaultInstance)
        geofenceInstanceCache.listeners.remove(listener)
    }

    /**
     * The listener goes into the cache of the instance for this app id. It is removed only by a
     * removeListener call that resolves to that same instance.
     */
    public fun addListener(appId: String, listener: OnGeofenceHitListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        val geofenceInstanceCache = GeofenceInstanceProvider.getCacheForInstance(sdkInstance)
        geofenceInstanceCache.listeners.add(listener)
    }

    public fun removeListener(appId: String, listener: OnGeofenceHitListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        val geofenceInstanceCache = GeofenceInstanceProvider.getCacheForInstance(sdkInstance)
        geofenceInstanceCache.listeners.remove(listener)
    }

    @JvmOverloads
    public fun startGeofenceMonitoring(context: Context, appId: String? = null) {
        // @JvmOverloads also gives Java a version without appId, which passes null. If no instance
        // resolves, monitoring is not started.
        val sdkInstance = SdkInstanceManager.getSdkInstance(appId) ?: return
        GeofenceModuleManager.getInstance().onStartGeofenceMonitoring(context, sdkInstance)
    }

    @JvmOverloads
    public fun stopGeofenceMonitoring(context: Context, appId: String? = null) {
        val sdkInstance = SdkInstanceManager.getSdkInstance(appId) ?: return
        GeofenceModuleManager.getInstance().onStopGeofenceMonitoring(context, sdkInstance)
    }

    public companion object {
        private var instance: MoEGeofenceHelper? = null

        @JvmStatic
        public fun getInstance(): MoEGeofenceHelper {
            // Once the helper exists, the fast path returns it without locking. Inside the lock,
            // instance is checked again, so a thread that waited for the lock reuses the helper
            // the first thread created.
            return instance ?: synchronized(MoEGeofenceHelper::class.java) {
                val helper = instance ?: MoEGeofenceHelper()
                instance = helper
                helper
            }
        }
    }

}
