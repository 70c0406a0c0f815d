/*
 * Sends a tracking payload to the configured tracking URL. The JSON payload is passed through
 * stringBuilder.en with a fresh random 16-character IV and wrapped as a single "param" field. The
 * inherited request fields are then set and the inherited execute delivers the result into the
 * LiveData.
 */
package com.weldelin.dabang.lib.core.tracker.source

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.application.DabangStringBuilder
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.RemoteDataSource
import com.weldelin.dabang.lib.core.tracker.extensions.getTrackingUrl

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class EventTrackerSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    override var isTrackerSource: Boolean = true
    private val stringBuilder = DabangStringBuilder()

    private suspend fun encryptTrackingPayload(payload: String): String {

        // Define characters to be used (uppercase and lowercase letters and digits)
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // Each call draws 16 characters from the 62-character pool, for example
        // "k3ZpQ9aB0xYt7LmN", so no two requests share an IV unless the draws repeat.
        val iv = (1..16).map { charPool.random() }.joinToString("")

        val jsonObject = JSONObject()
        // If en throws, the error is printed and reported, and nothing is put into the object. The
        // method then returns "{}", and the request is still sent without a param field.
        try {
            val encryptedPayload = stringBuilder.en("YOUR_TRACKER_SECRET", payload, iv)
            // The IV goes in plain text ahead of a colon, giving a value shaped like iv:result.
            jsonObject.put("param", "$iv:$encryptedPayload")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseApplication.recordException(Throwable("Internal Tracker : $e"))
        }

        return jsonObject.toString()
    }

    /**
     * This method is suspend only because building the payload is suspend. params must be set
     * before execute is called.
     */
    suspend fun sendTrackingAws(
        trackingPayload: JSONObject,
        liveData: MutableLiveData<AnalyticApiResponse>
    ) : Disposable {
        val uri = Uri.parse(getTrackingUrl())
        basePath = "https://${uri.host}"
        path = "${uri.path}?${uri.query}"
        apiKey = "YOUR_TRACKER_API_KEY"
        params = encryptTrackingPayload(trackingPayload.toString())

        return super.execute(liveData)
    }
}
