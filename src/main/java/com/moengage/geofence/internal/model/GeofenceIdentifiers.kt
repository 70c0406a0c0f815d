/*
 * Pairs a fence's geo id with its campaign id; these pairs are all that is stored locally.
 */
package com.moengage.geofence.internal.model

internal class GeofenceIdentifiers(
    val geoId: String,
    val campaignId: String
)
