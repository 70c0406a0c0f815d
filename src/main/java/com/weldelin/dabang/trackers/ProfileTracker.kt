/*
 * Sends an edit-profile analytics event. Every profile field is an optional argument that defaults
 * to null, and only eventTracker is required, so callers pass just the fields they have. The
 * arguments are packed into a TrackerProfileModel, and its generateParams() result goes to
 * CoreTracking.trackEvent under the caller's event name.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.TrackerProfileModel

object ProfileTracker {
    fun trackingEditProfile(
        context: Context,
        userIsOwner : Boolean? = null,
        userId : Int? = null,
        updateFrom : String? = null,
        redirectionSource : String? = null,
        tenantWorkPlace : String? = null,
        tenantJob : String? = null,
        tenantPhone : String? = null,
        tenantName : String? = null,
        tenantEmail : String? = null,
        tenantGender : String? = null,
        tenantBirthday : String? = null,
        tenantMaritalStatus : String? = null,
        tenantLastEducation : String? = null,
        tenantCity : String? = null,
        tenantPhoneAdditional : String? = null,
        tenantVerifyPhoneNumber : Boolean? = null,
        tenantVerifyEmail : Boolean? = null,
        tenantVerifyIdentity : Boolean? = null,
        eventTracker:String
    ) {
        // Arguments are passed by position, so they must follow the TrackerProfileModel
        // constructor's order, which differs from this method's order (redirectionSource comes
        // first). Swapping two String? slots would still compile but mislabel the fields.
        val params = TrackerProfileModel(
            redirectionSource,userIsOwner,updateFrom,userId,
            tenantWorkPlace, tenantJob, tenantPhone, tenantName, tenantEmail, tenantGender, tenantBirthday,
            tenantMaritalStatus, tenantLastEducation, tenantCity, tenantPhoneAdditional, tenantVerifyPhoneNumber,
            tenantVerifyEmail, tenantVerifyIdentity
        )
        CoreTracking.trackEvent(context, eventTracker, params.generateParams())

    }
}
