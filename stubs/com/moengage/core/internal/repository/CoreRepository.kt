// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.repository

import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.model.logging.RemoteLog
import java.util.UUID

/** Core values of one SDK instance, kept in that instance's preferences. */
class CoreRepository(private val dataAccessor: DataAccessor) {

    /** An id made on first use and kept from then on. */
    fun getCurrentUserId(): String {
        val stored = dataAccessor.preference.getString(KEY_USER_ID, null)
        if (stored != null) return stored
        val created = UUID.randomUUID().toString()
        dataAccessor.preference.putString(KEY_USER_ID, created)
        return created
    }

    fun getSdkStatus(): SdkStatus = SdkStatus(dataAccessor.preference.getBoolean(KEY_SDK_ENABLED, true))

    fun storeSdkStatus(sdkStatus: SdkStatus) {
        dataAccessor.preference.putBoolean(KEY_SDK_ENABLED, sdkStatus.isEnabled)
    }

    fun getFcmToken(): String = dataAccessor.preference.getString(KEY_FCM_TOKEN, null) ?: ""

    fun storeFcmToken(token: String) {
        dataAccessor.preference.putString(KEY_FCM_TOKEN, token)
    }

    /** Nothing is cached apart from the stored values, which stay. */
    fun clearCachedData() {
    }

    /** Remote logs are not sent anywhere. */
    fun syncLogs(logs: List<RemoteLog>) {
    }

    private companion object {
        const val KEY_USER_ID = "current_user_id"
        const val KEY_SDK_ENABLED = "sdk_enabled"
        const val KEY_FCM_TOKEN = "fcm_token"
    }
}
