/*
 * Describes one geofence campaign: the fence's centre and radius, its timing and transition
 * settings, and the geo, campaign and request ids. The repository keeps only the geo id and
 * campaign id.
 */
package com.moengage.geofence.internal.model

import com.moengage.core.model.GeoLocation

internal class GeoCampaign(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId: String
) {

    /**
     * The ids are single-quoted in the text form, so an empty id still shows as ''.
     */
    override fun toString(): String {
        return "GeoCampaign(transitionType=$transitionType, location=$location, radius=$radius, " +
            "expiryDuration=$expiryDuration, loiteringDelay=$loiteringDelay, responsiveness=$responsiveness, " +
            "geoId='$geoId', campaignId='$campaignId', requestId='$requestId')"
    }
}
