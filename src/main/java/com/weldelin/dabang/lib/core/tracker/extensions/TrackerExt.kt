/*
 * Small helpers for tracking: they pick logger and A/B test endpoints, stamp event times, and turn
 * key/value data into payloads. The list and map `toPayload` variants fill a MoEngage `Properties`
 * and keep only the value types they list. `trackingPayload` wraps an event name and an attribute
 * map in an `EventScheme` and converts it to JSON through Gson.
 */
package com.weldelin.dabang.lib.core.tracker.extensions

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.TrackingProvider
import com.weldelin.dabang.lib.core.tracker.data.EventScheme
import com.weldelin.dabang.lib.core.tracker.data.UserData
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.google.gson.Gson
import com.moengage.core.Properties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Writes "is_owner" only for logged-in users. For guests the map is left as it was, with no key
 * added rather than a null value.
 */
internal fun HashMap<String, Any?>.putIsOwner(isLogin: Boolean, isOwner: Boolean) {
    if (isLogin)
        this["is_owner"] = isOwner
}

/**
 * Reads the remote-config key that matches the sandbox flag, so the URL is whatever remote config
 * returns at call time.
 */
internal fun getTrackingUrl(): String {
    return if (TrackingProvider.isSandBoxMode) {
        RemoteConfig.getString("api_logger_staging_url")
    } else {
        RemoteConfig.getString("api_logger_production_url")
    }
}

/**
 * Only the "kay" subdomain selects the production endpoint. Any other value, null included, gets
 * the staging one.
 */
internal fun getABTestUrl(): String {
    return if (DormeLorSession.firstSubDomain == "kay") {
        "https://9iiq3afd94.execute-api.ap-southeast-1.amazonaws.com/prod/abtest-platform?type=production"
    } else {
        "https://9iiq3afd94.execute-api.ap-southeast-1.amazonaws.com/beta/abtest-platform?type=staging"
    }
}

/**
 * The `Z` pattern writes the offset without a colon, for example +0700 and not +07:00. `Locale.US`
 * keeps the digits ASCII.
 */
internal fun getDateTimeNowISO8601(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Calendar.getInstance().time)
}

/**
 * If a key appears twice, the later pair overwrites the earlier one.
 */
internal fun List<Pair<String, Any>>.toHashMap(): HashMap<String, Any> {
    val hashMap = hashMapOf<String, Any>()

    forEach {
        hashMap[it.first] = it.second
    }

    return hashMap
}

/**
 * Values of any type not matched below, such as Float, Double or maps, are dropped without notice.
 * Lists are passed as-is and not wrapped in a JSONArray.
 */
internal fun List<Pair<String, Any>>.toPayload(): Properties {
    val payload = Properties()

    for (data in this) {
        when (data.second) {
            is String -> payload.addAttribute(data.first, data.second as String)
            is Boolean -> payload.addAttribute(data.first, data.second as Boolean)
            is Int -> payload.addAttribute(data.first, data.second as Int)
            is List<*> -> payload.addAttribute(data.first, data.second as List<*>)
            is Long -> payload.addAttribute(data.first, data.second as Long)
        }
    }

    return payload
}

/**
 * Unlike the list variant, this one wraps lists in a JSONArray and also accepts Float. Double and
 * other types are still dropped.
 */
internal fun HashMap<String, Any>.toPayload(): Properties {
    val payload = Properties()

    for (data in this) {
        when (data.value) {
            is String -> payload.addAttribute(data.key, data.value as String)
            is Boolean -> payload.addAttribute(data.key, data.value as Boolean)
            is Int -> payload.addAttribute(data.key, data.value as Int)
            is List<*> -> payload.addAttribute(data.key, JSONArray(data.value as List<*>))
            is Long -> payload.addAttribute(data.key, data.value as Long)
            is Float -> payload.addAttribute(data.key, data.value as Float)
        }
    }

    return payload
}

internal fun trackingPayload(eventName: String, attribute: HashMap<String, Any>): JSONObject {
    val gson = Gson()
    val eventScheme = EventScheme()

    eventScheme.user = UserData().apply {
        this.platform = "android"
        this.appVersion = "25.46.0"
    }
    eventScheme.event = eventName
    eventScheme.timeStamp = getDateTimeNowISO8601()
    eventScheme.attribute = attribute
    eventScheme.url = "null"

    // Serialising to a Gson string and parsing it again yields an org.json object that includes
    // the nested attribute map.
    return JSONObject(gson.toJson(eventScheme))
}
