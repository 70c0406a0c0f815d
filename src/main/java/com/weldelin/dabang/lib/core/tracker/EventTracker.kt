package com.weldelin.dabang.lib.core.tracker

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.extensions.trackingPayload
import com.weldelin.dabang.lib.core.tracker.source.EventTrackerSource
import kotlinx.coroutines.Dispatchers

/**
 * The app's own event logger: each event goes as one POST to the logger URL that Remote Config
 * gives (staging or production, see TrackingProvider.isSandBoxMode), and the reply is posted to
 * the given LiveData.
 */
class EventTracker {

    fun sendEvent(
        eventName: String,
        attributes: HashMap<String, Any>,
        liveData: MutableLiveData<AnalyticApiResponse>
    ) {
        CoreTracking.safeLaunch(Dispatchers.IO) {
            EventTrackerSource(ApiMethod.POST).sendTrackingAws(trackingPayload(eventName, attributes), liveData)
        }
    }
}
