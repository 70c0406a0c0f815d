/*
 * Builds a message string from the database helper's tag followed by the upgradeToVersion7()
 * label.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

internal class UpgradeToVersion7Log(private val helper: DatabaseUtilityHelper) : Function0<String> {
    override fun invoke(): String {
        return DatabaseUtilityHelper.getTag(helper) + " upgradeToVersion7() "
    }
}
