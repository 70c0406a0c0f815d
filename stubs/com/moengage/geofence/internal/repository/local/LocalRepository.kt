// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.geofence.internal.repository.local

import com.moengage.core.internal.model.network.BaseRequest
import com.moengage.geofence.internal.model.GeofenceIdentifiers

internal interface LocalRepository {
    fun baseRequest(): BaseRequest
    fun getFenceIdentifiers(): List<GeofenceIdentifiers>
    fun storeFenceIdentifiers(identifiers: List<GeofenceIdentifiers>)
    fun storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled: Boolean)
    fun getLastSyncTime(): Long
    fun storeLastSyncTime(lastSyncTime: Long)
    fun getPushId(): String
    fun isGeofenceSyncEnabled(): Boolean
    fun isSdkEnabled(): Boolean
    fun isStorageAndAPICallEnabled(): Boolean
}
