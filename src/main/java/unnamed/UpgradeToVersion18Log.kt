/*
 * Builds, when invoked, the upgradeToVersion18() log prefix from the database helper's tag.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

class UpgradeToVersion18Log(
    private val helper: DatabaseUtilityHelper,
) : Function0<String> {
    override fun invoke(): String = "${helper.tag} upgradeToVersion18() : "
}
