/*
 * Runs one of two geofence-sync jobs for a MoEngage SDK instance, chosen by the constructor the
 * caller uses. The disable path logs and stores a false sync flag in this instance's repository.
 * The enable path makes this instance the only one with sync enabled: it clears the flag on any
 * other enabled instance, stores true here and starts geofence monitoring. Both paths catch every
 * Throwable and print it, so run never throws to its executor.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.geofence.internal.GeofenceInstanceProvider
import com.moengage.geofence.internal.GeofenceModuleManager

internal class GeofenceSyncRunnable : Runnable {
    /**
     * Set once by the constructor. It is 0 for the (sdkInstance, context, manager) order and 1 for
     * the (manager, context, sdkInstance) order, and run treats any non-zero value as the enable
     * path.
     */
    val branch: Int
    val sdkInstance: SdkInstance
    val context: Context
    val geofenceModuleManager: GeofenceModuleManager

    constructor(sdkInstance: SdkInstance, context: Context, geofenceModuleManager: GeofenceModuleManager) {
        this.branch = 0
        this.sdkInstance = sdkInstance
        this.context = context
        this.geofenceModuleManager = geofenceModuleManager
    }

    /**
     * Same parameter types as the other constructor in a different order, so the argument order at
     * the call site decides whether run disables or enables.
     */
    constructor(geofenceModuleManager: GeofenceModuleManager, context: Context, sdkInstance: SdkInstance) {
        this.branch = 1
        this.geofenceModuleManager = geofenceModuleManager
        this.context = context
        this.sdkInstance = sdkInstance
    }

    override fun run() {
        when (branch) {
            0 -> {
                try {
                    sdkInstance.logger.log(message = DisableGeofenceSyncLogLambda(geofenceModuleManager))
                    GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance).storeIsGeofenceSyncEnabled(false)
                } catch (th: Throwable) {
                    // Reached if logging, repository lookup or the store fails; printed at level 1
                    // with a message built from the manager.
                    Logger.print(1, th, GeofenceStopLogMessage(geofenceModuleManager))
                }
                return
            }
            else -> {
                try {
                    // Only one instance may have geofence sync enabled at a time
                    val syncEnabledInstance = geofenceModuleManager.findSyncEnabledInstance(context)
                    if (syncEnabledInstance != null) {
                        // Instances are compared by instanceId. A different instance loses its
                        // flag before this one gains it, which keeps at most one instance enabled.
                        if (syncEnabledInstance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId) {
                            GeofenceInstanceProvider.getRepositoryForInstance(context, syncEnabledInstance).storeIsGeofenceSyncEnabled(false)
                        } else {
                            // This instance is already enabled, so it returns without storing the
                            // flag again or restarting monitoring.
                            return
                        }
                    }
                    // Reached when no instance was enabled or after the other one was cleared. The
                    // flag is stored before monitoring starts.
                    GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance).storeIsGeofenceSyncEnabled(true)
                    GeofenceInstanceProvider.getControllerForInstance(sdkInstance).onStartGeofenceMonitoring(context)
                } catch (th: Throwable) {
                    Logger.print(1, th, GeofenceMonitoringLogMessage(geofenceModuleManager))
                }
                return
            }
        }
    }
}
