/*
 * Records the outcome of one API call as an API_RESULT stat: its endpoint, HTTP method, success
 * flag, latency and an optional error code and description.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

internal data class ApiResultStat(
    @SerializedName("endpoint")
    val endpoint: String,
    @SerializedName("httpMethod")
    val httpMethod: String,
    @SerializedName("isSucceeded")
    val isSucceeded: Boolean,
    @SerializedName("latency")
    val latency: Long,
    @SerializedName("errorCode")
    val errorCode: Int? = null,
    @SerializedName("errorDescription")
    val errorDescription: String? = null
) :
    DefaultStat(StatType.API_RESULT) {
    /**
     * The call details go into a nested data object under short keys such as success, method and
     * error_code, which differ from the camelCase names Gson uses for the class. The error fields
     * go through addIfNonNull, and the inherited JSON then gains the data member.
     */
    override fun toJson(): JsonObject {
        val data = JsonObject()
        data.addProperty("endpoint", endpoint)
        data.addProperty("success", isSucceeded)
        data.addProperty("latency", latency)
        data.addProperty("method", httpMethod)
        data.addIfNonNull("error_code", errorCode)
        data.addIfNonNull("error_description", errorDescription)

        return super.toJson().apply {
            add("data", data)
        }
    }
}
