/*
 * Sends a waiting-list booking analytics event. The property and input details are packed into a
 * WaitingListBookingTrackerModel, and its generateParams() output goes to CoreTracking under the
 * event name the caller gives.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.WaitingListBookingTrackerModel

object WaitingListBookingTracker {

    fun trackingWaitingList(
        context: Context,
        propertyId : Int? = null,
        propertyCity : String? = null,
        propertySubDistrict : String? = null,
        propertyName : String?,
        landingName: String? = null,
        inputName : String? = null,
        inputPhone : String? = null,
        eventTracker : String
    ) {
       // Passed by position, so the order must match the model constructor. propertyName has no
       // default, so callers must supply it, even if null.
       val params = WaitingListBookingTrackerModel(
           propertyId, propertyCity, propertySubDistrict, propertyName, landingName, inputName, inputPhone
       )
        CoreTracking.trackEvent(context, eventTracker, params.generateParams())
    }

}
