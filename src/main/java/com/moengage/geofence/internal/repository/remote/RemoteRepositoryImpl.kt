/*
 * Adapts ApiManager to the RemoteRepository interface. Each call runs the network request and
 * hands the raw NetworkResponse to a ResponseParser built for the same SdkInstance, then returns
 * the parsed NetworkResult.
 */
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest

internal class RemoteRepositoryImpl(
    sdkInstance: SdkInstance,
    private val apiManager: ApiManager
) : RemoteRepository {

    /**
     * Created once per repository and reused across calls; it needs the SdkInstance only for
     * logging and for building request ids.
     */
    private val responseParser = ResponseParser(sdkInstance)

    override fun fetchGeofence(request: GeofenceFetchRequest): NetworkResult {
        val response = apiManager.fetchGeofence(request)
        return responseParser.parseFetchResponse(response)
    }

    override fun geofenceHit(request: GeofenceHitRequest): NetworkResult {
        val response = apiManager.geofenceHit(request)
        return responseParser.parseHitResponse(response)
    }
}
