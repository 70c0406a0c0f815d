/*
 * Lazily builds a log prefix from the reports handler's tag, followed by the data sync name.
 */
package unnamed

import com.moengage.core.internal.data.reports.ReportsHandler
import kotlin.jvm.internal.Lambda

class SyncDataLog(
    val handler: ReportsHandler
) : Lambda<String>(0), () -> String {
	override fun invoke(): String {
		return this.handler.tag + " syncData() : "
	}
}
