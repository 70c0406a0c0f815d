// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.PushTokens
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.database.DataAccessor

object CoreInternalHelper {

    fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): AuthorizationHandler =
        CoreInstanceProvider.getAuthorizationHandlerInstance(context, sdkInstance)

    fun getDataAccessor(context: Context, sdkInstance: SdkInstance): DataAccessor =
        CoreInstanceProvider.getDataAccessorForInstance(context, sdkInstance)

    /** The push token last passed to the SDK for this instance, or an empty one. */
    fun getPushTokens(context: Context, sdkInstance: SdkInstance): PushTokens =
        PushTokens(CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).getFcmToken())

    fun getSdkStatus(context: Context, sdkInstance: SdkInstance): SdkStatus =
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).getSdkStatus()

    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        getSdkStatus(context, sdkInstance).isEnabled
}
