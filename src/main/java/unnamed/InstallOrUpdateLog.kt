/*
 * Builds the trackInstallOrUpdate log line, prefixed with the handler's tag and ending with the
 * app status's string form.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.model.AppStatus

class InstallOrUpdateLog(
    private val handler: DataTrackingHandler,
    private val status: AppStatus
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} trackInstallOrUpdate() : Status: $status"
    }
}
