/*
 * Serves as the single geofence repository by implementing both the local and remote contracts,
 * with each call handed to the matching delegate, and adds combined operations on top. A fetch
 * first checks that the SDK, app, geofence module, sync flag and storage/API access all allow it.
 * It then sends the last known location, stores the sync time on success and returns the
 * campaigns. A fence hit runs the same check and reports the fence with the stored push id,
 * logging any error instead of throwing it. Fetched campaigns are persisted only as geo id and
 * campaign id pairs.
 */
package com.moengage.geofence.internal.repository

import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.model.NetworkResult
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.model.GeoLocation
import com.moengage.geofence.internal.model.CampaignData
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.internal.model.GeofenceFetchRequest
import com.moengage.geofence.internal.model.GeofenceHitRequest
import com.moengage.geofence.internal.model.GeofenceIdentifiers
import com.moengage.geofence.internal.repository.local.LocalRepository
import com.moengage.geofence.internal.repository.remote.RemoteRepository

internal class GeofenceRepository(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val sdkInstance: SdkInstance
) : LocalRepository, RemoteRepository {

    private val tag = "Geofence_3.2.0_GeofenceRepository"

    override fun baseRequest(): BaseRequest {
        return localRepository.baseRequest()
    }

    /**
     * Sync permission is just the locally stored geofence-sync flag, and it is one of the checks
     * in isFetchAllowed.
     */
    fun canSync(): Boolean {
        return isGeofenceSyncEnabled()
    }

    override fun fetchGeofence(request: GeofenceFetchRequest): NetworkResult {
        return remoteRepository.fetchGeofence(request)
    }

    override fun geofenceHit(request: GeofenceHitRequest): NetworkResult {
        return remoteRepository.geofenceHit(request)
    }

    override fun getFenceIdentifiers(): List<GeofenceIdentifiers> {
        return localRepository.getFenceIdentifiers()
    }

    override fun getLastSyncTime(): Long {
        return localRepository.getLastSyncTime()
    }

    override fun getPushId(): String {
        return localRepository.getPushId()
    }

    /**
     * Reduces the stored pairs to their geo ids in stored order; no stored pairs gives an empty
     * list.
     */
    fun getStoredGeoIds(): List<String> {
        val fenceIdentifiers = getFenceIdentifiers()
        if (fenceIdentifiers.isEmpty()) return emptyList()
        return fenceIdentifiers.map {
            it.geoId
        }
    }

    override fun isGeofenceSyncEnabled(): Boolean {
        return localRepository.isGeofenceSyncEnabled()
    }

    override fun isSdkEnabled(): Boolean {
        return localRepository.isSdkEnabled()
    }

    override fun isStorageAndAPICallEnabled(): Boolean {
        return localRepository.isStorageAndAPICallEnabled()
    }

    override fun storeFenceIdentifiers(identifiers: List<GeofenceIdentifiers>) {
        localRepository.storeFenceIdentifiers(identifiers)
    }

    /**
     * Keeps only the geo id and campaign id of each campaign; an empty campaign list stores an
     * empty identifier list.
     */
    fun storeFencesInfo(campaigns: List<GeoCampaign>) {
        val identifiers = campaigns.map {
            GeofenceIdentifiers(it.geoId, it.campaignId)
        }
        storeFenceIdentifiers(identifiers)
    }

    override fun storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled: Boolean) {
        localRepository.storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled)
    }

    override fun storeLastSyncTime(lastSyncTime: Long) {
        localRepository.storeLastSyncTime(lastSyncTime)
    }

    fun fetchGeofence(lastKnownLocation: GeoLocation): CampaignData {
        if (!isFetchAllowed()) {
            throw NetworkRequestDisabledException("Account/SDK disabled")
        }
        // Resolves to the request overload, which passes the call straight to the remote
        // repository.
        val networkResult = fetchGeofence(
            GeofenceFetchRequest(
                baseRequest(),
                lastKnownLocation,
                GlobalState.isForeground()
            )
        )
        // Any non-success result becomes an exception, so callers get either campaigns or a throw,
        // never an empty fallback.
        return when (networkResult) {
            is ResultSuccess -> {
                // update last sync time
                storeLastSyncTime(currentMillis())
                // The success payload is cast to CampaignData; any other payload type throws
                // ClassCastException.
                networkResult.data as CampaignData
            }

            is ResultFailure -> {
                throw NetworkRequestFailedException("API Sync failed")
            }
        }
    }

    /**
     * All five conditions must hold, and evaluation stops at the first false one, so the local SDK
     * flag is read before any remote config value.
     */
    fun isFetchAllowed(): Boolean {
        return isSdkEnabled() && sdkInstance.remoteConfig.isAppEnabled &&
                sdkInstance.remoteConfig.moduleStatus.isGeofenceEnabled && canSync() &&
                isStorageAndAPICallEnabled()
    }

    /**
     * Every failure, including a disallowed call, is caught and logged, so callers get no signal
     * about whether the hit was sent.
     */
    fun geofenceHit(geoId: String, transitionType: String, isForeground: Boolean) {
        try {
            if (!isFetchAllowed()) {
                throw NetworkRequestDisabledException("Account/SDK disabled")
            }

            val geofenceHitRequest = GeofenceHitRequest(
                request = baseRequest(),
                isForeground = isForeground,
                transitionType = transitionType,
                geoId = geoId,
                pushId = getPushId()
            )

            // The network result is not inspected, so a failure response ends here without being
            // logged.
            geofenceHit(geofenceHitRequest)

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag geofenceHit() : " }
        }
    }

}
