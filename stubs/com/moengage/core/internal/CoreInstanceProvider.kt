// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.repository.CoreRepository

/** One repository, data accessor and handler of each kind per SDK instance. */
object CoreInstanceProvider {

    private val dataAccessors = HashMap<String, DataAccessor>()
    private val repositories = HashMap<String, CoreRepository>()
    private val analyticsHandlers = HashMap<String, AnalyticsHandler>()
    private val authorizationHandlers = HashMap<String, AuthorizationHandler>()

    @Synchronized
    fun getDataAccessorForInstance(context: Context, sdkInstance: SdkInstance): DataAccessor =
        dataAccessors.getOrPut(sdkInstance.instanceMeta.instanceId) {
            DataAccessor(context.applicationContext, sdkInstance)
        }

    @Synchronized
    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            CoreRepository(getDataAccessorForInstance(context, sdkInstance))
        }

    @Synchronized
    fun getAnalyticsHandlerForInstance(context: Context, sdkInstance: SdkInstance): AnalyticsHandler =
        analyticsHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { AnalyticsHandler(sdkInstance) }

    @Synchronized
    fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): AuthorizationHandler =
        authorizationHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { AuthorizationHandler(sdkInstance) }
}
