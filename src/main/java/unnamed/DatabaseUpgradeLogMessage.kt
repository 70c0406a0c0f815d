/*
 * Builds a log message from the helper's tag and a fixed upgradeToVersion5() label on each call.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

@Suppress("ClassName")
internal class DatabaseUpgradeLogMessage(
    private val helper: DatabaseUtilityHelper
): () -> String {
    override fun invoke(): String {
        return "${helper.tag} upgradeToVersion5() "
    }
}
