/*
 * Routes app-level geofence callbacks to the SDK instance that has geofence sync enabled.
 * findSyncEnabledInstance picks that instance. onAppOpen and onGeofenceHit forward to its
 * controller only when its repository allows syncing, and onAppOpen also requires the calling
 * instance to match. Starting and stopping monitoring are queued as background jobs on the
 * instance's task handler, and getInstance gives a single process-wide manager.
 */
package com.moengage.geofence.internal

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import com.moengage.core.LogLevel
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONException
import unnamed.GeofenceSyncRunnable

internal class GeofenceModuleManager {

    internal val tag = "${MODULE_TAG}GeofenceManager"

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        val syncEnabledInstance = findSyncEnabledInstance(context) ?: return

        // Calls for any other instance are dropped, so only the sync-enabled instance drives fence
        // setup.
        if (syncEnabledInstance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId)
            return

        val repository = GeofenceInstanceProvider.getRepositoryForInstance(
            context = context,
            sdkInstance = sdkInstance
        )

        if (repository.canSync()) {
            GeofenceInstanceProvider.getControllerForInstance(syncEnabledInstance).onAppOpen(context)
        }
    }

    @Throws(JSONException::class)
    fun onFencesSynced(context: Context) {
        // Fences are removed for every known instance, not only the sync-enabled one.
        SdkInstanceManager.getAllInstances().values
            .forEach {
                GeofenceInstanceProvider.getControllerForInstance(it).removeGeofence(context)
            }
    }

    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            val event = GeofencingEvent.fromIntent(intent) ?: return

            // Error events carry no usable fences, so they are only logged.
            if (event.hasError()) {
                Logger.print { "$tag onGeofenceHit() : Received error: ${event.errorCode}" }
                return
            }

            val geofences = event.triggeringGeofences
            geofences ?: return

            // The prefix before the first separator of the first fence is checked only for
            // blankness. For "_42" the prefix is empty, so handling stops. A request id without
            // the separator makes substring throw, and the catch below logs it.
            val profileId = geofences[0].requestId.substring(
                0, geofences[0].requestId.indexOf(FENCE_REQUEST_ID_SEPARATOR)
            )
            if (profileId.isBlank()) return
            // The hit is handled by the sync-enabled instance, not by one looked up from the
            // prefix.
            val syncEnabledInstance = findSyncEnabledInstance(context) ?: return
            val repository =
                GeofenceInstanceProvider.getRepositoryForInstance(context, syncEnabledInstance)
            if (repository.canSync()) {
                GeofenceInstanceProvider.getControllerForInstance(syncEnabledInstance)
                    .onGeofenceHit(context = context, intent = intent)
            }
        } catch (e: Throwable) {
            Logger.print(LogLevel.ERROR, e) { "$tag onGeofenceHit()" }
        }
    }

    fun onStartGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {

        // Enabling runs as a background job tagged TAG_GEOFENCE_ENABLE; disabling below uses the
        // same runnable type with TAG_GEOFENCE_DISABLE.
        sdkInstance.taskHandler.execute(
            Job(
                TAG_GEOFENCE_ENABLE,
                true,
                GeofenceSyncRunnable(
                    this,
                    context,
                    sdkInstance
                )
            )
        )
    }

    fun onStopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.taskHandler.execute(
            Job(
                TAG_GEOFENCE_DISABLE,
                true,
                GeofenceSyncRunnable(
                    sdkInstance,
                    context,
                    this
                )
            )
        )
    }

    /**
     * Returns the first instance whose repository reports sync enabled, or null if none does. The
     * lock serialises this scan, and the scan creates repositories for the instances it visits.
     */
    internal fun findSyncEnabledInstance(context: Context): SdkInstance? {
        synchronized(GeofenceModuleManager::class.java) {
            val instances = SdkInstanceManager.getAllInstances().values
            return instances.find {
                GeofenceInstanceProvider.getRepositoryForInstance(context, it)
                    .isGeofenceSyncEnabled()
            }
        }
    }

    companion object {

        private var instance: GeofenceModuleManager? = null

        fun getInstance(): GeofenceModuleManager {

            // The lock is taken only while no manager exists yet.
            if (instance != null) return instance!!

            synchronized(GeofenceModuleManager::class.java) {

                instance = instance ?: GeofenceModuleManager()

                return instance!!
            }
        }
    }
}
