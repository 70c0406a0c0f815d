/*
 * Builds the log message, prefixed with the handler's tag, saying this version's update was
 * already tracked.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler

class UpdateTrackingLogMessage(
    @JvmField val handler: DataTrackingHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} trackUpdate() : Update already tracked for this version. Will not track again"
    }

}
