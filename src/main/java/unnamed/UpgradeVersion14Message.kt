/*
 * When invoked, builds the upgradeToVersion14() log prefix from the database utility helper's tag.
 */
package unnamed

import com.moengage.core.internal.storage.database.DatabaseUtilityHelper

public class UpgradeVersion14Message(
  public val helper: DatabaseUtilityHelper,
) : () -> String {
  override fun invoke(): String {
    return "${helper.tag} upgradeToVersion14() : "
  }
}
