/*
 * Turns raw geofence network responses into NetworkResults. For a fetch, the body must carry
 * result "OK" before its fencesInfo array is read. Each element goes through campaignFromJson, and
 * elements that fail to convert are skipped without failing the whole response. A hit response
 * only reports, as a Boolean, whether the server answered OK. Errors at the response level are
 * logged and become ResultFailure.
 */
package com.moengage.geofence.internal.repository.remote

import androidx.annotation.VisibleForTesting
import com.google.android.gms.location.Geofence
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.NetworkResponse
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.GeoCampaign
import org.json.JSONObject

internal class ResponseParser(private val sdkInstance: SdkInstance) {

    /**
     * Returns ResultFailure for a network failure, a blank or non-OK body, a missing fencesInfo
     * array or any JSON error. Otherwise it returns ResultSuccess with CampaignData holding the
     * campaigns that parsed, which may be an empty list.
     */
    fun parseFetchResponse(response: NetworkResponse): NetworkResult {
        return try {
            when (response) {
                is ResponseFailure -> ResultFailure()
                is ResponseSuccess -> {
                    // This return exits the whole function from inside the try. The body is parsed
                    // twice: once here for the result check and again on the next line.
                    if (!isValidAPIResponse(response.data)) {
                        return ResultFailure()
                    }
                    val json = JSONObject(response.data)
                    val responseArray = json.getJSONArray(KEY_FENCES_RESPONSE)
                    val campaigns = mutableListOf<GeoCampaign>()
                    for (index in 0 until responseArray.length()) {
                        val campaignJson = responseArray.getJSONObject(index)
                        val campaign = campaignFromJson(campaignJson)
                        if (campaign != null) {
                            campaigns.add(campaign)
                        }
                    }
                    ResultSuccess(data = CampaignData(campaigns))
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                t
            ) { "$tag parseFetchResponse: could not parse response" }
            ResultFailure()
        }
    }

    /**
     * A ResponseSuccess still yields ResultSuccess, but its payload is false when the body is
     * blank or not OK. An unparseable body throws inside isValidAPIResponse and becomes
     * ResultFailure.
     */
    fun parseHitResponse(response: NetworkResponse): NetworkResult {
        return try {
            when (response) {
                is ResponseFailure -> ResultFailure()
                is ResponseSuccess -> ResultSuccess(isValidAPIResponse(response.data))
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                t
            ) { "$tag parseHitResponse: could not parse response" }
            ResultFailure()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun isValidAPIResponse(response: String?): Boolean =
        when {
            response.isNullOrBlank() -> false
            else -> {
                val json = JSONObject(response)
                "OK" == json.getString(KEY_RESULT)
            }
        }

    /**
     * Maps the server's lowercase transition names to the Play Services Geofence constants. Any
     * other string, including different casing, throws; campaignFromJson catches that and drops
     * the campaign.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getTransitionTypeFromString(transitionString: String): Int = when (transitionString) {
        KEY_ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
        KEY_EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
        KEY_DWELL -> Geofence.GEOFENCE_TRANSITION_DWELL
        else -> throw IllegalArgumentException("Not a valid transition type")
    }

    /**
     * transitionType, lat, lng, distance and geoId are required, and a missing one makes the
     * campaign come back as null. expiry and ldelay default to -1, responsiveness_time to 0, and
     * cid to an empty string. requestId joins the instance id and geoId with an underscore; for
     * example, instance "abc" and geoId "g1" give "abc_g1".
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun campaignFromJson(campaignJson: JSONObject): GeoCampaign? {
        return try {
            val transitionType = getTransitionTypeFromString(campaignJson.getString(TRANSITION_TYPE))
            val geoLocation = GeoLocation(
                latitude = campaignJson.getDouble(KEY_LAT),
                longitude = campaignJson.getDouble(KEY_LNG)
            )
            val distance = campaignJson.getDouble(KEY_DISTANCE).toFloat()
            val expiry = campaignJson.optInt(KEY_EXPIRY, DEFAULT_EXPIRY).toLong()
            val loiteringDuration = campaignJson.optInt(KEY_LOITERING_TIME, DEFAULT_LOITERING_TIME)
            val responsiveness = campaignJson.optInt(KEY_RESPONSIVENESS_TIME)
            val geoId = campaignJson.getString(GEOFENCE_ID)
            val campaignId = campaignJson.optString(CAMPAIGN_ID)
            val requestId = "${sdkInstance.instanceMeta.instanceId}_${campaignJson.getString(
                GEOFENCE_ID
            )}"
            val geoCampaign = GeoCampaign(
                transitionType,
                geoLocation,
                distance,
                expiry,
                loiteringDuration,
                responsiveness,
                geoId,
                campaignId,
                requestId
            )
            // A dwell campaign whose ldelay was absent or sent as -1 is discarded. Enter and exit
            // campaigns keep the -1 default.
            if (geoCampaign.transitionType == Geofence.GEOFENCE_TRANSITION_DWELL &&
                geoCampaign.loiteringDelay == DEFAULT_LOITERING_TIME
            ) {
                null
            } else {
                geoCampaign
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag parseFetchResponse()" }
            null
        }
    }

    private val tag = "Geofence_3.2.0_ResponseParser"

    private companion object {
        private const val KEY_FENCES_RESPONSE = "fencesInfo"
        private const val KEY_RESULT = "result"
        private const val KEY_ENTER = "enter"
        private const val KEY_EXIT = "exit"
        private const val KEY_DWELL = "dwell"
        private const val TRANSITION_TYPE = "transitionType"
        private const val KEY_LAT = "lat"
        private const val KEY_LNG = "lng"
        private const val KEY_DISTANCE = "distance"
        private const val KEY_EXPIRY = "expiry"
        private const val KEY_LOITERING_TIME = "ldelay"
        private const val KEY_RESPONSIVENESS_TIME = "responsiveness_time"
        private const val GEOFENCE_ID = "geoId"
        private const val CAMPAIGN_ID = "cid"
        private const val DEFAULT_EXPIRY = -1
        private const val DEFAULT_LOITERING_TIME = -1
    }
}
