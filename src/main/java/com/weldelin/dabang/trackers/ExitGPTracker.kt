/*
 * Holds the event names and source-page values for the owner GP review and expiry-reminder
 * screens, plus one method that sends such an event. That method combines a source page and
 * package with the current owner session details in TrackerExitGPModel. It then sends the model's
 * generated params under whichever event name the caller passes.
 */
package com.weldelin.dabang.trackers

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.TrackerExitGPModel

object ExitGPTracker {
    /**
     * These event-name constants are the values meant for the eventTracker argument.
     */
    const val REVIEW_PAGE_VISITED = "[Owner] GP Review Page Visited"
    const val REVIEW_FORM_VISITED = "[Owner] GP Review Form Visited"
    const val REVIEW_FORM_SUBMITED = "[Owner] GP Review Submitted"
    const val EXPIRED_REMINDER_PAGE_VISITED = "[Owner] GP Expired Reminder Page Visited"
    const val EXPIRED_REMINDER_BAYAR_SEKARANG = "[Owner] GP Expired Reminder \"Bayar\" Clicked"
    const val EXPIRED_REMINDER_PAYMENT_SUGGESTION = "[Owner] GP Expired Reminder Payment Suggestion Visited"
    /**
     * These are the accepted sourcePage values for the notification and owner dashboard entry
     * points.
     */
    const val FROM_NOTIFICATION_PAGE = "notification"
    const val FROM_OWNER_DASHBOARD = "owner dashboard"



    /**
     * eventTracker names the event; the owner name, phone, email and premium flag are read from
     * DormeLorSession when the call is made.
     */
    fun trackingExitGP(context: Context, sourcePage: String?, goldplusPackage: String?, eventTracker: String) {
        val exitGPTracker = TrackerExitGPModel(
            sourcePage,
            DormeLorSession.ownerName,
            DormeLorSession.ownerPhone,
            DormeLorSession.emailRegister,
            DormeLorSession.isOwnerPremium,
            goldplusPackage
        )
        // The keys of the event come entirely from generateParams; this method adds no attributes
        // of its own.
        CoreTracking.trackEvent(context, eventTracker, exitGPTracker.generateParams())
    }
}
