/*
 * Builds, only when invoked, the log text for fetchMessagesByTagAsync with no default instance,
 * prefixed by the helper's tag.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper
import kotlin.jvm.internal.Lambda

class MoEInboxTagLogMessage(
    val helper: MoEInboxHelper,
) : Lambda<String>(0), () -> String {

    override fun invoke(): String {
        return "${helper.tag} fetchMessagesByTagAsync() : Default instance not initialised."
    }

}
