/*
 * Packages one of two deferred jobs as a Runnable: a logout through the core controller, or a
 * push-permission state update after a dialog. Each constructor fixes kind and stores its own
 * argument in payload, and run casts payload back by kind, so the two always agree. The
 * suppression lets this file reach the libraries' internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Bundle

import com.moengage.core.internal.CoreController
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.pushbase.internal.permission.PermissionHandler

// kind 0 hands a logout to the core controller; any other kind updates the push permission state of every SDK instance
class LogoutOrPermissionTask : Runnable {

    val context: Context
    /**
     * Holds either the controller or the bundle, typed Any so one field serves both constructors.
     */
    val payload: Any
    val isRequired: Boolean
    val kind: Int

    constructor(coreController: CoreController, context: Context, isRequired: Boolean) {
        this.payload = coreController
        this.context = context
        this.isRequired = isRequired
        this.kind = 0
    }

    constructor(context: Context, isRequired: Boolean, bundle: Bundle) {
        this.context = context
        this.isRequired = isRequired
        this.payload = bundle
        this.kind = 1
    }

    override fun run() {
        when (kind) {
            0 -> {
                val coreController = payload as CoreController
                coreController.c.handleLogout(context, isRequired)
            }
            else -> {
                val bundle = payload as Bundle
                // One try covers the whole loop, so an error from one instance skips the remaining
                // instances, is logged at level 1, and never escapes run.
                try {
                    val allInstances = SdkInstanceManager.getAllInstances()
                    for (entry in allInstances) {
                        // Each instance gets its own handler, given the source "dialog" and the
                        // stored bundle.
                        PermissionHandler(entry.value).updatePermissionStateIfRequired(context, isRequired, "dialog", bundle)
                    }
                } catch (e: Throwable) {
                    Logger.print(1, e, PermissionStateLogMessage.INSTANCE)
                }
            }
        }
    }
}
