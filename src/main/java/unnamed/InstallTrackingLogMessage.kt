/*
 * Lazily builds the handler-tagged log prefix for trackInstallOrUpdate messages.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler

class InstallTrackingLogMessage(val handler: DataTrackingHandler): Function0<String> {
    override fun invoke(): String =
        "${handler.tag} trackInstallOrUpdate() : "
}
