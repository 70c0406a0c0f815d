/*
 * Keeps one controller, one repository and one cache for each SDK instance id, and creates each
 * one on its first request. Each getter first reads its ConcurrentHashMap without a lock. On a
 * miss it reads again inside a lock on the provider class, so concurrent callers for the same id
 * share one object. All three getters use the same lock, and nothing here removes entries.
 */
package com.moengage.geofence.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.repository.GeofenceRepository
import com.moengage.geofence.internal.repository.local.LocalRepositoryImpl
import com.moengage.geofence.internal.repository.remote.ApiManager
import com.moengage.geofence.internal.repository.remote.RemoteRepositoryImpl
import java.util.concurrent.ConcurrentHashMap

internal object GeofenceInstanceProvider {

    private val controllers: MutableMap<String, GeofenceController> = ConcurrentHashMap()
    private val repositories: MutableMap<String, GeofenceRepository> = ConcurrentHashMap()
    private val caches: MutableMap<String, GeofenceCache> = ConcurrentHashMap()

    fun getCacheForInstance(sdkInstance: SdkInstance): GeofenceCache {
        var cache = caches[sdkInstance.instanceMeta.instanceId]
        if (cache != null) return cache

        synchronized(GeofenceInstanceProvider::class.java) {
            // Checking again inside the lock keeps a cache that a racing thread created instead of
            // overwriting it.
            cache = caches[sdkInstance.instanceMeta.instanceId] ?: GeofenceCache()
            caches[sdkInstance.instanceMeta.instanceId] = cache!!
            return cache!!
        }
    }

    fun getControllerForInstance(sdkInstance: SdkInstance): GeofenceController {
        var controller = controllers[sdkInstance.instanceMeta.instanceId]
        if (controller != null) return controller

        synchronized(GeofenceInstanceProvider::class.java) {
            controller = controllers[sdkInstance.instanceMeta.instanceId] ?: GeofenceController(sdkInstance)
            controllers[sdkInstance.instanceMeta.instanceId] = controller!!
            return controller!!
        }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): GeofenceRepository {
        var repository = repositories[sdkInstance.instanceMeta.instanceId]
        if (repository != null) return repository

        synchronized(GeofenceInstanceProvider::class.java) {
            // A repository joins a remote side, whose API manager uses the instance's
            // authorization handler, with a local side over the instance's data accessor; the
            // context is needed only for this first creation.
            repository = repositories[sdkInstance.instanceMeta.instanceId]
                ?: GeofenceRepository(
                    remoteRepository = RemoteRepositoryImpl(
                        sdkInstance,
                        ApiManager(
                            sdkInstance,
                            CoreInternalHelper.getAuthorizationHandlerInstance(context, sdkInstance)
                        )
                    ),
                    localRepository = LocalRepositoryImpl(
                        context,
                        CoreInternalHelper.getDataAccessor(context, sdkInstance),
                        sdkInstance
                    ),
                    sdkInstance = sdkInstance
                )
            repositories[sdkInstance.instanceMeta.instanceId] = repository!!
            return repository!!
        }
    }
}
