/*
 * Builds a message for trackInstall(), prefixed by the handler's tag, saying that an install
 * already tracked will not be tracked again.
 */
package unnamed

import com.moengage.core.internal.data.DataTrackingHandler

internal class InstallAlreadyTrackedLog(private val handler: DataTrackingHandler) : Function0<String> {
    override fun invoke(): String {
        return DataTrackingHandler.getTag(handler) + " trackInstall() : " +
            "Install is already tracked will not be tracked again."
    }
}
