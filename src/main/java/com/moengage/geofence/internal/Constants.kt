/*
 * Shared constants for the geofence module: transition names and the event and attribute keys used
 * when a fence hit is tracked, the log-tag prefix, the sync interval, the separator inside fence
 * request ids, and tags for the fetch, enable and disable jobs.
 */
package com.moengage.geofence.internal

internal const val TRANSITION_ENTER = "enter"
internal const val TRANSITION_EXIT = "exit"
internal const val TRANSITION_DWELL = "dwell"
internal const val EVENT_GEO_FENCE_HIT = "MOE_GEOFENCE_HIT"
internal const val EVENT_ATTRIBUTE_CAMPAIGN_ID = "campaign_id"
internal const val EVENT_ATTRIBUTE_GEO_ID = "geo_id"
internal const val EVENT_ATTRIBUTE_TRANSITION_TYPE = "transition_type"
internal const val EVENT_ATTRIBUTE_TRIGGER_LOCATION = "trigger_location"

private const val MODULE_VERSION = "3.2.0"
internal const val MODULE_TAG = "Geofence_${MODULE_VERSION}_"

/**
 * Fifteen minutes in milliseconds: 1000 × 60 × 15 = 900000.
 */
internal const val SYNC_DELAY: Long = 1000 * 60 * 15
/**
 * Only the first occurrence counts: the text before it is read as a profile id and the text after
 * it as the geo id.
 */
internal const val FENCE_REQUEST_ID_SEPARATOR = "_"

internal const val TAG_GEOFENCE_FETCH = "GEOFENCE_FETCH"
internal const val TAG_GEOFENCE_ENABLE = "GEOFENCE_ENABLE"
internal const val TAG_GEOFENCE_DISABLE = "GEOFENCE_DISABLE"
