/*
 * Stores and reads the geofence module's local state through the SDK's DataAccessor.
 * Fence-to-campaign identifier pairs go to the key-value store as one JSON object, while the
 * sync-enabled flag and the last sync time go to preferences. storeFenceIdentifiers and
 * getFenceIdentifiers use the same key, so they must agree on the JSON shape. The push token, SDK
 * status and storage/API checks are delegated to CoreInternalHelper for this SDK instance.
 */
package com.moengage.geofence.internal.repository.local

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.core.internal.utils.getBaseRequest
import com.moengage.geofence.internal.model.GeofenceIdentifiers
import org.json.JSONObject

internal class LocalRepositoryImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    override fun baseRequest(): BaseRequest {
        return context.getBaseRequest(sdkInstance)
    }

    /**
     * Rebuilds the list from a JSON object keyed by geo id, so the order follows JSONObject key
     * iteration rather than the order that was stored. A missing entry yields an empty list, and a
     * malformed stored string makes the JSONObject constructor throw JSONException.
     */
    override fun getFenceIdentifiers(): List<GeofenceIdentifiers> {
        val fenceIdentifiersString: String? =
            dataAccessor.keyValueStore.get(GEOFENCE_IDENTIFIER_KEY)?.value

        if (fenceIdentifiersString == null) {
            return emptyList()
        }

        val fenceIdentifiers = JSONObject(fenceIdentifiersString)
        val geofenceIdentifiers = mutableListOf<GeofenceIdentifiers>()
        for (index in 0 until fenceIdentifiers.length()) {
            val key = fenceIdentifiers.keys()
        }

        for (key in fenceIdentifiers.keys()) {
            val value = fenceIdentifiers.getString(key)
            geofenceIdentifiers.add(GeofenceIdentifiers(key, value))
        }

        return geofenceIdentifiers
    }

    /**
     * Each identifier becomes one geoId-to-campaignId property, so a duplicate geoId keeps only
     * the last campaignId. The whole list is written as one string under GEOFENCE_IDENTIFIER_KEY,
     * and an empty list is written as an empty object.
     */
    override fun storeFenceIdentifiers(identifiers: List<GeofenceIdentifiers>) {
        val jsonObject = JSONObject()
        for (identifier in identifiers) {
            jsonObject.put(identifier.geoId, identifier.campaignId)
        }
        dataAccessor.keyValueStore.put(GEOFENCE_IDENTIFIER_KEY, jsonObject.toString())
    }

    override fun storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled: Boolean) {
        dataAccessor.preference.putBoolean(IS_GEOFENCE_SYNC_ENABLED, isGeofenceSyncEnabled)
    }

    /**
     * Returns 0 when no sync time has been stored yet.
     */
    override fun getLastSyncTime(): Long {
        return dataAccessor.preference.getLong(LAST_GEOFENCE_SYNC_TIME_KEY, 0)
    }

    override fun storeLastSyncTime(lastSyncTime: Long) {
        dataAccessor.preference.putLong(LAST_GEOFENCE_SYNC_TIME_KEY, lastSyncTime)
    }

    override fun getPushId(): String {
        return CoreInternalHelper.getPushTokens(context, sdkInstance).fcmToken
    }

    companion object {
        internal const val LAST_GEOFENCE_SYNC_TIME_KEY = "last_geo_sync_time"
        internal const val IS_GEOFENCE_SYNC_ENABLED = "is_geo_sync_enabled"
        internal const val GEOFENCE_IDENTIFIER_KEY = "geo_list"
    }

    /**
     * Returns false until storeIsGeofenceSyncEnabled has written a value.
     */
    override fun isGeofenceSyncEnabled(): Boolean {
        return dataAccessor.preference.getBoolean(IS_GEOFENCE_SYNC_ENABLED, false)
    }

    override fun isSdkEnabled(): Boolean {
        return CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled
    }

    override fun isStorageAndAPICallEnabled(): Boolean {
        return CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)
    }
}
