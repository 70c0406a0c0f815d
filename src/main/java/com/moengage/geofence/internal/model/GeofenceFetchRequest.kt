/*
 * Builds on a base request by adding the last known location and foreground state for a fence
 * fetch.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.model.GeoLocation

internal class GeofenceFetchRequest(
    request: BaseRequest,
    val location: GeoLocation,
    val isForeground: Boolean
) : BaseRequest(request)
