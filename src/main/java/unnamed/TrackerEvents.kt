/*
 * Sends screen, campaign, generic and item analytics events through a BaseTracker's
 * firebaseTracker. The BaseTracker extension functions at the end each forward to the matching
 * TrackerEvents method. Every send is skipped when ApplicationProvider reports a test environment.
 * Item names are shortened to at most 100 characters before sending.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.lib.application.ApplicationProvider

object TrackerEvents {

    fun sendScreenAnalyticEventToFirebase(baseTracker: BaseTracker) {
        if (!ApplicationProvider.isRunningOnTestEnvironment()) {
            baseTracker.firebaseTracker.sendScreenAnalyticEvent(baseTracker.screenName, baseTracker.screenClass);
        }
    }

    // Only the given campaign fields are put into the event bundle.
    fun sendCampaignDetailsToFirebase(
        baseTracker: BaseTracker,
        campaign: String?,
        medium: String?,
        source: String?,
        utmFrom: String?,
        referrer: String?
    ) {

        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            return
        }

        // Null arguments are left out of the bundle rather than stored as null, so a call with all
        // fields null still sends an empty campaign_details event.
        baseTracker.firebaseTracker
            .sendNewEventToFirebase("campaign_details", bundleOf().apply {
                campaign?.let { putString("campaign", campaign) }
                medium?.let { putString("medium", medium) }
                source?.let { putString("source", source) }
                utmFrom?.let { putString("utm_from", utmFrom) }
                referrer?.let { putString("referrer", referrer) }
            })
    }

    fun sendEventToFirebase(baseTracker: BaseTracker, event: String, bundle: Bundle?) {
        if (!ApplicationProvider.isRunningOnTestEnvironment()) {
            baseTracker.firebaseTracker.sendNewEventToFirebase(event, bundle)
        }
    }

    fun sendItemEventToFirebase(baseTracker: BaseTracker, eventName: String?, itemId: String?, itemName: String?) {
        // A null eventName drops the event entirely, while a null itemId is still put into the
        // bundle as a null value.
        if (!ApplicationProvider.isRunningOnTestEnvironment() && eventName != null) {
            val bundle = bundleOf("item_id" to itemId).apply {
                // Example: a 120-character name becomes its first 98 characters plus "..", exactly
                // 100 characters in total.
                putString("item_name", itemName.truncateItemName(baseTracker))
            }

            baseTracker.firebaseTracker.sendNewEventToFirebase(eventName, bundle)
        }
    }

    // A missing name becomes empty; names longer than 100 characters are cut to 98 and end with "..".
    fun String?.truncateItemName(baseTracker: BaseTracker): String {
        val value = this ?: ""
        return if (value.length > 100) {
            value.substring(0, 98) + ".."
        } else {
            value
        }
    }
}

fun BaseTracker.sendScreenAnalytic() {
    TrackerEvents.sendScreenAnalyticEventToFirebase(this)
}

/**
 * All parameters default to null, so callers pass only the campaign fields they have.
 */
fun BaseTracker.sendCampaign(
    campaign: String? = null,
    medium: String? = null,
    source: String? = null,
    utmFrom: String? = null,
    referrer: String? = null
) {
    TrackerEvents.sendCampaignDetailsToFirebase(this, campaign, medium, source, utmFrom, referrer)
}

fun BaseTracker.sendEvent(event: String, bundle: Bundle?) {
    TrackerEvents.sendEventToFirebase(this, event, bundle)
}

fun BaseTracker.sendItemEvent(eventName: String?, itemId: String?, itemName: String?) {
    TrackerEvents.sendItemEventToFirebase(this, eventName, itemId, itemName)
}
