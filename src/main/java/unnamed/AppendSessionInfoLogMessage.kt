/*
 * Supplies lazily built log text for appending session info, prefixed with the helper's tag.
 */
package unnamed

import com.moengage.core.internal.data.reports.BatchHelper

class AppendSessionInfoLogMessage(private val helper: BatchHelper) : () -> String {

    override fun invoke(): String {
        return "${helper.tag} appendSessionInfo() : Appending Session Info to meta."
    }
}
