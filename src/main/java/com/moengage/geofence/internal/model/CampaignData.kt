/*
 * Wraps the list of geofence campaigns that a fetch returns.
 */
package com.moengage.geofence.internal.model

internal class CampaignData(val campaigns: List<GeoCampaign>) {

    override fun toString(): String {
        return "CampaignData(campaigns=$campaigns)"
    }
}
