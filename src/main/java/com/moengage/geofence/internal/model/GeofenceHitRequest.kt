/*
 * Builds on a base request by adding the fence id, the transition as text, the push id and
 * foreground state for reporting a hit.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.internal.model.network.BaseRequest

internal class GeofenceHitRequest(
    request: BaseRequest,
    val isForeground: Boolean,
    val transitionType: String,
    val geoId: String,
    val pushId: String
) : BaseRequest(request)
