/*
 * Builds a log line on demand, only when invoked, reporting that the inbox instance was not
 * initialised while fetching all messages.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper
import kotlin.jvm.internal.Lambda

/**
 * add inbox tag to the log message
 */
class FetchAllMessagesLog(
    val helper: MoEInboxHelper,
    val message: String
) : Lambda<String>(0), () -> String {
	override fun invoke(): String {
		return this.helper.tag + " fetchAllMessagesAsync(): Instance not initialised: " + message
	}
}
