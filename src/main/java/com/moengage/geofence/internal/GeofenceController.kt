/*
 * Registers, removes and reacts to geofences for one SDK instance through the Play services
 * location APIs. setGeofence turns campaigns into fences with buildGeofences and replaces the
 * fences whose ids the repository stored. onAppOpen and onStartGeofenceMonitoring check permission
 * and the sync interval before they ask for the last known location. onGeofenceHit offers each hit
 * to the registered listeners first and, unless one handles it, tracks an analytics event and
 * reports the hit to the repository. The sync check reads the fenceSyncDone flag, which a
 * completed fetch sets.
 */
package com.moengage.geofence.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.moengage.core.LogLevel
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.model.GeofenceData
import org.json.JSONException
import unnamed.GeofenceResultListener
import unnamed.LocationTaskListener

/**
 * The class is responsible for all the user actions
 * made available by the SDK.
 *
 * For example,
 *  1. Setting of geo-fences based on LOIs fetched from server
 *  2. Calling server on geo-fence breach
 *  3. Disabling of geo-fences when tracking is stopped by user, etc.
 */

internal class GeofenceController(val sdkInstance: SdkInstance) {

    internal val tag = "${MODULE_TAG}GeofenceController"

    /**
     * Set by DispatchGeofenceTask after a successful fetch, so the sync-time check in onAppOpen and
     * onStartGeofenceMonitoring skips a location fetch while the last sync is recent.
     */
    internal var fenceSyncDone = false

    /**
     * The function sets up or update geo-fences based on the latest
     * configuration received from network. If fences have already been
     * set up, this function clears all the previous fences.
     *
     * @param campaigns List of [GeoCampaign]s received from server or previous geo-fences.
     */
    @SuppressLint("MissingPermission")
    fun setGeofence(context: Context, campaigns: List<GeoCampaign>) {
        // Every failure is caught below and only logged, including a JSONException from
        // removeGeofence, so callers never see an exception.
        try {
            // An empty list returns before removeGeofence runs, so fences registered earlier stay
            // active.
            if (campaigns.isEmpty()) {
                return
            }
            // The fences are built before the old ones are removed, so a campaign that fails to
            // build leaves the previous fences in place.
            val fences = buildGeofences(campaigns)
            removeGeofence(context)
            // Request code 0 with the same explicit intent gives the same PendingIntent on every
            // call, and FLAG_UPDATE_CURRENT updates that intent instead of creating another.
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(
                    context,
                    GeoFenceBroadcastReceiver::class.java
                ),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a mutability flag is required, and this intent must be
                    // mutable because location services add the geofencing event extras to it when
                    // they deliver a transition.
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else PendingIntent.FLAG_UPDATE_CURRENT
            )
            val request = GeofencingRequest.Builder().apply {
                addGeofences(fences)
                // A device that is already inside a new fence gets an enter transition at once,
                // and a dwell after the loitering delay, instead of waiting for its next crossing.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER or GeofencingRequest.INITIAL_TRIGGER_DWELL)
            }.build()
            val geofencingClient = LocationServices.getGeofencingClient(context)
            // Registration is asynchronous, and the same listener type receives both the success
            // and the failure outcome.
            geofencingClient.addGeofences(request, pendingIntent)
                .addOnSuccessListener(GeofenceResultListener(this))
                .addOnFailureListener(GeofenceResultListener(this))
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag setGeofence()" }
        }
    }

    /**
     * The function removes all the currently set up geo-fences.
     */
    @Throws(JSONException::class)
    fun removeGeofence(context: Context) {
        // The ids come from the repository, so only fences recorded for this instance are removed;
        // an empty list skips the client call.
        val fenceRepositoryRemote = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        val requestIds = fenceRepositoryRemote.getStoredGeoIds()
        if (requestIds.isEmpty()) {
            return
        }
        LocationServices.getGeofencingClient(context).removeGeofences(requestIds)
    }

    /**
     * Records one hit as a non-interactive analytics event under this controller's instance id,
     * with the campaign, the geo id, the transition name and the location that triggered the hit.
     */
    private fun trackGeofenceHit(
        context: Context,
        campaignId: String?,
        transitionType: String?,
        triggerLocation: Location?,
        geoId: String
    ) {
        val properties = Properties()
            .addAttribute(EVENT_ATTRIBUTE_CAMPAIGN_ID, campaignId)
            .addAttribute(EVENT_ATTRIBUTE_TRANSITION_TYPE, transitionType)
            .addAttribute(EVENT_ATTRIBUTE_TRIGGER_LOCATION, triggerLocation)
            .addAttribute(EVENT_ATTRIBUTE_GEO_ID, geoId).setNonInteractive()
        MoEAnalyticsHelper.trackEvent(context, EVENT_GEO_FENCE_HIT, properties, sdkInstance.instanceMeta.instanceId)
    }

    @SuppressLint("MissingPermission")
    fun onAppOpen(context: Context) {
        sdkInstance.logger.log { "$tag onAppOpen" }

        // Nothing is fetched without the required location permission.
        if (!Evaluator().hasPermissionForSettingFences(context)) {
            return
        }
        val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        // This returns only when a fetch has completed in this controller and the stored sync time
        // is within SYNC_DELAY. For example, with the last sync at 0 ms and now at 600000 ms,
        // 900000 > 600000, so it returns; at 960000 ms the location is requested. When
        // fenceSyncDone is false, the location is always requested.
        if (fenceSyncDone && repository.getLastSyncTime() + SYNC_DELAY > currentMillis()) {
            return
        }

        val locationProvider = LocationServices.getFusedLocationProviderClient(context)

        // The last known location goes to LocationTaskListener together with this controller and
        // the context.
        locationProvider.lastLocation.addOnCompleteListener(LocationTaskListener(this, context, 1))
    }

    @SuppressLint("MissingPermission")
    fun onStartGeofenceMonitoring(context: Context) {
        sdkInstance.logger.log { "$tag onStartGeofenceMonitoring" }

        if (!Evaluator().hasPermissionForSettingFences(context)) {
            return
        }
        val repository = GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        if (fenceSyncDone && repository.getLastSyncTime() + SYNC_DELAY > currentMillis()) {
            return
        }

        val locationProvider = LocationServices.getFusedLocationProviderClient(context)

        // The checks match onAppOpen; only the final listener argument differs, 0 here and 1
        // there.
        locationProvider.lastLocation.addOnCompleteListener(LocationTaskListener(this, context, 0))
    }

    /**
     * The function handles the user action when user crosses a geo-fence.
     */
    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            sdkInstance.logger.log { "$tag onGeofenceHit" }
            // Listeners get this instance's account together with the raw intent, before the
            // geofencing event is parsed.
            val data = GeofenceData(
                CoreUtils.accountMetaForInstance(sdkInstance),
                intent
            )

            var isSelfHandled = false
            for (listener in GeofenceInstanceProvider.getCacheForInstance(sdkInstance).listeners) {
                try {
                    // Because `or` does not short-circuit, every listener is called even after one
                    // returns true; a listener that throws is logged and counts as not handling
                    // the hit.
                    isSelfHandled = isSelfHandled or listener.geofenceHit(data)
                } catch (exception: Throwable) {
                    this.sdkInstance.logger.log(LogLevel.ERROR, exception) {
                        "$tag onGeofenceHit(): runtime error"
                    }
                }
            }
            // If any listener claims the hit, no event is tracked and the repository is not told
            // about it.
            if (isSelfHandled) {
                return
            }

            val fenceEvent = GeofencingEvent.fromIntent(intent)
            // An intent without a geofencing event or without triggering fences ends the handling
            // quietly.
            val fences = fenceEvent?.triggeringGeofences ?: return
            val transitionType = when (fenceEvent.geofenceTransition) {
                Geofence.GEOFENCE_TRANSITION_ENTER -> TRANSITION_ENTER
                Geofence.GEOFENCE_TRANSITION_EXIT -> TRANSITION_EXIT
                Geofence.GEOFENCE_TRANSITION_DWELL -> TRANSITION_DWELL
                else -> null
            }
            // Transitions other than enter, exit and dwell are ignored.
            transitionType ?: return
            val geofenceRepository =
                GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // The identifiers are loaded once and matched against every triggering fence.
            val identifiers = geofenceRepository.getFenceIdentifiers()
            for (fence in fences) {
                sdkInstance.logger.log { "$tag onGeofenceHit: ${fence.requestId}" }
                // The geo id is everything after the first separator. For "p1_42" the index is 2,
                // so the geo id is "42". With no separator, indexOf returns -1 and the whole
                // request id is used.
                val geoId = fence.requestId.substring(fence.requestId.indexOf(FENCE_REQUEST_ID_SEPARATOR) + 1)
                // A fence is skipped when no stored identifier has this geo id, or when more than
                // one does.
                val fenceIdentifier = identifiers.singleOrNull {
                    it.geoId == geoId
                } ?: continue
                trackGeofenceHit(
                    context,
                    fenceIdentifier.campaignId,
                    transitionType,
                    fenceEvent.triggeringLocation,
                    geoId
                )
                // After tracking, the repository gets the geo id, the transition name and whether
                // the app is in the foreground.
                geofenceRepository.geofenceHit(geoId, transitionType, GlobalState.isForeground())
            }
        } catch (e: Throwable) {
            // A NetworkRequestDisabledException is logged as an uninitialised user without a stack
            // trace; any other error is logged with its stack trace.
            when (e) {
                is NetworkRequestDisabledException -> {
                    sdkInstance.logger.log(LogLevel.ERROR) {
                        "$tag onGeofenceHit: User not initialised, skipping geofence hit callback"
                    }
                }
                else -> sdkInstance.logger.log(LogLevel.ERROR, e) {
                    "$tag onGeofenceHit()"
                }
            }
        }
    }

    companion object {

        /**
         * Maps each campaign to one circular fence in list order, in a list sized in advance. The
         * request id, transition types and expiration are always set.
         */
        internal fun buildGeofences(geoCampaigns: List<GeoCampaign>): ArrayList<Geofence> {

            val geofences = ArrayList<Geofence>(geoCampaigns.size)

            for (campaign in geoCampaigns) {
                val fenceBuilder = Geofence.Builder()
                fenceBuilder.setCircularRegion(
                    campaign.location.latitude,
                    campaign.location.longitude,
                    campaign.radius
                ).setRequestId(campaign.requestId).setTransitionTypes(campaign.transitionType)
                fenceBuilder.setExpirationDuration(campaign.expiryDuration)

                // Here -1 means unset, so the builder's own default loitering delay is kept;
                // responsiveness below works the same way.
                if (campaign.loiteringDelay != -1)
                    fenceBuilder.setLoiteringDelay(campaign.loiteringDelay)

                if (campaign.responsiveness != -1)
                    fenceBuilder.setNotificationResponsiveness(campaign.responsiveness)

                geofences.add(fenceBuilder.build())
            }
            return geofences
        }
    }
}
