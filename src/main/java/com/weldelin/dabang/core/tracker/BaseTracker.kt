/*
 * Interface whose default methods forward screen, campaign and event tracking to BaseTrackerImpl,
 * passing the implementing object itself along with the arguments.
 */
package com.weldelin.dabang.core.tracker

import android.os.Bundle
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import unnamed.BaseTrackerImpl

interface BaseTracker {

    val screenName: String
    val firebaseTracker: FirebaseTracker
    val screenClass: String

    fun screenTracking() = BaseTrackerImpl.screenTracking(this)

    fun sendCampaign(
        campaign: String? = null,
        medium: String? = null,
        source: String? = null,
        from: String? = null,
        referrer: String? = null
    ) = BaseTrackerImpl.sendCampaign(
        this,
        campaign,
        medium,
        source,
        from,
        referrer
    )

    /**
     * Two overloads: this one sends a prepared Bundle, the other an event name with from and value
     * strings, all three nullable.
     */
    fun sendNewEventToFirebase(event: String, bundle: Bundle?) {
        BaseTrackerImpl.sendNewEventToFirebase(this, event, bundle)
    }

    fun sendNewEventToFirebase(event: String?, from: String?, value: String?) {
        BaseTrackerImpl.sendNewEventToFirebase(this, event, from, value)
    }
}
