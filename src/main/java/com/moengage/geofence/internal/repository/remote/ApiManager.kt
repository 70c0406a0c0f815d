/*
 * Sends the geofence module's two POST calls: one fetches fences and one reports a fence hit. Each
 * call appends an endpoint path to the SDK base URI and builds an authorized request with the
 * request's network data encryption key. It then attaches a JSON body from PayloadBuilder. Both
 * methods run synchronously through RestClient and return the raw NetworkResponse, which
 * RemoteRepositoryImpl passes to ResponseParser.
 */
package com.moengage.geofence.internal.repository.remote

import com.moengage.core.LogLevel
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.RequestType
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.RestClient
import com.moengage.core.internal.utils.getBaseRequestBuilder
import com.moengage.core.internal.utils.getBaseUriBuilder
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest

internal class ApiManager(
    private val sdkInstance: SdkInstance,
    private val authorizationHandler: AuthorizationHandler
) {

    private val tag = "Geofence_3.2.0_ApiManager"

    /**
     * Any Throwable thrown while building or executing the request is logged and turned into
     * ResponseFailure(-100, ""). Callers therefore always get a NetworkResponse instead of an
     * exception.
     */
    fun fetchGeofence(request: GeofenceFetchRequest): NetworkResponse {
        return try {

            val uri = sdkInstance.getBaseUriBuilder()
                .appendEncodedPath(GEOFENCE_ENDPOINT_SDK).build()

            val builder = getBaseRequestBuilder(
                uri, RequestType.POST, sdkInstance, authorizationHandler,
                request.networkDataEncryptionKey
            )

            builder.addBody(PayloadBuilder().buildGeofenceSyncPayload(request))

            RestClient(builder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag fetchGeofence()" }
            ResponseFailure(-100, "")
        }
    }

    /**
     * Follows the same flow as fetchGeofence and differs only in the endpoint path and the hit
     * payload builder.
     */
    fun geofenceHit(request: GeofenceHitRequest): NetworkResponse {
        return try {

            val uri = sdkInstance.getBaseUriBuilder()
                .appendEncodedPath(GEOFENCE_HIT).build()

            val builder = getBaseRequestBuilder(
                uri, RequestType.POST, sdkInstance, authorizationHandler,
                request.networkDataEncryptionKey
            )

            builder.addBody(PayloadBuilder().buildGeofenceHitPayload(request))

            RestClient(builder.build(), sdkInstance).executeRequest()
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag geofenceHit()" }
            ResponseFailure(-100, "")
        }
    }

    internal companion object {
        private const val GEOFENCE_ENDPOINT_SDK = "v1/geoFences"
        private const val GEOFENCE_HIT = "v1/geoFenceHit"
    }
}
